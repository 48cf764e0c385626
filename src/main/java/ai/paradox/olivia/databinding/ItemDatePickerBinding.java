/*
 * Wraps an inflated date picker header: left and right arrow icons around a date title, all inside
 * a container that is the root view itself. Callers inflate a new tree or bind an existing one.
 * bind resolves the arrows and title in that order, aliases the container to the root, and throws
 * naming the first missing child. The root stays a plain View, so no cast can fail here.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDatePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivDateLeftArrow;

  @NonNull
  public final AppCompatImageView ivDateRightArrow;

  @NonNull
  public final View llDatePickerContainer;

  @NonNull
  public final TextViewSemiBoldCustomView tvDateTitle;

  private ItemDatePickerBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivDateLeftArrow,
      @NonNull AppCompatImageView ivDateRightArrow, @NonNull View llDatePickerContainer,
      @NonNull TextViewSemiBoldCustomView tvDateTitle) {
    this.rootView = rootView;
    this.ivDateLeftArrow = ivDateLeftArrow;
    this.ivDateRightArrow = ivDateRightArrow;
    this.llDatePickerContainer = llDatePickerContainer;
    this.tvDateTitle = tvDateTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterward only on request; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivDateLeftArrow;
      AppCompatImageView ivDateLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDateLeftArrow == null) {
        break missingId;
      }

      id = R.id.ivDateRightArrow;
      AppCompatImageView ivDateRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDateRightArrow == null) {
        break missingId;
      }

      // The container is the root, so there is no lookup and no failure case; rootView and
      // llDatePickerContainer end up as the same object.
      View llDatePickerContainer = rootView;

      id = R.id.tvDateTitle;
      TextViewSemiBoldCustomView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      // Every argument is known to be non-null at this point, since each lookup above either
      // succeeded or left the block.
      return new ItemDatePickerBinding(rootView, ivDateLeftArrow, ivDateRightArrow,
          llDatePickerContainer, tvDateTitle);
    }
    // The resource name, not the raw int, goes into the message so the missing view can be
    // recognized from the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
