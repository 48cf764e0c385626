/*
 * Binds fragment_ev_detail_navigation_bar to an immutable holder with a ConstraintLayout root.
 * bind checks cvInfo, llEventCard, llExitOfflineMode, rcvEvDetail and tvHeaderTitle in that order,
 * and the first one missing stops binding with an exception. llEventCard is an included sub-layout
 * and is wrapped in LayoutEventInfoCardBinding. barrier, imgClose, llOfflineMode and lnHeader are
 * optional and stay null when absent. rlRoot is not looked up: it is the root itself, so rlRoot
 * and getRoot() return the same object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvDetailNavigationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is null when the layout has no barrier; the same applies to imgClose, llOfflineMode
   * and lnHeader.
   */
  @Nullable
  public final Barrier barrier;

  @NonNull
  public final CardView cvInfo;

  @Nullable
  public final ImageView imgClose;

  /**
   * Holds the binding of the included event card sub-layout rather than the raw view.
   */
  @NonNull
  public final LayoutEventInfoCardBinding llEventCard;

  @NonNull
  public final LinearLayout llExitOfflineMode;

  @Nullable
  public final LinearLayout llOfflineMode;

  @Nullable
  public final LinearLayout lnHeader;

  @NonNull
  public final RecyclerView rcvEvDetail;

  /**
   * This field is never null, because bind fills it by casting the root rather than by searching
   * the children.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final TextViewSemiBoldCustomView tvHeaderTitle;

  private FragmentEvDetailNavigationBarBinding(@NonNull ConstraintLayout rootView,
      @Nullable Barrier barrier, @NonNull CardView cvInfo, @Nullable ImageView imgClose,
      @NonNull LayoutEventInfoCardBinding llEventCard, @NonNull LinearLayout llExitOfflineMode,
      @Nullable LinearLayout llOfflineMode, @Nullable LinearLayout lnHeader,
      @NonNull RecyclerView rcvEvDetail, @NonNull ConstraintLayout rlRoot,
      @NonNull TextViewSemiBoldCustomView tvHeaderTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cvInfo = cvInfo;
    this.imgClose = imgClose;
    this.llEventCard = llEventCard;
    this.llExitOfflineMode = llExitOfflineMode;
    this.llOfflineMode = llOfflineMode;
    this.lnHeader = lnHeader;
    this.rcvEvDetail = rcvEvDetail;
    this.rlRoot = rlRoot;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvDetailNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvDetailNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that parent only supplies layout parameters; attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_ev_detail_navigation_bar, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvDetailNavigationBarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This lookup is optional and does not assign id, so its absence cannot be reported by the
      // error path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);

      id = R.id.cvInfo;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.imgClose);

      id = R.id.llEventCard;
      View llEventCard = ViewBindings.findChildViewById(rootView, id);
      if (llEventCard == null) {
        break missingId;
      }
      // The presence of the event card is checked above; LayoutEventInfoCardBinding.bind then
      // resolves its inner views.
      LayoutEventInfoCardBinding binddllEventCard = LayoutEventInfoCardBinding.bind(llEventCard);

      id = R.id.llExitOfflineMode;
      LinearLayout llExitOfflineMode = ViewBindings.findChildViewById(rootView, id);
      if (llExitOfflineMode == null) {
        break missingId;
      }

      // The two optional lookups here leave id holding the llExitOfflineMode id. The next required
      // check overwrites id before any break, so that stale value is never reported.
      LinearLayout llOfflineMode = ViewBindings.findChildViewById(rootView, R.id.llOfflineMode);

      LinearLayout lnHeader = ViewBindings.findChildViewById(rootView, R.id.lnHeader);

      id = R.id.rcvEvDetail;
      RecyclerView rcvEvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvEvDetail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other root type throws ClassCastException
      // before the remaining check runs.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.tvHeaderTitle;
      TextViewSemiBoldCustomView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      return new FragmentEvDetailNavigationBarBinding((ConstraintLayout) rootView, barrier, cvInfo,
          imgClose, binddllEventCard, llExitOfflineMode, llOfflineMode, lnHeader, rcvEvDetail, rlRoot,
          tvHeaderTitle);
    }
    // For example, if cvInfo exists but llEventCard does not, the block exits at the second
    // required check and the message names "<package>:id/llEventCard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
