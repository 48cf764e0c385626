/*
 * Holds typed references to the views of the fragment_ev_db_candidate_check_in layout, so callers
 * reach them through fields instead of repeated id lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds each required child by id, wraps the llHeader child
 * in an AppBarOfferBinding, and creates the instance through the private constructor. Every field
 * is final and set once, so a binding always refers to the tree it was bound to. If any of the
 * eleven child views is missing, bind throws before an instance exists.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.VerticalProgressBar;
import ai.paradox.olivia.model.myjob.SearchBarCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvDbCandidateCheckInBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; getRoot returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  /**
   * This is not a view but the binding of the included header, built from the view found under
   * R.id.llHeader.
   */
  @NonNull
  public final AppBarOfferBinding llHeader;

  @NonNull
  public final LinearLayout lnEmptyData;

  @NonNull
  public final LinearLayout lnListDay;

  @NonNull
  public final RecyclerView rclCandidateRoster;

  @NonNull
  public final RecyclerView rclDay;

  @NonNull
  public final SearchBarCustomView sbcvSearch;

  @NonNull
  public final TextViewSemiBoldCustomView tvEmptyData;

  @NonNull
  public final View vMiddleLine;

  @NonNull
  public final VerticalProgressBar vpProgress;

  private FragmentEvDbCandidateCheckInBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNext, @NonNull ImageView imgPrevious,
      @NonNull AppBarOfferBinding llHeader, @NonNull LinearLayout lnEmptyData,
      @NonNull LinearLayout lnListDay, @NonNull RecyclerView rclCandidateRoster,
      @NonNull RecyclerView rclDay, @NonNull SearchBarCustomView sbcvSearch,
      @NonNull TextViewSemiBoldCustomView tvEmptyData, @NonNull View vMiddleLine,
      @NonNull VerticalProgressBar vpProgress) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.llHeader = llHeader;
    this.lnEmptyData = lnEmptyData;
    this.lnListDay = lnListDay;
    this.rclCandidateRoster = rclCandidateRoster;
    this.rclDay = rclDay;
    this.sbcvSearch = sbcvSearch;
    this.tvEmptyData = tvEmptyData;
    this.vMiddleLine = vMiddleLine;
    this.vpProgress = vpProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and the root stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentEvDbCandidateCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentEvDbCandidateCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given: the parent only supplies layout params, and
    // attaching is done by addView below. With true, the inflater would return the parent instead
    // of the layout root, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_ev_db_candidate_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view, including one inflated elsewhere. The cast to RelativeLayout at the end
   * throws ClassCastException if the root is another type, but only after every lookup has
   * succeeded.
   */
  @NonNull
  public static FragmentEvDbCandidateCheckInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a required view is absent the break leaves id at that
    // view's id, and the message below names the first missing view in this order. For example, if
    // imgNext exists but imgPrevious does not, the exception names imgPrevious.
    missingId: {
      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPrevious;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // The header lookup yields a plain View; AppBarOfferBinding.bind turns it into the nested
      // binding that the field holds.
      AppBarOfferBinding binding_llHeader = AppBarOfferBinding.bind(llHeader);

      id = R.id.lnEmptyData;
      LinearLayout lnEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (lnEmptyData == null) {
        break missingId;
      }

      id = R.id.lnListDay;
      LinearLayout lnListDay = ViewBindings.findChildViewById(rootView, id);
      if (lnListDay == null) {
        break missingId;
      }

      id = R.id.rclCandidateRoster;
      RecyclerView rclCandidateRoster = ViewBindings.findChildViewById(rootView, id);
      if (rclCandidateRoster == null) {
        break missingId;
      }

      id = R.id.rclDay;
      RecyclerView rclDay = ViewBindings.findChildViewById(rootView, id);
      if (rclDay == null) {
        break missingId;
      }

      id = R.id.sbcvSearch;
      SearchBarCustomView sbcvSearch = ViewBindings.findChildViewById(rootView, id);
      if (sbcvSearch == null) {
        break missingId;
      }

      id = R.id.tvEmptyData;
      TextViewSemiBoldCustomView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      id = R.id.vMiddleLine;
      View vMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleLine == null) {
        break missingId;
      }

      id = R.id.vpProgress;
      VerticalProgressBar vpProgress = ViewBindings.findChildViewById(rootView, id);
      if (vpProgress == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new FragmentEvDbCandidateCheckInBinding((RelativeLayout) rootView, imgNext, imgPrevious,
          binding_llHeader, lnEmptyData, lnListDay, rclCandidateRoster, rclDay, sbcvSearch,
          tvEmptyData, vMiddleLine, vpProgress);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
