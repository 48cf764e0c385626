/*
 * Binds the views of the item_multi_response_content_view layout into typed fields. Both inflate
 * overloads inflate the layout and hand the root to bind, which looks up each required child by id
 * and throws if one is absent. Otherwise bind builds the immutable holder. The root is a
 * LinearLayout that also serves as llContainer, so getRoot and llContainer return the same object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMultiResponseContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flConfirmContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final View topViewLine;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ItemMultiResponseContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flConfirmContent, @NonNull FrameLayout flContent,
      @NonNull AppCompatImageView imgClose, @NonNull LinearLayout llContainer,
      @NonNull View topViewLine) {
    this.rootView = rootView;
    this.flConfirmContent = flConfirmContent;
    this.flContent = flContent;
    this.imgClose = imgClose;
    this.llContainer = llContainer;
    this.topViewLine = topViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiResponseContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiResponseContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params;
    // attaching, when requested, is done separately by addView.
    View root = inflater.inflate(R.layout.item_multi_response_content_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiResponseContentViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the id that
      // failed, which the message below reports.
      id = R.id.flConfirmContent;
      FrameLayout flConfirmContent = ViewBindings.findChildViewById(rootView, id);
      if (flConfirmContent == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself; this cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.topViewLine;
      View topViewLine = ViewBindings.findChildViewById(rootView, id);
      if (topViewLine == null) {
        break missingId;
      }

      return new ItemMultiResponseContentViewBinding((LinearLayout) rootView, flConfirmContent,
          flContent, imgClose, llContainer, topViewLine);
    }
    // getResourceName yields the full name, so a missing imgClose gives a message ending in the
    // form package:id/imgClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
