/*
 * Exposes the fifteen views of item_candidate_itv_view under a LinearLayout root: three
 * FrameLayout containers, a GridLayout, a warning image, two LinearLayout groups and eight text
 * views. The inflate overloads create the view tree and hand it to bind, and bind can also wrap an
 * existing tree. bind resolves the ids in field order and throws a NullPointerException naming the
 * first absent one. Otherwise it passes all fifteen views to the private constructor, so every
 * public field is non-null and fixed for the life of the binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCandidateItvViewBinding implements ViewBinding {
  /**
   * getRoot hands this out; bind fixes its type with a cast, so only a LinearLayout root can be
   * bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCancelItv;

  @NonNull
  public final FrameLayout flRescheduleItv;

  @NonNull
  public final FrameLayout flScheduleItv;

  @NonNull
  public final GridLayout glInfoItv;

  /**
   * Declared as AppCompatImageView rather than ImageView; the lookup in bind casts to this type,
   * so the layout must declare this class or a subclass under imgWarning.
   */
  @NonNull
  public final AppCompatImageView imgWarning;

  @NonNull
  public final LinearLayout llConfirmCancelItv;

  @NonNull
  public final LinearLayout llScheduledItv;

  @NonNull
  public final TextViewSemiBoldCustomView tvCancelItv;

  @NonNull
  public final TextViewSemiBoldCustomView tvConfirmCancel;

  @NonNull
  public final TextViewCustomView tvItvDescription;

  @NonNull
  public final TextViewSemiBoldCustomView tvItvStatus;

  @NonNull
  public final TextViewSemiBoldCustomView tvNeverMindCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvRescheduleItv;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleItv;

  @NonNull
  public final TextViewSemiBoldCustomView tvSchedulingItv;

  /**
   * Only bind calls this, after checking that each view argument is non-null; keeping the
   * constructor private ensures no binding holds a null field.
   */
  private ItemCandidateItvViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCancelItv, @NonNull FrameLayout flRescheduleItv,
      @NonNull FrameLayout flScheduleItv, @NonNull GridLayout glInfoItv,
      @NonNull AppCompatImageView imgWarning, @NonNull LinearLayout llConfirmCancelItv,
      @NonNull LinearLayout llScheduledItv, @NonNull TextViewSemiBoldCustomView tvCancelItv,
      @NonNull TextViewSemiBoldCustomView tvConfirmCancel,
      @NonNull TextViewCustomView tvItvDescription,
      @NonNull TextViewSemiBoldCustomView tvItvStatus,
      @NonNull TextViewSemiBoldCustomView tvNeverMindCancel,
      @NonNull TextViewSemiBoldCustomView tvRescheduleItv,
      @NonNull TextViewSemiBoldCustomView tvScheduleItv,
      @NonNull TextViewSemiBoldCustomView tvSchedulingItv) {
    this.rootView = rootView;
    this.flCancelItv = flCancelItv;
    this.flRescheduleItv = flRescheduleItv;
    this.flScheduleItv = flScheduleItv;
    this.glInfoItv = glInfoItv;
    this.imgWarning = imgWarning;
    this.llConfirmCancelItv = llConfirmCancelItv;
    this.llScheduledItv = llScheduledItv;
    this.tvCancelItv = tvCancelItv;
    this.tvConfirmCancel = tvConfirmCancel;
    this.tvItvDescription = tvItvDescription;
    this.tvItvStatus = tvItvStatus;
    this.tvNeverMindCancel = tvNeverMindCancel;
    this.tvRescheduleItv = tvRescheduleItv;
    this.tvScheduleItv = tvScheduleItv;
    this.tvSchedulingItv = tvSchedulingItv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCandidateItvViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view stays detached
    // until the caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCandidateItvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflater from attaching, so the returned view is the layout's own root, which bind
    // expects; with attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_candidate_itv_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCandidateItvViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The fifteen checks run in order; a layout lacking both tvItvStatus and tvSchedulingItv
    // reports only tvItvStatus, because the block exits at the first failure and id keeps that
    // value.
    missingId: {
      id = R.id.flCancelItv;
      FrameLayout flCancelItv = ViewBindings.findChildViewById(rootView, id);
      if (flCancelItv == null) {
        break missingId;
      }

      id = R.id.flRescheduleItv;
      FrameLayout flRescheduleItv = ViewBindings.findChildViewById(rootView, id);
      if (flRescheduleItv == null) {
        break missingId;
      }

      id = R.id.flScheduleItv;
      FrameLayout flScheduleItv = ViewBindings.findChildViewById(rootView, id);
      if (flScheduleItv == null) {
        break missingId;
      }

      id = R.id.glInfoItv;
      GridLayout glInfoItv = ViewBindings.findChildViewById(rootView, id);
      if (glInfoItv == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      AppCompatImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.llConfirmCancelItv;
      LinearLayout llConfirmCancelItv = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmCancelItv == null) {
        break missingId;
      }

      id = R.id.llScheduledItv;
      LinearLayout llScheduledItv = ViewBindings.findChildViewById(rootView, id);
      if (llScheduledItv == null) {
        break missingId;
      }

      id = R.id.tvCancelItv;
      TextViewSemiBoldCustomView tvCancelItv = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelItv == null) {
        break missingId;
      }

      id = R.id.tvConfirmCancel;
      TextViewSemiBoldCustomView tvConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCancel == null) {
        break missingId;
      }

      id = R.id.tvItvDescription;
      TextViewCustomView tvItvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItvDescription == null) {
        break missingId;
      }

      id = R.id.tvItvStatus;
      TextViewSemiBoldCustomView tvItvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItvStatus == null) {
        break missingId;
      }

      id = R.id.tvNeverMindCancel;
      TextViewSemiBoldCustomView tvNeverMindCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvNeverMindCancel == null) {
        break missingId;
      }

      id = R.id.tvRescheduleItv;
      TextViewSemiBoldCustomView tvRescheduleItv = ViewBindings.findChildViewById(rootView, id);
      if (tvRescheduleItv == null) {
        break missingId;
      }

      id = R.id.tvScheduleItv;
      TextViewSemiBoldCustomView tvScheduleItv = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleItv == null) {
        break missingId;
      }

      id = R.id.tvSchedulingItv;
      TextViewSemiBoldCustomView tvSchedulingItv = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedulingItv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; many neighbours share a type, such
      // as the three FrameLayouts and six semibold text views, so a swap would still compile but
      // bind the wrong views.
      return new ItemCandidateItvViewBinding((LinearLayout) rootView, flCancelItv, flRescheduleItv,
          flScheduleItv, glInfoItv, imgWarning, llConfirmCancelItv, llScheduledItv, tvCancelItv,
          tvConfirmCancel, tvItvDescription, tvItvStatus, tvNeverMindCancel, tvRescheduleItv,
          tvScheduleItv, tvSchedulingItv);
    }
    // Reached only through a break, with id naming the missing view; getResourceName renders it as
    // package:id/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
