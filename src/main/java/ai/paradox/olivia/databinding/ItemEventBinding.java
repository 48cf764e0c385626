/*
 * Gives typed access to the root and twelve child views of the item_event layout. Either inflate
 * overload ends in bind, which can also take a root inflated elsewhere. bind resolves the children
 * in a fixed order and constructs the holder only when every lookup succeeds; the first miss stops
 * the search and throws with that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView, since bind takes it from the root
   * itself rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout ctlEventRoot;

  @NonNull
  public final FlexboxLayout fbStatusInfo;

  @NonNull
  public final FrameLayout flWarning;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final ImageView imgOptions;

  @NonNull
  public final LinearLayout lnInfo;

  @NonNull
  public final LinearLayout lnStatus;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextViewSemiBoldCustomView tvCancelled;

  @NonNull
  public final TextViewSemiBoldCustomView tvEventName;

  @NonNull
  public final TextViewSemiBoldCustomView tvStatus;

  @NonNull
  public final TextViewSemiBoldCustomView tvWaring;

  private ItemEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlEventRoot, @NonNull FlexboxLayout fbStatusInfo,
      @NonNull FrameLayout flWarning, @NonNull ImageView imgDropDown, @NonNull ImageView imgEvent,
      @NonNull ImageView imgOptions, @NonNull LinearLayout lnInfo, @NonNull LinearLayout lnStatus,
      @NonNull RelativeLayout rlHeader, @NonNull TextViewSemiBoldCustomView tvCancelled,
      @NonNull TextViewSemiBoldCustomView tvEventName, @NonNull TextViewSemiBoldCustomView tvStatus,
      @NonNull TextViewSemiBoldCustomView tvWaring) {
    this.rootView = rootView;
    this.ctlEventRoot = ctlEventRoot;
    this.fbStatusInfo = fbStatusInfo;
    this.flWarning = flWarning;
    this.imgDropDown = imgDropDown;
    this.imgEvent = imgEvent;
    this.imgOptions = imgOptions;
    this.lnInfo = lnInfo;
    this.lnStatus = lnStatus;
    this.rlHeader = rlHeader;
    this.tvCancelled = tvCancelled;
    this.tvEventName = tvEventName;
    this.tvStatus = tvStatus;
    this.tvWaring = tvWaring;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout root, which bind needs.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      // Calling addView on a null parent fails, so callers must pass a parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported below.
    int id;
    // Leaving this block by break is the only way to reach the code after it, so id then always
    // holds the id that failed.
    missingId: {
      // No lookup happens here: the root is cast directly, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any child is searched.
      ConstraintLayout ctlEventRoot = (ConstraintLayout) rootView;

      id = R.id.fbStatusInfo;
      FlexboxLayout fbStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (fbStatusInfo == null) {
        break missingId;
      }

      id = R.id.flWarning;
      FrameLayout flWarning = ViewBindings.findChildViewById(rootView, id);
      if (flWarning == null) {
        break missingId;
      }

      id = R.id.imgDropDown;
      ImageView imgDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.imgEvent;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.imgOptions;
      ImageView imgOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgOptions == null) {
        break missingId;
      }

      id = R.id.lnInfo;
      LinearLayout lnInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnInfo == null) {
        break missingId;
      }

      id = R.id.lnStatus;
      LinearLayout lnStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnStatus == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvCancelled;
      TextViewSemiBoldCustomView tvCancelled = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelled == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextViewSemiBoldCustomView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextViewSemiBoldCustomView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // tvWaring is checked last; reaching the return below means all twelve children were found.
      id = R.id.tvWaring;
      TextViewSemiBoldCustomView tvWaring = ViewBindings.findChildViewById(rootView, id);
      if (tvWaring == null) {
        break missingId;
      }

      return new ItemEventBinding((ConstraintLayout) rootView, ctlEventRoot, fbStatusInfo, flWarning,
          imgDropDown, imgEvent, imgOptions, lnInfo, lnStatus, rlHeader, tvCancelled, tvEventName,
          tvStatus, tvWaring);
    }
    // Example: if fbStatusInfo through lnInfo are found but lnStatus is missing, id was last set
    // to R.id.lnStatus, the five later lookups are skipped, and that resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
