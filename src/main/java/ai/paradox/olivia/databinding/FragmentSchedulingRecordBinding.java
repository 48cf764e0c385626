/*
 * Binds one inflated layout, rooted at a LinearLayout, to typed fields: a FrameLayout, an image
 * view, a RelativeLayout, four custom text views, a plain View and a nested footer binding. Both
 * inflate overloads end in bind, and callers can also call bind on a view they inflated
 * themselves. bind checks every required child in a fixed order and either returns a fully filled
 * instance or throws for the first id it cannot find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSchedulingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flConfirm;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Holds the nested binding for the included footer, not its raw view, so the footer's own
   * children are reached through it.
   */
  @NonNull
  public final FooterSchedulingRecordActionBinding layoutAction;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextViewSemiBoldCustomView tvHeaderTitle;

  @NonNull
  public final TextViewCustomView tvName;

  @NonNull
  public final TextViewCustomView tvRecordVideo;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  @NonNull
  public final View viewLineHeader;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * references is null.
   */
  private FragmentSchedulingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flConfirm, @NonNull AppCompatImageView imgBack,
      @NonNull FooterSchedulingRecordActionBinding layoutAction,
      @NonNull RelativeLayout rlContent, @NonNull TextViewSemiBoldCustomView tvHeaderTitle,
      @NonNull TextViewCustomView tvName, @NonNull TextViewCustomView tvRecordVideo,
      @NonNull TextViewSemiBoldCustomView tvTitle, @NonNull View viewLineHeader) {
    this.rootView = rootView;
    this.flConfirm = flConfirm;
    this.imgBack = imgBack;
    this.layoutAction = layoutAction;
    this.rlContent = rlContent;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvName = tvName;
    this.tvRecordVideo = tvRecordVideo;
    this.tvTitle = tvTitle;
    this.viewLineHeader = viewLineHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while never attaching here
    // means bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_scheduling_record, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulingRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flConfirm;
      // findChildViewById searches the root's descendants but not the root itself; id is set
      // before each lookup so that on a miss it still names the view that failed.
      FrameLayout flConfirm = ViewBindings.findChildViewById(rootView, id);
      if (flConfirm == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      View layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }
      // Only the footer's root is checked here; binding it turns that view into a typed footer
      // binding before the remaining lookups run.
      FooterSchedulingRecordActionBinding binding_layoutAction = FooterSchedulingRecordActionBinding.bind(layoutAction);

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextViewSemiBoldCustomView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustomView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRecordVideo;
      TextViewCustomView tvRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordVideo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLineHeader;
      View viewLineHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHeader == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type fails here with a
      // ClassCastException instead of the missing-view error.
      return new FragmentSchedulingRecordBinding((LinearLayout) rootView, flConfirm, imgBack,
          binding_layoutAction, rlContent, tvHeaderTitle, tvName, tvRecordVideo, tvTitle,
          viewLineHeader);
    }
    // For example, if tvName is absent but earlier children exist, id still holds R.id.tvName, so
    // the message ends with its full resource name, of the form package:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
