/*
 * Binds the assessment tab layout, in which every child reference is required: a FrameLayout
 * container, a no-data section wrapped in ItemNoDataBinding, a RecyclerView, a header
 * RelativeLayout and two semibold text views. inflate creates R.layout.fragment_assessment_tab and
 * calls bind, which checks the views in field order and stops at the first missing one. Because no
 * field is nullable, a successful bind gives callers non-null references throughout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAssessmentTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerTraitifyReport;

  @NonNull
  public final ItemNoDataBinding llAssessmentsNoData;

  @NonNull
  public final RecyclerView rclAssessment;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextViewSemiBoldCustomView tvAssessmentsTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvViewTraitifyReport;

  private FragmentAssessmentTabBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerTraitifyReport, @NonNull ItemNoDataBinding llAssessmentsNoData,
      @NonNull RecyclerView rclAssessment, @NonNull RelativeLayout rlHeader,
      @NonNull TextViewSemiBoldCustomView tvAssessmentsTitle,
      @NonNull TextViewSemiBoldCustomView tvViewTraitifyReport) {
    this.rootView = rootView;
    this.containerTraitifyReport = containerTraitifyReport;
    this.llAssessmentsNoData = llAssessmentsNoData;
    this.rclAssessment = rclAssessment;
    this.rlHeader = rlHeader;
    this.tvAssessmentsTitle = tvAssessmentsTitle;
    this.tvViewTraitifyReport = tvViewTraitifyReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params based on parent;
    // with attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_assessment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so the exception always names the first missing view
      // in this order. For example, if only tvAssessmentsTitle is absent, the first four checks
      // pass and the message names that id.
      id = R.id.containerTraitifyReport;
      FrameLayout containerTraitifyReport = ViewBindings.findChildViewById(rootView, id);
      if (containerTraitifyReport == null) {
        break missingId;
      }

      id = R.id.llAssessmentsNoData;
      View llAssessmentsNoData = ViewBindings.findChildViewById(rootView, id);
      if (llAssessmentsNoData == null) {
        break missingId;
      }
      // The no-data section is bound as its own ItemNoDataBinding only after its container was
      // found, so its children are reached through that nested object.
      ItemNoDataBinding binding_llAssessmentsNoData = ItemNoDataBinding.bind(llAssessmentsNoData);

      id = R.id.rclAssessment;
      RecyclerView rclAssessment = ViewBindings.findChildViewById(rootView, id);
      if (rclAssessment == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvAssessmentsTitle;
      TextViewSemiBoldCustomView tvAssessmentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentsTitle == null) {
        break missingId;
      }

      id = R.id.tvViewTraitifyReport;
      TextViewSemiBoldCustomView tvViewTraitifyReport = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTraitifyReport == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; rlHeader is a separate child found by id,
      // not the root.
      return new FragmentAssessmentTabBinding((RelativeLayout) rootView, containerTraitifyReport,
          binding_llAssessmentsNoData, rclAssessment, rlHeader, tvAssessmentsTitle,
          tvViewTraitifyReport);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so the message
    // identifies which layout child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
