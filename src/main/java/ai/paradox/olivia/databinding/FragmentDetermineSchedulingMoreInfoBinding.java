/*
 * Binds a LinearLayout-rooted layout with three required custom text views and exposes them as
 * typed fields. Both inflate paths build the tree from
 * R.layout.fragment_determine_scheduling_more_info and then delegate to bind, so every route goes
 * through the same id checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDetermineSchedulingMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView tvAnyOrderMoreInfo;

  @NonNull
  public final TextViewCustomView tvInOrderMoreInfo;

  @NonNull
  public final TextViewCustomView tvMultipleDaysMoreInfo;

  private FragmentDetermineSchedulingMoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomView tvAnyOrderMoreInfo,
      @NonNull TextViewCustomView tvInOrderMoreInfo,
      @NonNull TextViewCustomView tvMultipleDaysMoreInfo) {
    this.rootView = rootView;
    this.tvAnyOrderMoreInfo = tvAnyOrderMoreInfo;
    this.tvInOrderMoreInfo = tvInOrderMoreInfo;
    this.tvMultipleDaysMoreInfo = tvMultipleDaysMoreInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetermineSchedulingMoreInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, no container layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetermineSchedulingMoreInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_determine_scheduling_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetermineSchedulingMoreInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each records its id before searching. A layout missing both
    // tvInOrderMoreInfo and tvMultipleDaysMoreInfo therefore fails on tvInOrderMoreInfo only.
    missingId: {
      id = R.id.tvAnyOrderMoreInfo;
      TextViewCustomView tvAnyOrderMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnyOrderMoreInfo == null) {
        break missingId;
      }

      id = R.id.tvInOrderMoreInfo;
      TextViewCustomView tvInOrderMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInOrderMoreInfo == null) {
        break missingId;
      }

      id = R.id.tvMultipleDaysMoreInfo;
      TextViewCustomView tvMultipleDaysMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleDaysMoreInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, and that is checked only after
      // all three children are found.
      return new FragmentDetermineSchedulingMoreInfoBinding((LinearLayout) rootView,
          tvAnyOrderMoreInfo, tvInOrderMoreInfo, tvMultipleDaysMoreInfo);
    }
    // Reached only through a break, when id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
