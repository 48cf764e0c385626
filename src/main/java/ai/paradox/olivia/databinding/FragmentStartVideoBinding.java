/*
 * Binds the start-video fragment layout into typed fields: a bubble layout, an edit text, a
 * circular image, a description text, and two included layouts wrapped in their own bindings,
 * FooterCemFilterBinding and AppBarOfferBinding. inflate creates R.layout.fragment_start_video and
 * calls bind. bind checks each ID in order and throws a NullPointerException naming the first one
 * missing. The root RelativeLayout is stored twice, as the root and as rlRoot.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.bubblechat.BubbleLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStartVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BubbleLayout bLStartVideo;

  @NonNull
  public final EditTextWhiteCustomView edtStartVideoContent;

  @NonNull
  public final CircleImageView imgStartVideoAI;

  /**
   * This field and layoutStartVideoHeader hold nested bindings of included layouts rather than
   * their root views.
   */
  @NonNull
  public final FooterCemFilterBinding layoutAction;

  @NonNull
  public final AppBarOfferBinding layoutStartVideoHeader;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextViewCustomView tvStartVideoDes;

  private FragmentStartVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull BubbleLayout bLStartVideo, @NonNull EditTextWhiteCustomView edtStartVideoContent,
      @NonNull CircleImageView imgStartVideoAI, @NonNull FooterCemFilterBinding layoutAction,
      @NonNull AppBarOfferBinding layoutStartVideoHeader, @NonNull RelativeLayout rlRoot,
      @NonNull TextViewCustomView tvStartVideoDes) {
    this.rootView = rootView;
    this.bLStartVideo = bLStartVideo;
    this.edtStartVideoContent = edtStartVideoContent;
    this.imgStartVideoAI = imgStartVideoAI;
    this.layoutAction = layoutAction;
    this.layoutStartVideoHeader = layoutStartVideoHeader;
    this.rlRoot = rlRoot;
    this.tvStartVideoDes = tvStartVideoDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here lets the inflater use parent only for layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_start_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartVideoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it naming the view that was absent.
    int id;
    missingId: {
      id = R.id.bLStartVideo;
      BubbleLayout bLStartVideo = ViewBindings.findChildViewById(rootView, id);
      if (bLStartVideo == null) {
        break missingId;
      }

      id = R.id.edtStartVideoContent;
      EditTextWhiteCustomView edtStartVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (edtStartVideoContent == null) {
        break missingId;
      }

      id = R.id.imgStartVideoAI;
      CircleImageView imgStartVideoAI = ViewBindings.findChildViewById(rootView, id);
      if (imgStartVideoAI == null) {
        break missingId;
      }

      // Included layout: it is found as a View, then wrapped by its binding class's bind method.
      // The header below follows the same pattern.
      id = R.id.layoutAction;
      View layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }
      FooterCemFilterBinding binding_layoutAction = FooterCemFilterBinding.bind(layoutAction);

      id = R.id.layoutStartVideoHeader;
      View layoutStartVideoHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartVideoHeader == null) {
        break missingId;
      }
      AppBarOfferBinding binding_layoutStartVideoHeader = AppBarOfferBinding.bind(layoutStartVideoHeader);

      // rlRoot is the root itself, not a looked-up child, so it needs no null check. The cast
      // throws a ClassCastException if the layout root is not a RelativeLayout, before
      // tvStartVideoDes is checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvStartVideoDes;
      TextViewCustomView tvStartVideoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStartVideoDes == null) {
        break missingId;
      }

      return new FragmentStartVideoBinding((RelativeLayout) rootView, bLStartVideo,
          edtStartVideoContent, imgStartVideoAI, binding_layoutAction, binding_layoutStartVideoHeader,
          rlRoot, tvStartVideoDes);
    }
    // Reached only through a break. The message gives the full resource name, such as
    // package:id/tvStartVideoDes, of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
