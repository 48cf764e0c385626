/*
 * Gives direct field access to the views of the inflated fragment_schedule_prep_detail layout.
 * Both inflate methods build the tree and pass its root to bind. bind finds each ID under the
 * root, wraps the included footer in a FooterCemFilterBinding and passes the results to the
 * private constructor. A missing @NonNull view makes bind throw, naming that view's ID. Missing
 * @Nullable views stay null, and the root must be a RelativeLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSchedulePrepDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final FrameLayout containerInterviewPrepDetailAction;

  @NonNull
  public final ImageView imgPrepDetailHeader;

  /**
   * Binding for an included footer layout; required, so bind throws before construction if its
   * view is absent.
   */
  @NonNull
  public final FooterCemFilterBinding layoutPrepDetailAction;

  @NonNull
  public final LinearLayout llPrepDetail;

  @Nullable
  public final RelativeLayout rlInterviewPrepDetailAction;

  @NonNull
  public final RelativeLayout rlPrepDetailHeader;

  @NonNull
  public final TextViewSemiBoldCustomView tvHeaderCEMFilterTitle;

  @Nullable
  public final View viewInterviewPrepDetail;

  private FragmentSchedulePrepDetailBinding(@NonNull RelativeLayout rootView,
      @Nullable FrameLayout containerInterviewPrepDetailAction,
      @NonNull ImageView imgPrepDetailHeader,
      @NonNull FooterCemFilterBinding layoutPrepDetailAction, @NonNull LinearLayout llPrepDetail,
      @Nullable RelativeLayout rlInterviewPrepDetailAction,
      @NonNull RelativeLayout rlPrepDetailHeader,
      @NonNull TextViewSemiBoldCustomView tvHeaderCEMFilterTitle,
      @Nullable View viewInterviewPrepDetail) {
    this.rootView = rootView;
    this.containerInterviewPrepDetailAction = containerInterviewPrepDetailAction;
    this.imgPrepDetailHeader = imgPrepDetailHeader;
    this.layoutPrepDetailAction = layoutPrepDetailAction;
    this.llPrepDetail = llPrepDetail;
    this.rlInterviewPrepDetailAction = rlInterviewPrepDetailAction;
    this.rlPrepDetailHeader = rlPrepDetailHeader;
    this.tvHeaderCEMFilterTitle = tvHeaderCEMFilterTitle;
    this.viewInterviewPrepDetail = viewInterviewPrepDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulePrepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulePrepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule_prep_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulePrepDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failed lookup for the message after the block; reaching the end
    // of the block returns, so that message code runs only when a required view is missing.
    missingId: {
      id = R.id.containerInterviewPrepDetailAction;
      FrameLayout containerInterviewPrepDetailAction = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgPrepDetailHeader;
      ImageView imgPrepDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgPrepDetailHeader == null) {
        break missingId;
      }

      id = R.id.layoutPrepDetailAction;
      View layoutPrepDetailAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrepDetailAction == null) {
        break missingId;
      }
      // The footer's own bind runs its own lookups and can throw for views missing inside the
      // footer.
      FooterCemFilterBinding binding_layoutPrepDetailAction = FooterCemFilterBinding.bind(layoutPrepDetailAction);

      id = R.id.llPrepDetail;
      LinearLayout llPrepDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPrepDetail == null) {
        break missingId;
      }

      id = R.id.rlInterviewPrepDetailAction;
      RelativeLayout rlInterviewPrepDetailAction = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rlPrepDetailHeader;
      RelativeLayout rlPrepDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlPrepDetailHeader == null) {
        break missingId;
      }

      id = R.id.tvHeaderCEMFilterTitle;
      TextViewSemiBoldCustomView tvHeaderCEMFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCEMFilterTitle == null) {
        break missingId;
      }

      id = R.id.viewInterviewPrepDetail;
      // Optional, like containerInterviewPrepDetailAction and rlInterviewPrepDetailAction, so it
      // may be passed on as null.
      View viewInterviewPrepDetail = ViewBindings.findChildViewById(rootView, id);

      return new FragmentSchedulePrepDetailBinding((RelativeLayout) rootView,
          containerInterviewPrepDetailAction, imgPrepDetailHeader, binding_layoutPrepDetailAction,
          llPrepDetail, rlInterviewPrepDetailAction, rlPrepDetailHeader, tvHeaderCEMFilterTitle,
          viewInterviewPrepDetail);
    }
    // getResourceName yields package:id/entry, for example ending in ":id/llPrepDetail" when that
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
