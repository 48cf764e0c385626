/*
 * Binds the user search bar: a RelativeLayout root with an EditTextWhiteCustomView and two
 * ImageViews. inflate builds the tree and passes it to bind. bind resolves the three children in
 * order, throws naming the first missing one, and otherwise fills rlViewAssUserContent with the
 * root itself, the same view getRoot returns.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchViewUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWhiteCustomView edtSearchInput;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgSearchClear;

  @NonNull
  public final RelativeLayout rlViewAssUserContent;

  private LayoutSearchViewUserBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWhiteCustomView edtSearchInput, @NonNull ImageView imageView,
      @NonNull ImageView imgSearchClear, @NonNull RelativeLayout rlViewAssUserContent) {
    this.rootView = rootView;
    this.edtSearchInput = edtSearchInput;
    this.imageView = imageView;
    this.imgSearchClear = imgSearchClear;
    this.rlViewAssUserContent = rlViewAssUserContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchViewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. A requested attach happens
    // once, through addView, and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_view_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchViewUserBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Because id is updated before each search, the first missing child is the one reported. With
    // imgSearchClear absent, for example, the message names imgSearchClear after the first two
    // children were found.
    missingId: {
      id = R.id.edtSearchInput;
      EditTextWhiteCustomView edtSearchInput = ViewBindings.findChildViewById(rootView, id);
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

      // rlViewAssUserContent is the root, cast rather than searched for, so no id check applies to
      // it.
      RelativeLayout rlViewAssUserContent = (RelativeLayout) rootView;

      // The root fills both rootView and rlViewAssUserContent. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new LayoutSearchViewUserBinding((RelativeLayout) rootView, edtSearchInput, imageView,
          imgSearchClear, rlViewAssUserContent);
    }
    // Reached only through a break; the saved id becomes a resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
