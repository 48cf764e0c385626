/*
 * Binds the item_ev_schedule_session_detail layout to fourteen typed child views: two image views,
 * four LinearLayouts, a RecyclerView, five LineTextViews and two vertical progress bars. inflate
 * creates the tree and passes its root to bind. bind resolves each ID in declaration order and
 * builds the binding only when all fourteen are found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing ID. Unlike the other layouts bound here, the
 * root is stored as a plain View and never cast to a container type. The resulting object holds
 * only final references and makes no further lookups after construction.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.LineTextView;
import ai.paradox.olivia.custom.VerticalProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEvScheduleSessionDetailBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so getRoot returns View and any caller needing the
   * container type must cast it itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgCandidateCheckIn;

  @NonNull
  public final ImageView imgCandidateScheduled;

  @NonNull
  public final LinearLayout llCandidateCheckIn;

  @NonNull
  public final LinearLayout llCandidateScheduled;

  @NonNull
  public final LinearLayout llSessionDetail;

  @NonNull
  public final LinearLayout llStaffs;

  @NonNull
  public final RecyclerView rCVStaffs;

  @NonNull
  public final LineTextView tvDescription;

  @NonNull
  public final LineTextView tvInterviewType;

  @NonNull
  public final LineTextView tvLocation;

  @NonNull
  public final LineTextView tvPassword;

  @NonNull
  public final LineTextView tvTime;

  @NonNull
  public final VerticalProgressBar vbProgressCandidateScheduled;

  @NonNull
  public final VerticalProgressBar vbProgressCheckIn;

  private ItemEvScheduleSessionDetailBinding(@NonNull View rootView,
      @NonNull ImageView imgCandidateCheckIn, @NonNull ImageView imgCandidateScheduled,
      @NonNull LinearLayout llCandidateCheckIn, @NonNull LinearLayout llCandidateScheduled,
      @NonNull LinearLayout llSessionDetail, @NonNull LinearLayout llStaffs,
      @NonNull RecyclerView rCVStaffs, @NonNull LineTextView tvDescription,
      @NonNull LineTextView tvInterviewType, @NonNull LineTextView tvLocation,
      @NonNull LineTextView tvPassword, @NonNull LineTextView tvTime,
      @NonNull VerticalProgressBar vbProgressCandidateScheduled,
      @NonNull VerticalProgressBar vbProgressCheckIn) {
    this.rootView = rootView;
    this.imgCandidateCheckIn = imgCandidateCheckIn;
    this.imgCandidateScheduled = imgCandidateScheduled;
    this.llCandidateCheckIn = llCandidateCheckIn;
    this.llCandidateScheduled = llCandidateScheduled;
    this.llSessionDetail = llSessionDetail;
    this.llStaffs = llStaffs;
    this.rCVStaffs = rCVStaffs;
    this.tvDescription = tvDescription;
    this.tvInterviewType = tvInterviewType;
    this.tvLocation = tvLocation;
    this.tvPassword = tvPassword;
    this.tvTime = tvTime;
    this.vbProgressCandidateScheduled = vbProgressCandidateScheduled;
    this.vbProgressCheckIn = vbProgressCheckIn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvScheduleSessionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and its layout_ attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvScheduleSessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately because inflate(..., true) returns the parent, while bind must
    // receive the inflated root. Passing attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_ev_schedule_session_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvScheduleSessionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Checks run in field order, so a layout lacking both imgCandidateCheckIn and tvTime reports
      // only imgCandidateCheckIn. Fixing it and rebinding then surfaces tvTime.
      id = R.id.imgCandidateCheckIn;
      ImageView imgCandidateCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (imgCandidateCheckIn == null) {
        break missingId;
      }

      id = R.id.imgCandidateScheduled;
      ImageView imgCandidateScheduled = ViewBindings.findChildViewById(rootView, id);
      if (imgCandidateScheduled == null) {
        break missingId;
      }

      id = R.id.llCandidateCheckIn;
      LinearLayout llCandidateCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (llCandidateCheckIn == null) {
        break missingId;
      }

      id = R.id.llCandidateScheduled;
      LinearLayout llCandidateScheduled = ViewBindings.findChildViewById(rootView, id);
      if (llCandidateScheduled == null) {
        break missingId;
      }

      id = R.id.llSessionDetail;
      LinearLayout llSessionDetail = ViewBindings.findChildViewById(rootView, id);
      if (llSessionDetail == null) {
        break missingId;
      }

      id = R.id.llStaffs;
      LinearLayout llStaffs = ViewBindings.findChildViewById(rootView, id);
      if (llStaffs == null) {
        break missingId;
      }

      id = R.id.rCVStaffs;
      // bind only locates this RecyclerView and sets neither an adapter nor a layout manager, so
      // whoever fills it must attach both before items can appear.
      RecyclerView rCVStaffs = ViewBindings.findChildViewById(rootView, id);
      if (rCVStaffs == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      LineTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvInterviewType;
      LineTextView tvInterviewType = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewType == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      LineTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      LineTextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvTime;
      LineTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vbProgressCandidateScheduled;
      VerticalProgressBar vbProgressCandidateScheduled = ViewBindings.findChildViewById(rootView, id);
      if (vbProgressCandidateScheduled == null) {
        break missingId;
      }

      id = R.id.vbProgressCheckIn;
      VerticalProgressBar vbProgressCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (vbProgressCheckIn == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is passed through uncast, so
      // any root class is accepted here.
      return new ItemEvScheduleSessionDetailBinding(rootView, imgCandidateCheckIn,
          imgCandidateScheduled, llCandidateCheckIn, llCandidateScheduled, llSessionDetail,
          llStaffs, rCVStaffs, tvDescription, tvInterviewType, tvLocation, tvPassword, tvTime,
          vbProgressCandidateScheduled, vbProgressCheckIn);
    }
    // id still holds the value assigned just before the failing lookup, because each step sets it
    // first. getResourceName turns that number into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
