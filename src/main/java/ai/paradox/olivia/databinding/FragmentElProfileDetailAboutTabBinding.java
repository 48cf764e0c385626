/*
 * Gives typed access to three children of the about-tab layout under a ConstraintLayout root. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by id, in a
 * fixed order, and throws for the first one it cannot find. The last-imported-data child is
 * wrapped in its own binding, so its inner views are reached through llLastImportedData.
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

public final class FragmentElProfileDetailAboutTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutLastImportedDataBinding llLastImportedData;

  @NonNull
  public final RecyclerView rcvDetail;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentElProfileDetailAboutTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLastImportedDataBinding llLastImportedData,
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
  public static FragmentElProfileDetailAboutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElProfileDetailAboutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // this method does the attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_el_profile_detail_about_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElProfileDetailAboutTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      View llLastImportedData;
      id = R.id.llLastImportedData;
      llLastImportedData = ViewBindings.findChildViewById(rootView, id);
      if (llLastImportedData == null) {
        break missingId;
      }
      // The found child is the root of the nested layout, so that binding's own bind resolves the
      // views inside it and can throw for a view missing there.
      LayoutLastImportedDataBinding binding_llLastImportedData = LayoutLastImportedDataBinding.bind(llLastImportedData);

      id = R.id.rcvDetail;
      RecyclerView rcvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentElProfileDetailAboutTabBinding((ConstraintLayout) rootView,
          binding_llLastImportedData, rcvDetail, tvTitle);
    }
    // id still holds the last id set before the break; for example, if the RecyclerView is absent
    // it is R.id.rcvDetail, and the message shows that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
