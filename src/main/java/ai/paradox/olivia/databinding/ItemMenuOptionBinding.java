/*
 * Wraps the item_menu_option layout, exposing its name text, a prefix icon, a check image, and the
 * root again as flContainer. bind resolves the three child ids in order and throws, naming the
 * first absent one, if any lookup returns null. The inflate overloads inflate the layout and then
 * delegate to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMenuOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from an id.
   */
  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final AppCompatImageView imgPrefixIcon;

  @NonNull
  public final TextViewCustomView tvName;

  private ItemMenuOptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flContainer,
      @NonNull AppCompatImageView imgChecked, @NonNull AppCompatImageView imgPrefixIcon,
      @NonNull TextViewCustomView tvName) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imgChecked = imgChecked;
    this.imgPrefixIcon = imgPrefixIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_option, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuOptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Runs before any id is assigned: a root that is not a LinearLayout fails here with
      // ClassCastException, which the label block never catches, so the unset id is never read.
      LinearLayout flContainer = (LinearLayout) rootView;

      id = R.id.imgChecked;
      AppCompatImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.imgPrefixIcon;
      AppCompatImageView imgPrefixIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPrefixIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustomView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object, so flContainer and
      // getRoot() return identical references.
      return new ItemMenuOptionBinding((LinearLayout) rootView, flContainer, imgChecked,
          imgPrefixIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
