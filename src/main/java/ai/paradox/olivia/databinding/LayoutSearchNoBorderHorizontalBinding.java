/*
 * Binds a search input row with a RelativeLayout root, a custom edit text and an
 * AppCompatImageView clear icon. inflate builds the tree, and bind requires just these two
 * children, checking them in order. rlSearchAddEvent is filled with the root itself, so it and
 * getRoot refer to one view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchNoBorderHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextNormalView edtSearchInput;

  /**
   * Typed as AppCompatImageView, so the view with this id must be that type or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgSearchClear;

  @NonNull
  public final RelativeLayout rlSearchAddEvent;

  private LayoutSearchNoBorderHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextNormalView edtSearchInput, @NonNull AppCompatImageView imgSearchClear,
      @NonNull RelativeLayout rlSearchAddEvent) {
    this.rootView = rootView;
    this.edtSearchInput = edtSearchInput;
    this.imgSearchClear = imgSearchClear;
    this.rlSearchAddEvent = rlSearchAddEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchNoBorderHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchNoBorderHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater, and addView below does it only on request; a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_search_no_border_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchNoBorderHorizontalBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Only two lookups run. If edtSearchInput is found and imgSearchClear is not, id holds
    // R.id.imgSearchClear and the message names it.
    missingId: {
      id = R.id.edtSearchInput;
      EditTextNormalView edtSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchInput == null) {
        break missingId;
      }

      id = R.id.imgSearchClear;
      AppCompatImageView imgSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchClear == null) {
        break missingId;
      }

      // The root serves as rlSearchAddEvent without any lookup, so it is never the view reported
      // missing.
      RelativeLayout rlSearchAddEvent = (RelativeLayout) rootView;

      // rootView and rlSearchAddEvent get the same object, and the cast throws if the root is not
      // a RelativeLayout.
      return new LayoutSearchNoBorderHorizontalBinding((RelativeLayout) rootView, edtSearchInput,
          imgSearchClear, rlSearchAddEvent);
    }
    // Converts the id left by the failing step into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
