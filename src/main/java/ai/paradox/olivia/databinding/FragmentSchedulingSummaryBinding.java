/*
 * Binds a layout rooted at a LinearLayout to typed fields: seven child LinearLayouts, six custom
 * text views, three plain Views and a nested footer binding. The inflate overloads end in bind,
 * which looks up each required child in a fixed order, wraps the footer in its own binding, and
 * either returns a fully filled instance or throws for the first id it cannot find. One field,
 * sCVSummary, is the root view itself rather than a child.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSchedulingSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the footer's nested binding rather than its root view.
   */
  @NonNull
  public final FooterSchedulingActionBinding layoutAction;

  @NonNull
  public final LinearLayout llEventInfo;

  @NonNull
  public final LinearLayout llEventInfoDetail;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleEventInfo;

  @NonNull
  public final LinearLayout llTitleSummary;

  /**
   * Despite its name this is a LinearLayout found among the root's descendants, not the layout's
   * root; the root is rootView.
   */
  @NonNull
  public final LinearLayout rlRoot;

  /**
   * The same object as rootView, filled from the root without any id lookup, so it can never be
   * the cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout sCVSummary;

  @NonNull
  public final TextViewCustomView tvStatus;

  @NonNull
  public final TextViewCustomView tvStatusEventInfo;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  @NonNull
  public final TextViewCustomView tvTitleAttendee;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitleEventInfo;

  @NonNull
  public final TextViewCustomView tvTitleName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineEventInfo;

  @NonNull
  public final View viewLineSpace;

  /**
   * Private so that instances come only from bind, after every reference has been checked.
   */
  private FragmentSchedulingSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull FooterSchedulingActionBinding layoutAction, @NonNull LinearLayout llEventInfo,
      @NonNull LinearLayout llEventInfoDetail, @NonNull LinearLayout llSummary,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTitleEventInfo,
      @NonNull LinearLayout llTitleSummary, @NonNull LinearLayout rlRoot,
      @NonNull LinearLayout sCVSummary, @NonNull TextViewCustomView tvStatus,
      @NonNull TextViewCustomView tvStatusEventInfo, @NonNull TextViewSemiBoldCustomView tvTitle,
      @NonNull TextViewCustomView tvTitleAttendee,
      @NonNull TextViewSemiBoldCustomView tvTitleEventInfo,
      @NonNull TextViewCustomView tvTitleName, @NonNull View viewLine,
      @NonNull View viewLineEventInfo, @NonNull View viewLineSpace) {
    this.rootView = rootView;
    this.layoutAction = layoutAction;
    this.llEventInfo = llEventInfo;
    this.llEventInfoDetail = llEventInfoDetail;
    this.llSummary = llSummary;
    this.llTitle = llTitle;
    this.llTitleEventInfo = llTitleEventInfo;
    this.llTitleSummary = llTitleSummary;
    this.rlRoot = rlRoot;
    this.sCVSummary = sCVSummary;
    this.tvStatus = tvStatus;
    this.tvStatusEventInfo = tvStatusEventInfo;
    this.tvTitle = tvTitle;
    this.tvTitleAttendee = tvTitleAttendee;
    this.tvTitleEventInfo = tvTitleEventInfo;
    this.tvTitleName = tvTitleName;
    this.viewLine = viewLine;
    this.viewLineEventInfo = viewLineEventInfo;
    this.viewLineSpace = viewLineSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, so layout params come from the parent while
    // bind still receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_scheduling_summary, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulingSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutAction;
      // The footer is checked first, so a layout missing both it and another child reports
      // layoutAction.
      View layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }
      // Converts the footer's root into its typed binding before the remaining lookups run.
      FooterSchedulingActionBinding binding_layoutAction = FooterSchedulingActionBinding.bind(layoutAction);

      id = R.id.llEventInfo;
      LinearLayout llEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEventInfo == null) {
        break missingId;
      }

      id = R.id.llEventInfoDetail;
      LinearLayout llEventInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (llEventInfoDetail == null) {
        break missingId;
      }

      id = R.id.llSummary;
      LinearLayout llSummary = ViewBindings.findChildViewById(rootView, id);
      if (llSummary == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llTitleEventInfo;
      LinearLayout llTitleEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTitleEventInfo == null) {
        break missingId;
      }

      id = R.id.llTitleSummary;
      LinearLayout llTitleSummary = ViewBindings.findChildViewById(rootView, id);
      if (llTitleSummary == null) {
        break missingId;
      }

      // Looked up as a child like the others; the root itself would not match, since
      // findChildViewById only searches below the root.
      id = R.id.rlRoot;
      LinearLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById never looks at the
      // root itself; id is not updated because this step cannot miss. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout sCVSummary = (LinearLayout) rootView;

      id = R.id.tvStatus;
      TextViewCustomView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusEventInfo;
      TextViewCustomView tvStatusEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusEventInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAttendee;
      TextViewCustomView tvTitleAttendee = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAttendee == null) {
        break missingId;
      }

      id = R.id.tvTitleEventInfo;
      TextViewSemiBoldCustomView tvTitleEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEventInfo == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextViewCustomView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // These three are typed only as View, so any view class with the matching id satisfies them.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLineEventInfo;
      View viewLineEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEventInfo == null) {
        break missingId;
      }

      id = R.id.viewLineSpace;
      View viewLineSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSpace == null) {
        break missingId;
      }

      // Passing rootView twice, once as the root and once as sCVSummary, makes getRoot() and
      // sCVSummary return the same instance.
      return new FragmentSchedulingSummaryBinding((LinearLayout) rootView, binding_layoutAction,
          llEventInfo, llEventInfoDetail, llSummary, llTitle, llTitleEventInfo, llTitleSummary,
          rlRoot, sCVSummary, tvStatus, tvStatusEventInfo, tvTitle, tvTitleAttendee,
          tvTitleEventInfo, tvTitleName, viewLine, viewLineEventInfo, viewLineSpace);
    }
    // For example, if tvTitleAttendee is missing but every earlier child exists, id holds
    // R.id.tvTitleAttendee here and the message ends with its resource name, of the form
    // package:id/tvTitleAttendee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
