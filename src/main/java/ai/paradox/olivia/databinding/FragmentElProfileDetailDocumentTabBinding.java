/*
 * Gives typed access to the document-tab layout in the same way as the about-tab binding, except
 * that the last-imported-data child is optional. inflate builds the tree and hands it to bind.
 * bind resolves each id in order and stores null when the optional child is absent. It throws only
 * when rcvDetail or tvTitle is missing, so callers must null-check llLastImportedData.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentElProfileDetailDocumentTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when no child with this id exists under the root; otherwise it is a binding over that
   * child.
   */
  @Nullable
  public final LayoutLastImportedDataBinding llLastImportedData;

  @NonNull
  public final RecyclerView rcvDetail;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  private FragmentElProfileDetailDocumentTabBinding(@NonNull ConstraintLayout rootView,
      @Nullable LayoutLastImportedDataBinding llLastImportedData,
      @NonNull RecyclerView rcvDetail, @NonNull TextViewSemiBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.llLastImportedData = llLastImportedData;
    this.rcvDetail = rcvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElProfileDetailDocumentTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElProfileDetailDocumentTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_el_profile_detail_document_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElProfileDetailDocumentTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // id is assigned inside the call so it follows each lookup, but a null result here does not
      // break.
      View llLastImportedData = ViewBindings.findChildViewById(rootView, id = R.id.llLastImportedData);
      LayoutLastImportedDataBinding binding_llLastImportedData;
      if (llLastImportedData != null) {
        // Only a found child is bound, because the nested bind needs a real view; otherwise the
        // field stays null.
        binding_llLastImportedData = LayoutLastImportedDataBinding.bind(llLastImportedData);
      } else {
        binding_llLastImportedData = null;
      }

      RecyclerView rcvDetail = ViewBindings.findChildViewById(rootView, id = R.id.rcvDetail);
      if (rcvDetail == null) {
        break missingId;
      }

      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id = R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new FragmentElProfileDetailDocumentTabBinding((ConstraintLayout) rootView,
          binding_llLastImportedData, rcvDetail, tvTitle);
    }
    // Only the two breaks reach this, so id is R.id.rcvDetail or R.id.tvTitle, never the optional
    // child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
