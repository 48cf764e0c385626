/*
 * Binds the location search bar: a RelativeLayout root with a custom edit text and two ImageViews.
 * inflate builds the tree and hands it to bind. bind checks the three children in order, throws on
 * the first absent one, and otherwise returns a binding whose rlSearchLocation field is the root
 * itself, the same object getRoot returns.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextNormalView edtSearchInput;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgSearchClear;

  @NonNull
  public final RelativeLayout rlSearchLocation;

  private LayoutSearchLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextNormalView edtSearchInput, @NonNull ImageView imageView,
      @NonNull ImageView imgSearchClear, @NonNull RelativeLayout rlSearchLocation) {
    this.rootView = rootView;
    this.edtSearchInput = edtSearchInput;
    this.imageView = imageView;
    this.imgSearchClear = imgSearchClear;
    this.rlSearchLocation = rlSearchLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only informs layout params, and attaching, if
    // requested, is done once by addView with a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchLocationBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The search order fixes which id is reported. If edtSearchInput is missing, id already equals
    // R.id.edtSearchInput, so the message names it and no other child is searched.
    missingId: {
      id = R.id.edtSearchInput;
      EditTextNormalView edtSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchInput == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgSearchClear;
      ImageView imgSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchClear == null) {
        break missingId;
      }

      // rlSearchLocation is the root itself, taken without a lookup, so it cannot cause the
      // missing-view exception.
      RelativeLayout rlSearchLocation = (RelativeLayout) rootView;

      // The same root view fills both the rootView and rlSearchLocation parameters. The cast
      // requires a RelativeLayout root.
      return new LayoutSearchLocationBinding((RelativeLayout) rootView, edtSearchInput, imageView,
          imgSearchClear, rlSearchLocation);
    }
    // Only a break gets here; the saved id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
