/*
 * Binds the header_interview_attendees layout. The result holds a LinearLayout root, a back image,
 * a RelativeLayout header, two semibold texts and a bold sequence-number text. The two inflate
 * methods only differ in whether a parent supplies layout params and receives the root. Both
 * delegate to bind, which is also the entry point for a view tree inflated elsewhere. After
 * construction the fields are fixed, so callers change the screen only by calling methods on these
 * views.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderInterviewAttendeesBinding implements ViewBinding {
  /**
   * The binding's root, returned by getRoot; it is the view a caller adds to a window or
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionInterviewSchedule;

  @NonNull
  public final TextViewSemiBoldCustomView tvAppBarTitleName;

  @NonNull
  public final TextViewBoldCustomView tvSeqNumber;

  private HeaderInterviewAttendeesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout rlHeader,
      @NonNull TextViewSemiBoldCustomView tvActionInterviewSchedule,
      @NonNull TextViewSemiBoldCustomView tvAppBarTitleName,
      @NonNull TextViewBoldCustomView tvSeqNumber) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rlHeader = rlHeader;
    this.tvActionInterviewSchedule = tvActionInterviewSchedule;
    this.tvAppBarTitleName = tvAppBarTitleName;
    this.tvSeqNumber = tvSeqNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderInterviewAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container. The root comes back detached and without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderInterviewAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call. If attachToParent is true, parent is required to be
    // non-null, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.header_interview_attendees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderInterviewAttendeesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookups follow a fixed order of five ids. A layout that lacks several of them reports only
      // the first missing one in this order.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvActionInterviewSchedule;
      TextViewSemiBoldCustomView tvActionInterviewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvActionInterviewSchedule == null) {
        break missingId;
      }

      id = R.id.tvAppBarTitleName;
      TextViewSemiBoldCustomView tvAppBarTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBarTitleName == null) {
        break missingId;
      }

      id = R.id.tvSeqNumber;
      TextViewBoldCustomView tvSeqNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSeqNumber == null) {
        break missingId;
      }

      // Builds the binding only after all five lookups succeed. The root cast fails with
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new HeaderInterviewAttendeesBinding((LinearLayout) rootView, imgBack, rlHeader,
          tvActionInterviewSchedule, tvAppBarTitleName, tvSeqNumber);
    }
    // Turns the numeric id left over from the failed lookup into its full resource name, so the
    // exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
