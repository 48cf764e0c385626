/*
 * Binds the item_link layout: a RelativeLayout row with two images and a semi-bold text. inflate
 * builds the tree and delegates to bind, which requires imgLink, imgShowLink and tvLink in that
 * order. Only when all three are found is the immutable holder built around them and the root.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLink;

  @NonNull
  public final ImageView imgShowLink;

  @NonNull
  public final TextViewSemiBoldCustomView tvLink;

  private ItemLinkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLink,
      @NonNull ImageView imgShowLink, @NonNull TextViewSemiBoldCustomView tvLink) {
    this.rootView = rootView;
    this.imgLink = imgLink;
    this.imgShowLink = imgShowLink;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the explicit addView, never by the inflater, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkBinding bind(@NonNull View rootView) {
    // The lookups run in field order, and id is set before each one, so a failure reports the
    // first absent view.
    int id;
    missingId: {
      id = R.id.imgLink;
      ImageView imgLink = ViewBindings.findChildViewById(rootView, id);
      if (imgLink == null) {
        break missingId;
      }

      id = R.id.imgShowLink;
      ImageView imgShowLink = ViewBindings.findChildViewById(rootView, id);
      if (imgShowLink == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextViewSemiBoldCustomView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child was found; a root of
      // another type still fails with ClassCastException.
      return new ItemLinkBinding((RelativeLayout) rootView, imgLink, imgShowLink, tvLink);
    }
    // Converts the failing id into a resource name such as package:id/imgShowLink for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
