/*
 * Binds the loading-location layout, a RelativeLayout root holding an icon and a loading
 * indicator. Both inflate overloads end in bind, and a root that was inflated elsewhere can go
 * straight to bind. bind looks up each required child by ID and throws as soon as one is missing,
 * so a returned instance has every view field set.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AVLoadingIndicatorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLoadingLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgLocIcon;

  /**
   * This is the same object as rootView, because bind uses the root itself for this ID rather than
   * searching for it as a child.
   */
  @NonNull
  public final RelativeLayout llLocLoadingView;

  @NonNull
  public final AVLoadingIndicatorView locloadingView;

  private LayoutLoadingLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgLocIcon, @NonNull RelativeLayout llLocLoadingView,
      @NonNull AVLoadingIndicatorView locloadingView) {
    this.rootView = rootView;
    this.imgLocIcon = imgLocIcon;
    this.llLocLoadingView = llLocLoadingView;
    this.locloadingView = locloadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true, or the call throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_loading_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgLocIcon;
      AppCompatImageView imgLocIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLocIcon == null) {
        break missingId;
      }

      // The root carries this ID itself, so it is cast rather than looked up. A root that is not a
      // RelativeLayout throws a ClassCastException here.
      RelativeLayout llLocLoadingView = (RelativeLayout) rootView;

      id = R.id.locloadingView;
      AVLoadingIndicatorView locloadingView = ViewBindings.findChildViewById(rootView, id);
      if (locloadingView == null) {
        break missingId;
      }

      return new LayoutLoadingLocationBinding((RelativeLayout) rootView, imgLocIcon, llLocLoadingView,
          locloadingView);
    }
    // id still holds the last ID tried, so the message names the exact view that was absent, as a
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
