/*
 * Gives typed access to a LinearLayout root with one optional child, tvResponseTitle. Because
 * nothing is required, bind never throws for a missing view and stores null instead.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEngagementEventCandidateCareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the root has no child with this id.
   */
  @Nullable
  public final TextViewSemiBoldCustomView tvResponseTitle;

  private FragmentEngagementEventCandidateCareBinding(@NonNull LinearLayout rootView,
      @Nullable TextViewSemiBoldCustomView tvResponseTitle) {
    this.rootView = rootView;
    this.tvResponseTitle = tvResponseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEngagementEventCandidateCareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEngagementEventCandidateCareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching follows, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_engagement_event_candidate_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEngagementEventCandidateCareBinding bind(@NonNull View rootView) {
    // There is no missing-id block here because the single lookup may return null, which is kept
    // as it is.
    TextViewSemiBoldCustomView tvResponseTitle = ViewBindings.findChildViewById(rootView, R.id.tvResponseTitle);

    // The cast still requires a LinearLayout root and throws ClassCastException otherwise.
    return new FragmentEngagementEventCandidateCareBinding((LinearLayout) rootView,
        tvResponseTitle);
  }
}
