/*
 * Holds typed references to the compare-job-profiles layout: a LinearLayout root, an included
 * assessment pill and a selection view. Both inflate overloads end in bind, which finds the two
 * children, binds the included pill through its own holder and builds this one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.SelectCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompareJobProfilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included pill layout, created by ItemAssessmentPillBinding.bind during this
   * class's bind.
   */
  @NonNull
  public final ItemAssessmentPillBinding layoutAssessmentPill;

  @NonNull
  public final SelectCustomView svJobProfileOption;

  private FragmentCompareJobProfilesBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAssessmentPillBinding layoutAssessmentPill,
      @NonNull SelectCustomView svJobProfileOption) {
    this.rootView = rootView;
    this.layoutAssessmentPill = layoutAssessmentPill;
    this.svJobProfileOption = svJobProfileOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompareJobProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompareJobProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_compare_job_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompareJobProfilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The pill is looked up before the selection view, so when both are absent the error names
    // layoutAssessmentPill.
    missingId: {
      id = R.id.layoutAssessmentPill;
      View layoutAssessmentPill = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssessmentPill == null) {
        break missingId;
      }
      ItemAssessmentPillBinding binding_layoutAssessmentPill = ItemAssessmentPillBinding.bind(layoutAssessmentPill);

      id = R.id.svJobProfileOption;
      SelectCustomView svJobProfileOption = ViewBindings.findChildViewById(rootView, id);
      if (svJobProfileOption == null) {
        break missingId;
      }

      return new FragmentCompareJobProfilesBinding((LinearLayout) rootView,
          binding_layoutAssessmentPill, svJobProfileOption);
    }
    // id holds the ID whose lookup returned null, and its resource name completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
