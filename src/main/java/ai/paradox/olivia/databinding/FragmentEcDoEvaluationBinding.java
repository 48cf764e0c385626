/*
 * Holds typed references to the views of the fragment_ec_do_evaluation layout. Either inflate
 * overload creates the layout and hands its root to bind. bind resolves each of the twenty
 * required child views by id in a fixed order and only then calls the private constructor, so
 * every public field of a returned instance is non-null. If any lookup fails, bind stops at that
 * view and throws with its resource name instead of returning a partial binding. The root must be
 * a RelativeLayout, because bind casts it and getRoot returns it with that type.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;
import ai.paradox.olivia.custom.viewgroup.HandleInterceptTouchEventViewGroup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentEcDoEvaluationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public view fields are final and assigned once in the constructor, so a binding stays tied
   * to the views of the one inflation it was built from; a new inflation needs a new binding.
   */
  @NonNull
  public final ConstraintLayout ctlAction;

  @NonNull
  public final ConstraintLayout ctlAiChat;

  @NonNull
  public final RelativeLayout ctlNextQuestion;

  @NonNull
  public final CircleImageView imgAiAvatar;

  @NonNull
  public final ImageView imgNextOpenEnded;

  @NonNull
  public final ImageView imgNextQuestion;

  @NonNull
  public final ImageView imgPreviousQuestion;

  @NonNull
  public final LinearLayout lnCongratComplete;

  @NonNull
  public final LinearLayout lnNextOpenEnded;

  @NonNull
  public final LinearLayout lnStep;

  @NonNull
  public final PhoneHeaderChildView phcvHeaderBar;

  @NonNull
  public final RelativeLayout rlEvaluationOnGoing;

  @NonNull
  public final TextViewCustomView tvAiChat;

  @NonNull
  public final TextViewSemiBoldCustomView tvClose;

  @NonNull
  public final TextViewCustomView tvInProgressDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvNextOpenEnded;

  @NonNull
  public final TextViewSemiBoldCustomView tvNextQuestion;

  @NonNull
  public final TextViewSemiBoldCustomView tvNumberStep;

  /**
   * Found by its own id, like vpQuestion below; bind does not check that the pager sits inside
   * this container, only that both ids resolve somewhere under the root.
   */
  @NonNull
  public final HandleInterceptTouchEventViewGroup viewpagerTouchContainer;

  @NonNull
  public final ViewPager2 vpQuestion;

  /**
   * Private, so instances come only from bind, whose checks guarantee non-null arguments; the
   * constructor itself checks nothing.
   */
  private FragmentEcDoEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ctlAction, @NonNull ConstraintLayout ctlAiChat,
      @NonNull RelativeLayout ctlNextQuestion, @NonNull CircleImageView imgAiAvatar,
      @NonNull ImageView imgNextOpenEnded, @NonNull ImageView imgNextQuestion,
      @NonNull ImageView imgPreviousQuestion, @NonNull LinearLayout lnCongratComplete,
      @NonNull LinearLayout lnNextOpenEnded, @NonNull LinearLayout lnStep,
      @NonNull PhoneHeaderChildView phcvHeaderBar, @NonNull RelativeLayout rlEvaluationOnGoing,
      @NonNull TextViewCustomView tvAiChat, @NonNull TextViewSemiBoldCustomView tvClose,
      @NonNull TextViewCustomView tvInProgressDes,
      @NonNull TextViewSemiBoldCustomView tvNextOpenEnded,
      @NonNull TextViewSemiBoldCustomView tvNextQuestion,
      @NonNull TextViewSemiBoldCustomView tvNumberStep,
      @NonNull HandleInterceptTouchEventViewGroup viewpagerTouchContainer,
      @NonNull ViewPager2 vpQuestion) {
    this.rootView = rootView;
    this.ctlAction = ctlAction;
    this.ctlAiChat = ctlAiChat;
    this.ctlNextQuestion = ctlNextQuestion;
    this.imgAiAvatar = imgAiAvatar;
    this.imgNextOpenEnded = imgNextOpenEnded;
    this.imgNextQuestion = imgNextQuestion;
    this.imgPreviousQuestion = imgPreviousQuestion;
    this.lnCongratComplete = lnCongratComplete;
    this.lnNextOpenEnded = lnNextOpenEnded;
    this.lnStep = lnStep;
    this.phcvHeaderBar = phcvHeaderBar;
    this.rlEvaluationOnGoing = rlEvaluationOnGoing;
    this.tvAiChat = tvAiChat;
    this.tvClose = tvClose;
    this.tvInProgressDes = tvInProgressDes;
    this.tvNextOpenEnded = tvNextOpenEnded;
    this.tvNextQuestion = tvNextQuestion;
    this.tvNumberStep = tvNumberStep;
    this.viewpagerTouchContainer = viewpagerTouchContainer;
    this.vpQuestion = vpQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact object passed to bind, typed as the layout's RelativeLayout root.
    return rootView;
  }

  @NonNull
  public static FragmentEcDoEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcDoEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater returns the layout's own root rather than
    // parent; parent is still used to build the root's layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_ec_do_evaluation, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and the lookups give the same result either way because they
    // search only below the root.
    return bind(root);
  }

  @NonNull
  public static FragmentEcDoEvaluationBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when a lookup fails and control breaks out, id still
    // names the view that was not found.
    int id;
    // Labeled block: a missing view jumps past the return to the error path below; the block can
    // only be left by a break or by the return at its end.
    missingId: {
      id = R.id.ctlAction;
      // findChildViewById returns null when no view under rootView has this id; a found view of
      // another class fails the generic cast with ClassCastException instead.
      ConstraintLayout ctlAction = ViewBindings.findChildViewById(rootView, id);
      if (ctlAction == null) {
        // Only the first missing view in this order is reported; the lookups after it are never
        // run.
        break missingId;
      }

      id = R.id.ctlAiChat;
      ConstraintLayout ctlAiChat = ViewBindings.findChildViewById(rootView, id);
      if (ctlAiChat == null) {
        break missingId;
      }

      id = R.id.ctlNextQuestion;
      RelativeLayout ctlNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ctlNextQuestion == null) {
        break missingId;
      }

      id = R.id.imgAiAvatar;
      CircleImageView imgAiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAiAvatar == null) {
        break missingId;
      }

      id = R.id.imgNextOpenEnded;
      ImageView imgNextOpenEnded = ViewBindings.findChildViewById(rootView, id);
      if (imgNextOpenEnded == null) {
        break missingId;
      }

      id = R.id.imgNextQuestion;
      ImageView imgNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgNextQuestion == null) {
        break missingId;
      }

      id = R.id.imgPreviousQuestion;
      ImageView imgPreviousQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviousQuestion == null) {
        break missingId;
      }

      id = R.id.lnCongratComplete;
      LinearLayout lnCongratComplete = ViewBindings.findChildViewById(rootView, id);
      if (lnCongratComplete == null) {
        break missingId;
      }

      id = R.id.lnNextOpenEnded;
      LinearLayout lnNextOpenEnded = ViewBindings.findChildViewById(rootView, id);
      if (lnNextOpenEnded == null) {
        break missingId;
      }

      id = R.id.lnStep;
      LinearLayout lnStep = ViewBindings.findChildViewById(rootView, id);
      if (lnStep == null) {
        break missingId;
      }

      id = R.id.phcvHeaderBar;
      PhoneHeaderChildView phcvHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (phcvHeaderBar == null) {
        break missingId;
      }

      id = R.id.rlEvaluationOnGoing;
      RelativeLayout rlEvaluationOnGoing = ViewBindings.findChildViewById(rootView, id);
      if (rlEvaluationOnGoing == null) {
        break missingId;
      }

      id = R.id.tvAiChat;
      TextViewCustomView tvAiChat = ViewBindings.findChildViewById(rootView, id);
      if (tvAiChat == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextViewSemiBoldCustomView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvInProgressDes;
      TextViewCustomView tvInProgressDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgressDes == null) {
        break missingId;
      }

      id = R.id.tvNextOpenEnded;
      TextViewSemiBoldCustomView tvNextOpenEnded = ViewBindings.findChildViewById(rootView, id);
      if (tvNextOpenEnded == null) {
        break missingId;
      }

      id = R.id.tvNextQuestion;
      TextViewSemiBoldCustomView tvNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNextQuestion == null) {
        break missingId;
      }

      id = R.id.tvNumberStep;
      TextViewSemiBoldCustomView tvNumberStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberStep == null) {
        break missingId;
      }

      id = R.id.viewpagerTouchContainer;
      HandleInterceptTouchEventViewGroup viewpagerTouchContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTouchContainer == null) {
        break missingId;
      }

      id = R.id.vpQuestion;
      ViewPager2 vpQuestion = ViewBindings.findChildViewById(rootView, id);
      if (vpQuestion == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentEcDoEvaluationBinding((RelativeLayout) rootView, ctlAction, ctlAiChat,
          ctlNextQuestion, imgAiAvatar, imgNextOpenEnded, imgNextQuestion, imgPreviousQuestion,
          lnCongratComplete, lnNextOpenEnded, lnStep, phcvHeaderBar, rlEvaluationOnGoing, tvAiChat,
          tvClose, tvInProgressDes, tvNextOpenEnded, tvNextQuestion, tvNumberStep,
          viewpagerTouchContainer, vpQuestion);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, ending in
    // id/vpQuestion if that last lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
