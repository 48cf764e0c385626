/*
 * Binds R.layout.fragment_interview_details, a LinearLayout root, into a holder with eleven view
 * references plus the root. inflate creates the tree and passes the root to bind, which looks up
 * each child by ID. Missing required children break out to a NullPointerException. The horizontal
 * scroll view, close image and sequence row are left null when absent. The add-interview include
 * is wrapped in an ItemAddItemBinding. One field, rlSchedulingDetail, is not a child at all but
 * the root itself.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.SelectCustomView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInterviewDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Optional, as are imgClose and llInterviewSeqs. These three may be null after bind and must be
   * checked before use.
   */
  @Nullable
  public final HorizontalScrollView hSVInterviewSeq;

  @Nullable
  public final ImageView imgClose;

  /**
   * Nested binding built from the include's root view.
   */
  @NonNull
  public final ItemAddItemBinding layoutAddInterview;

  @NonNull
  public final LinearLayout llInterviewDetails;

  @Nullable
  public final LinearLayout llInterviewSeqs;

  @NonNull
  public final RecyclerView rCVInterviewDetails;

  /**
   * Same object as rootView and getRoot(), so changes made through either reference act on the one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rlSchedulingDetail;

  @NonNull
  public final SelectCustomView svSequentialInterviewType;

  @NonNull
  public final TextViewSemiBoldCustomView tvInterviewDetailTitle;

  /**
   * Required even though the sequence row and scroll view are optional, so bind fails without this
   * text view regardless.
   */
  @NonNull
  public final TextViewCustomView tvInterviewSeqTitle;

  @NonNull
  public final TextViewBoldCustomView tvSelectInterview;

  private FragmentInterviewDetailsBinding(@NonNull LinearLayout rootView,
      @Nullable HorizontalScrollView hSVInterviewSeq, @Nullable ImageView imgClose,
      @NonNull ItemAddItemBinding layoutAddInterview, @NonNull LinearLayout llInterviewDetails,
      @Nullable LinearLayout llInterviewSeqs, @NonNull RecyclerView rCVInterviewDetails,
      @NonNull LinearLayout rlSchedulingDetail, @NonNull SelectCustomView svSequentialInterviewType,
      @NonNull TextViewSemiBoldCustomView tvInterviewDetailTitle,
      @NonNull TextViewCustomView tvInterviewSeqTitle,
      @NonNull TextViewBoldCustomView tvSelectInterview) {
    this.rootView = rootView;
    this.hSVInterviewSeq = hSVInterviewSeq;
    this.imgClose = imgClose;
    this.layoutAddInterview = layoutAddInterview;
    this.llInterviewDetails = llInterviewDetails;
    this.llInterviewSeqs = llInterviewSeqs;
    this.rCVInterviewDetails = rCVInterviewDetails;
    this.rlSchedulingDetail = rlSchedulingDetail;
    this.svSequentialInterviewType = svSequentialInterviewType;
    this.tvInterviewDetailTitle = tvInterviewDetailTitle;
    this.tvInterviewSeqTitle = tvInterviewSeqTitle;
    this.tvSelectInterview = tvSelectInterview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout's own. parent only supplies layout
    // params unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.fragment_interview_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterviewDetailsBinding bind(@NonNull View rootView) {
    // Each required child that is missing breaks out to the exception below;
    // optional children may be null.
    int id;
    missingId: {
      // The three optional lookups overwrite id without breaking, so a later break always reads
      // the id of the required child that failed.
      id = R.id.hSVInterviewSeq;
      HorizontalScrollView hSVInterviewSeq = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutAddInterview;
      // Looked up as a plain View and passed to ItemAddItemBinding.bind. A missing include breaks
      // out naming layoutAddInterview.
      View layoutAddInterview = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddInterview == null) {
        break missingId;
      }
      ItemAddItemBinding binding_layoutAddInterview = ItemAddItemBinding.bind(layoutAddInterview);

      id = R.id.llInterviewDetails;
      LinearLayout llInterviewDetails = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewDetails == null) {
        break missingId;
      }

      id = R.id.llInterviewSeqs;
      LinearLayout llInterviewSeqs = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rCVInterviewDetails;
      RecyclerView rCVInterviewDetails = ViewBindings.findChildViewById(rootView, id);
      if (rCVInterviewDetails == null) {
        break missingId;
      }

      // No lookup and no id change: the root itself is used, so this step cannot break. A root
      // that is not a LinearLayout throws ClassCastException here, before the remaining lookups
      // run.
      LinearLayout rlSchedulingDetail = (LinearLayout) rootView;

      id = R.id.svSequentialInterviewType;
      // id moves on from R.id.rCVInterviewDetails here, so a missing view now reports
      // svSequentialInterviewType. For example, if every view before it is found but this one is
      // not, the exception ends in id/svSequentialInterviewType.
      SelectCustomView svSequentialInterviewType = ViewBindings.findChildViewById(rootView, id);
      if (svSequentialInterviewType == null) {
        break missingId;
      }

      id = R.id.tvInterviewDetailTitle;
      TextViewSemiBoldCustomView tvInterviewDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvInterviewSeqTitle;
      TextViewCustomView tvInterviewSeqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewSeqTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectInterview;
      TextViewBoldCustomView tvSelectInterview = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectInterview == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rlSchedulingDetail.
      return new FragmentInterviewDetailsBinding((LinearLayout) rootView, hSVInterviewSeq, imgClose,
          binding_layoutAddInterview, llInterviewDetails, llInterviewSeqs, rCVInterviewDetails,
          rlSchedulingDetail, svSequentialInterviewType, tvInterviewDetailTitle, tvInterviewSeqTitle,
          tvSelectInterview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
