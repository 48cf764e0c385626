/*
 * Binds the fifteen child views of the fragment_event_detail layout to typed fields, with the root
 * kept as a plain View. The inflate overloads create the layout and delegate to bind, which looks
 * up each id in a fixed order. Fourteen views are required, and binding stops at the first one
 * missing. tvClose is fetched without a check, so every field except tvClose is non-null in a
 * built instance. The header, the EvenCandidateView and the four IconTextViews are all reached
 * directly rather than through nested bindings.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.IconTextView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;
import ai.paradox.olivia.fragment.lead.tabs.event.EvenCandidateView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEventDetailBinding implements ViewBinding {
  /**
   * Kept as View rather than narrowed, so getRoot returns View and bind never casts the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clInterviewInfo;

  @NonNull
  public final EvenCandidateView eventDetail;

  @NonNull
  public final PhoneHeaderChildView header;

  @NonNull
  public final IconTextView itvDateTime;

  @NonNull
  public final IconTextView itvName;

  @NonNull
  public final IconTextView itvTime;

  @NonNull
  public final IconTextView itvType;

  @NonNull
  public final TextViewSemiBoldCustomView tvCancel;

  /**
   * The only nullable field: bind stores tvClose without checking it, so code that uses it must
   * handle null.
   */
  @Nullable
  public final TextViewSemiBoldCustomView tvClose;

  @NonNull
  public final TextViewSemiBoldCustomView tvInterviewLabel;

  @NonNull
  public final TextViewCustomView tvNoInterview;

  @NonNull
  public final TextViewSemiBoldCustomView tvReschedule;

  @NonNull
  public final TextViewSemiBoldCustomView tvStatus;

  @NonNull
  public final TextViewSemiBoldCustomView tvSummary;

  @NonNull
  public final View vLineHeader;

  /**
   * Private, so instances come only from bind, after the fourteen required views have been
   * checked.
   */
  private FragmentEventDetailBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clInterviewInfo, @NonNull EvenCandidateView eventDetail,
      @NonNull PhoneHeaderChildView header, @NonNull IconTextView itvDateTime,
      @NonNull IconTextView itvName, @NonNull IconTextView itvTime, @NonNull IconTextView itvType,
      @NonNull TextViewSemiBoldCustomView tvCancel, @Nullable TextViewSemiBoldCustomView tvClose,
      @NonNull TextViewSemiBoldCustomView tvInterviewLabel,
      @NonNull TextViewCustomView tvNoInterview, @NonNull TextViewSemiBoldCustomView tvReschedule,
      @NonNull TextViewSemiBoldCustomView tvStatus, @NonNull TextViewSemiBoldCustomView tvSummary,
      @NonNull View vLineHeader) {
    this.rootView = rootView;
    this.clInterviewInfo = clInterviewInfo;
    this.eventDetail = eventDetail;
    this.header = header;
    this.itvDateTime = itvDateTime;
    this.itvName = itvName;
    this.itvTime = itvTime;
    this.itvType = itvType;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvInterviewLabel = tvInterviewLabel;
    this.tvNoInterview = tvNoInterview;
    this.tvReschedule = tvReschedule;
    this.tvStatus = tvStatus;
    this.tvSummary = tvSummary;
    this.vLineHeader = vLineHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done below. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing required view breaks out with id set to its resource id. For example, if tvStatus
    // is absent, the lookups through tvReschedule succeed and then tvStatus fails, so the message
    // names tvStatus even if tvSummary is missing too.
    missingId: {
      id = R.id.clInterviewInfo;
      ConstraintLayout clInterviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInterviewInfo == null) {
        break missingId;
      }

      id = R.id.eventDetail;
      EvenCandidateView eventDetail = ViewBindings.findChildViewById(rootView, id);
      if (eventDetail == null) {
        break missingId;
      }

      id = R.id.header;
      PhoneHeaderChildView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.itvDateTime;
      IconTextView itvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (itvDateTime == null) {
        break missingId;
      }

      id = R.id.itvName;
      IconTextView itvName = ViewBindings.findChildViewById(rootView, id);
      if (itvName == null) {
        break missingId;
      }

      id = R.id.itvTime;
      IconTextView itvTime = ViewBindings.findChildViewById(rootView, id);
      if (itvTime == null) {
        break missingId;
      }

      id = R.id.itvType;
      IconTextView itvType = ViewBindings.findChildViewById(rootView, id);
      if (itvType == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextViewSemiBoldCustomView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Lookup with no null check: a missing tvClose does not stop binding, and the field becomes
      // null.
      id = R.id.tvClose;
      TextViewSemiBoldCustomView tvClose = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvInterviewLabel;
      TextViewSemiBoldCustomView tvInterviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewLabel == null) {
        break missingId;
      }

      id = R.id.tvNoInterview;
      TextViewCustomView tvNoInterview = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInterview == null) {
        break missingId;
      }

      id = R.id.tvReschedule;
      TextViewSemiBoldCustomView tvReschedule = ViewBindings.findChildViewById(rootView, id);
      if (tvReschedule == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextViewSemiBoldCustomView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextViewSemiBoldCustomView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.vLineHeader;
      View vLineHeader = ViewBindings.findChildViewById(rootView, id);
      if (vLineHeader == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Here tvClose may be null, while every other view
      // has passed its check.
      return new FragmentEventDetailBinding(rootView, clInterviewInfo, eventDetail, header,
          itvDateTime, itvName, itvTime, itvType, tvCancel, tvClose, tvInterviewLabel, tvNoInterview,
          tvReschedule, tvStatus, tvSummary, vLineHeader);
    }
    // getResourceName turns the int id into its package:type/name form for the message. The
    // failure surfaces as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
