/*
 * Holds typed references to the views of the layout_interview_base_view layout: a FrameLayout
 * content container, a close image, a title row and two semi-bold titles under a LinearLayout
 * root. The two inflate methods inflate the layout and hand the root to bind. bind looks up five
 * children by id and takes the root itself as llContainer, so llContainer and getRoot return the
 * same LinearLayout. If any lookup fails, bind throws with the first missing id and never returns
 * a partly filled binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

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

public final class LayoutInterviewBaseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Despite the rl prefix, this field and its lookup are typed LinearLayout, so a view of another
   * type under this id makes the lookup fail.
   */
  @NonNull
  public final LinearLayout rlTitleLayout;

  @NonNull
  public final TextViewSemiBoldCustomView tvShortTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  private LayoutInterviewBaseViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerView, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout rlTitleLayout,
      @NonNull TextViewSemiBoldCustomView tvShortTitle, @NonNull TextViewSemiBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.rlTitleLayout = rlTitleLayout;
    this.tvShortTitle = tvShortTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterviewBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes go unapplied until the
    // caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterviewBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent is used only for layout params and the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_interview_base_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterviewBaseViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Checks run in field order. With ivClose and tvTitle both missing, id holds R.id.ivClose
      // when the block is left.
      id = R.id.containerView;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by cast with no id
      // check. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rlTitleLayout;
      LinearLayout rlTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLayout == null) {
        break missingId;
      }

      id = R.id.tvShortTitle;
      TextViewSemiBoldCustomView tvShortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Repeats the same cast for the root field, so rootView and llContainer refer to one object.
      return new LayoutInterviewBaseViewBinding((LinearLayout) rootView, containerView, ivClose,
          llContainer, rlTitleLayout, tvShortTitle, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id does not belong to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
