/*
 * Binds layout_campaign_segment, whose RelativeLayout root contains a HorizontalScrollView, two
 * ImageViews and an inner LinearLayout. bind looks up those four children in order. The fifth
 * field, rlCampaignSegment, is the root itself, so it needs no id and cannot trigger the
 * missing-view exception. Any absent child ends the lookups early and throws with that child's
 * resource name.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCampaignSegmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView hSCVCampaignSegment;

  @NonNull
  public final ImageView imgCampaignSegmentNext;

  @NonNull
  public final ImageView imgCampaignSegmentPre;

  @NonNull
  public final LinearLayout llCampaignSegment;

  @NonNull
  public final RelativeLayout rlCampaignSegment;

  private LayoutCampaignSegmentBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView hSCVCampaignSegment,
      @NonNull ImageView imgCampaignSegmentNext, @NonNull ImageView imgCampaignSegmentPre,
      @NonNull LinearLayout llCampaignSegment, @NonNull RelativeLayout rlCampaignSegment) {
    this.rootView = rootView;
    this.hSCVCampaignSegment = hSCVCampaignSegment;
    this.imgCampaignSegmentNext = imgCampaignSegmentNext;
    this.imgCampaignSegmentPre = imgCampaignSegmentPre;
    this.llCampaignSegment = llCampaignSegment;
    this.rlCampaignSegment = rlCampaignSegment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. Attaching is done manually so that bind receives
    // the layout root, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_campaign_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignSegmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters for error reporting. If hSCVCampaignSegment and imgCampaignSegmentNext
      // are found but imgCampaignSegmentPre is not, id stays at imgCampaignSegmentPre and
      // llCampaignSegment is never searched.
      id = R.id.hSCVCampaignSegment;
      HorizontalScrollView hSCVCampaignSegment = ViewBindings.findChildViewById(rootView, id);
      if (hSCVCampaignSegment == null) {
        break missingId;
      }

      id = R.id.imgCampaignSegmentNext;
      ImageView imgCampaignSegmentNext = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignSegmentNext == null) {
        break missingId;
      }

      id = R.id.imgCampaignSegmentPre;
      ImageView imgCampaignSegmentPre = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignSegmentPre == null) {
        break missingId;
      }

      id = R.id.llCampaignSegment;
      LinearLayout llCampaignSegment = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignSegment == null) {
        break missingId;
      }

      // This reuses the root instead of looking up an id, so rlCampaignSegment and getRoot() are
      // the same object. The cast fails with a ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlCampaignSegment = (RelativeLayout) rootView;

      return new LayoutCampaignSegmentBinding((RelativeLayout) rootView, hSCVCampaignSegment,
          imgCampaignSegmentNext, imgCampaignSegmentPre, llCampaignSegment, rlCampaignSegment);
    }
    // This is reached only after a break, and it names the first of the four looked-up children
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
