/*
 * Binds the item_base_additional_attribute_view layout to six view fields, five required and one
 * optional. Both inflate methods end in bind, which looks each view up by ID and either builds the
 * binding or throws an exception naming the first missing required view. Unlike bindings that cast
 * their root to a layout type, this one keeps the root as a plain View and never casts it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBaseAdditionalAttributeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final ConstraintLayout ctlTitle;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final TextViewCustomView tvInvalidError;

  @NonNull
  public final TextViewCustomView tvRequireError;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  private ItemBaseAdditionalAttributeViewBinding(@NonNull View rootView,
      @Nullable ConstraintLayout ctlTitle, @NonNull FrameLayout flContent,
      @NonNull AppCompatImageView imgLock, @NonNull TextViewCustomView tvInvalidError,
      @NonNull TextViewCustomView tvRequireError, @NonNull TextViewSemiBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.ctlTitle = ctlTitle;
    this.flContent = flContent;
    this.imgLock = imgLock;
    this.tvInvalidError = tvInvalidError;
    this.tvRequireError = tvRequireError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseAdditionalAttributeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseAdditionalAttributeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflated view, not the parent, is returned; a true
    // flag then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_base_additional_attribute_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseAdditionalAttributeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The optional ctlTitle lookup runs without touching id and never breaks; each required lookup
    // sets id first so the message below names the right view.
    missingId: {
      // Optional view: may be absent in some layout variants
      ConstraintLayout ctlTitle = ViewBindings.findChildViewById(rootView, R.id.ctlTitle);

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.imgLock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.tvInvalidError;
      TextViewCustomView tvInvalidError = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidError == null) {
        break missingId;
      }

      id = R.id.tvRequireError;
      TextViewCustomView tvRequireError = ViewBindings.findChildViewById(rootView, id);
      if (tvRequireError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A null ctlTitle passes through unchanged; every other argument has already been checked.
      return new ItemBaseAdditionalAttributeViewBinding(rootView, ctlTitle, flContent, imgLock,
          tvInvalidError, tvRequireError, tvTitle);
    }
    // id holds the last ID assigned before the break, for example R.id.imgLock when flContent was
    // found but imgLock was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
