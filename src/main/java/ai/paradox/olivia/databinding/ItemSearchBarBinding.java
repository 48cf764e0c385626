/*
 * Holds typed references to the item_search_bar layout: a search edit text, a clear-text image and
 * the LinearLayout root. inflate produces the root and hands it to bind. bind requires both
 * children by id and throws NullPointerException naming the first one missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextNormalView edtSearchJob;

  @NonNull
  public final AppCompatImageView imgClearSearchText;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final LinearLayout llSearchBar;

  private ItemSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextNormalView edtSearchJob,
      @NonNull AppCompatImageView imgClearSearchText, @NonNull LinearLayout llSearchBar) {
    this.rootView = rootView;
    this.edtSearchJob = edtSearchJob;
    this.imgClearSearchText = imgClearSearchText;
    this.llSearchBar = llSearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives an unattached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root itself. The optional attach is done by
    // addView below, which throws on a null parent.
    View root = inflater.inflate(R.layout.item_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.edtSearchJob;
      EditTextNormalView edtSearchJob = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchJob == null) {
        break missingId;
      }

      id = R.id.imgClearSearchText;
      AppCompatImageView imgClearSearchText = ViewBindings.findChildViewById(rootView, id);
      if (imgClearSearchText == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as llSearchBar, so this step cannot break
      // out. The cast still throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llSearchBar = (LinearLayout) rootView;

      return new ItemSearchBarBinding((LinearLayout) rootView, edtSearchJob, imgClearSearchText,
          llSearchBar);
    }
    // Only the two child ids can reach this point, and id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
