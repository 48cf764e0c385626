/*
 * Binds the views of the fragment_campaign_new layout to typed final fields, so callers reach each
 * widget directly instead of calling findViewById themselves. Control runs from inflate(inflater),
 * to inflate(inflater, parent, attachToParent), to bind(root), and then to the private
 * constructor, which only stores what bind found. bind looks up each id under the root in a fixed
 * order and stops at the first required view that is absent, throwing a NullPointerException that
 * names its resource id. Six views are optional and are stored as null when the layout lacks them.
 * An instance holds only these view references and the root returned by getRoot.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxCustomView;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.EditTextSemiBoldView;
import ai.paradox.olivia.custom.FlowLayout;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCampaignNewBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot. bind casts its View argument to
   * RelativeLayout, and only after every required lookup has succeeded, so a root of another type
   * fails with ClassCastException at the very end of bind rather than at its start.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first id that bind checks. If it is absent, no other lookup runs and the exception
   * message names this id.
   */
  @NonNull
  public final CheckBoxCustomView cBCampaignNewEvent;

  /**
   * A required FrameLayout. bind breaks out when it is absent, so a non-null binding always
   * carries it.
   */
  @NonNull
  public final FrameLayout containerCampaignIntro;

  /**
   * A project EditTextSemiBoldView. The binding only holds the reference; reading or validating
   * its text is left to whoever uses the binding.
   */
  @NonNull
  public final EditTextSemiBoldView edtCampaignNewTitle;

  /**
   * A required HorizontalScrollView, found by id anywhere under the root and not necessarily as a
   * direct child.
   */
  @NonNull
  public final HorizontalScrollView hSCVCampaignNewLanguages;

  @NonNull
  public final ImageView imgAppBarTitleBack;

  /**
   * Typed as the project's CircleImageView. If the id in the layout belongs to a view of another
   * class, the assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final CircleImageView imgCampaignNewComposeAI;

  @NonNull
  public final ImageView imgCampaignNewLanguage;

  @NonNull
  public final ImageView imgCampaignNewNext;

  @NonNull
  public final ImageView imgCampaignNewPre;

  /**
   * A project FlowLayout. The binding adds no children to it; whatever it contains comes from the
   * layout or from callers.
   */
  @NonNull
  public final FlowLayout layoutAudienceFilter;

  /**
   * Despite the ll prefix, this field is a RelativeLayout. Code that treats it as a LinearLayout
   * needs the type changed here, in the constructor and in bind together.
   */
  @NonNull
  public final RelativeLayout llCampaignContent;

  @NonNull
  public final LinearLayout llCampaignNewAI;

  @NonNull
  public final LinearLayout llCampaignNewAudienceContent;

  @NonNull
  public final LinearLayout llCampaignNewChanelType;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; bind accepts a
   * view of any class for this id.
   */
  @NonNull
  public final View llCampaignNewCompose;

  @NonNull
  public final LinearLayout llCampaignNewEmailTab;

  @NonNull
  public final LinearLayout llCampaignNewEvent;

  /**
   * Despite the ll prefix, this is a TextViewCustomView, so text methods apply to it directly.
   */
  @NonNull
  public final TextViewCustomView llCampaignNewFrom;

  @NonNull
  public final LinearLayout llCampaignNewInterview;

  @NonNull
  public final LinearLayout llCampaignNewIntro;

  @NonNull
  public final LinearLayout llCampaignNewLanguages;

  @NonNull
  public final LinearLayout llCampaignNewListCandidate;

  @NonNull
  public final LinearLayout llCampaignNewSMSEmail;

  @NonNull
  public final LinearLayout llCampaignNewSMSTab;

  @NonNull
  public final LinearLayout llCampaignNewSchedule;

  @NonNull
  public final LinearLayout llCampaignNewStatus;

  /**
   * Optional field. bind stores null when the layout has no view with this id, so every caller
   * must null-check it before use. It is separate from the required tvCampaignNewTitle.
   */
  @Nullable
  public final TextViewBoldCustomView llCampaignNewTitle;

  @NonNull
  public final LinearLayout llCampaignScheduleContent;

  /**
   * A required RecyclerView. Nothing in this binding sets an adapter or layout manager on it; that
   * is left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rCVCampaignNewCandidates;

  @NonNull
  public final RelativeLayout rlCampaignBanner;

  /**
   * Optional field, null when the id is absent from the inflated layout. Unlike the required
   * fields, its absence never makes bind throw.
   */
  @Nullable
  public final RelativeLayout rlCampaignNewHeader;

  @NonNull
  public final RelativeLayout rlCampaignNewLanguage;

  @NonNull
  public final RelativeLayout rlCampaignNewTitleAudience;

  /**
   * A required NestedScrollView, held like the others as a plain reference with no listeners
   * attached here.
   */
  @NonNull
  public final NestedScrollView sCVCampaign;

  /**
   * The first of several AppCompatSpinner fields. The binding sets no adapter or selection on any
   * of them.
   */
  @NonNull
  public final AppCompatSpinner spinnerCampaignNewAttendee;

  /**
   * Despite the spinner prefix, this is a TextViewCustomView, not an AppCompatSpinner, so Spinner
   * methods such as setAdapter are not available on it.
   */
  @NonNull
  public final TextViewCustomView spinnerCampaignNewAudience;

  @NonNull
  public final AppCompatSpinner spinnerCampaignNewConversation;

  /**
   * Like spinnerCampaignNewAudience, this is a TextViewCustomView and not a spinner, whatever its
   * name suggests.
   */
  @NonNull
  public final TextViewCustomView spinnerCampaignNewEvent;

  @NonNull
  public final AppCompatSpinner spinnerCampaignNewHour;

  @NonNull
  public final AppCompatSpinner spinnerCampaignNewInterviewType;

  @NonNull
  public final AppCompatSpinner spinnerCampaignNewMinute;

  @NonNull
  public final AppCompatSpinner spinnerCampaignNewType;

  @NonNull
  public final AppCompatSpinner spinnerCampaignScheduleAPM;

  /**
   * A TextViewCustomView despite the spinner prefix. The schedule hour and APM fields beside it,
   * by contrast, are AppCompatSpinner.
   */
  @NonNull
  public final TextViewCustomView spinnerCampaignScheduleDatetime;

  @NonNull
  public final AppCompatSpinner spinnerCampaignScheduleHour;

  /**
   * Also a TextViewCustomView, not a Spinner, so it offers no selection callbacks.
   */
  @NonNull
  public final TextViewCustomView spinnerCampaignScheduleTimeZone;

  /**
   * Typed as plain View despite the tv prefix. Text methods need a cast, which fails at runtime
   * unless the laid-out view really is a TextView.
   */
  @NonNull
  public final View tvCampaignBack;

  @NonNull
  public final TextViewCustomView tvCampaignNewAttendeesDurationTitle;

  @NonNull
  public final TextViewCustomView tvCampaignNewAttendeesError;

  @NonNull
  public final TextViewCustomView tvCampaignNewAttendeesTitle;

  @NonNull
  public final TextViewCustomView tvCampaignNewAudienceError;

  @NonNull
  public final TextViewCustomView tvCampaignNewAudienceTitle;

  @NonNull
  public final TextViewCustomView tvCampaignNewCampaignType;

  @NonNull
  public final TextViewCustomView tvCampaignNewChanelError;

  @NonNull
  public final TextViewCustomView tvCampaignNewComposeAI;

  @NonNull
  public final TextViewCustomView tvCampaignNewConversationError;

  /**
   * A TextViewBoldCustomView. The neighbouring count and error fields are TextViewCustomView, so
   * their setters can differ where the two custom classes differ.
   */
  @NonNull
  public final TextViewBoldCustomView tvCampaignNewCountCandidate;

  @NonNull
  public final TextViewCustomView tvCampaignNewCountRemaining;

  @NonNull
  public final TextViewCustomView tvCampaignNewDurationError;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignNewEmailTab;

  @NonNull
  public final TextViewCustomView tvCampaignNewEventError;

  @NonNull
  public final TextViewCustomView tvCampaignNewEventTitle;

  @NonNull
  public final TextViewCustomView tvCampaignNewInterviewTypeError;

  @NonNull
  public final TextViewCustomView tvCampaignNewInterviewTypeTitle;

  /**
   * A required TextViewBoldCustomView, checked in bind in the same order as it appears here.
   */
  @NonNull
  public final TextViewBoldCustomView tvCampaignNewIntro;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignNewNext;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignNewSMSTab;

  @NonNull
  public final TextViewCustomView tvCampaignNewSelectChanel;

  @NonNull
  public final TextViewCustomView tvCampaignNewSelectChanelTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignNewSendMessage;

  @NonNull
  public final TextViewCustomView tvCampaignNewTestCampaign;

  /**
   * This is the required title view. A layout lacking it makes bind throw, while the similarly
   * named llCampaignNewTitle may be null.
   */
  @NonNull
  public final TextViewBoldCustomView tvCampaignNewTitle;

  @NonNull
  public final TextViewCustomView tvCampaignNewTitleDes;

  @NonNull
  public final TextViewCustomView tvCampaignNewTitleError;

  @NonNull
  public final TextViewCustomView tvCampaignNewTypeError;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignScheduleDes;

  @NonNull
  public final TextViewCustomView tvCampaignScheduleError;

  /**
   * The first of four optional fields in this group; each is null when its id is missing. Callers
   * must check every one of them separately, because they are looked up independently.
   */
  @Nullable
  public final TextViewSemiBoldCustomView tvItemCampaignFilterCandidateFisrt;

  @Nullable
  public final TextViewSemiBoldCustomView tvItemCampaignFilterCandidateLast;

  @Nullable
  public final TextViewSemiBoldCustomView tvItemCampaignFilterCandidateName;

  @Nullable
  public final TextViewSemiBoldCustomView tvItemCampaignFilterCandidateStatus;

  /**
   * viewLine is the last required lookup in bind. When bind gets past it, every non-nullable field
   * is set.
   */
  @NonNull
  public final View viewLine;

  private FragmentCampaignNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBoxCustomView cBCampaignNewEvent, @NonNull FrameLayout containerCampaignIntro,
      @NonNull EditTextSemiBoldView edtCampaignNewTitle,
      @NonNull HorizontalScrollView hSCVCampaignNewLanguages, @NonNull ImageView imgAppBarTitleBack,
      @NonNull CircleImageView imgCampaignNewComposeAI, @NonNull ImageView imgCampaignNewLanguage,
      @NonNull ImageView imgCampaignNewNext, @NonNull ImageView imgCampaignNewPre,
      @NonNull FlowLayout layoutAudienceFilter, @NonNull RelativeLayout llCampaignContent,
      @NonNull LinearLayout llCampaignNewAI, @NonNull LinearLayout llCampaignNewAudienceContent,
      @NonNull LinearLayout llCampaignNewChanelType, @NonNull View llCampaignNewCompose,
      @NonNull LinearLayout llCampaignNewEmailTab, @NonNull LinearLayout llCampaignNewEvent,
      @NonNull TextViewCustomView llCampaignNewFrom, @NonNull LinearLayout llCampaignNewInterview,
      @NonNull LinearLayout llCampaignNewIntro, @NonNull LinearLayout llCampaignNewLanguages,
      @NonNull LinearLayout llCampaignNewListCandidate, @NonNull LinearLayout llCampaignNewSMSEmail,
      @NonNull LinearLayout llCampaignNewSMSTab, @NonNull LinearLayout llCampaignNewSchedule,
      @NonNull LinearLayout llCampaignNewStatus, @Nullable TextViewBoldCustomView llCampaignNewTitle,
      @NonNull LinearLayout llCampaignScheduleContent,
      @NonNull RecyclerView rCVCampaignNewCandidates, @NonNull RelativeLayout rlCampaignBanner,
      @Nullable RelativeLayout rlCampaignNewHeader, @NonNull RelativeLayout rlCampaignNewLanguage,
      @NonNull RelativeLayout rlCampaignNewTitleAudience, @NonNull NestedScrollView sCVCampaign,
      @NonNull AppCompatSpinner spinnerCampaignNewAttendee,
      @NonNull TextViewCustomView spinnerCampaignNewAudience,
      @NonNull AppCompatSpinner spinnerCampaignNewConversation,
      @NonNull TextViewCustomView spinnerCampaignNewEvent,
      @NonNull AppCompatSpinner spinnerCampaignNewHour,
      @NonNull AppCompatSpinner spinnerCampaignNewInterviewType,
      @NonNull AppCompatSpinner spinnerCampaignNewMinute,
      @NonNull AppCompatSpinner spinnerCampaignNewType,
      @NonNull AppCompatSpinner spinnerCampaignScheduleAPM,
      @NonNull TextViewCustomView spinnerCampaignScheduleDatetime,
      @NonNull AppCompatSpinner spinnerCampaignScheduleHour,
      @NonNull TextViewCustomView spinnerCampaignScheduleTimeZone, @NonNull View tvCampaignBack,
      @NonNull TextViewCustomView tvCampaignNewAttendeesDurationTitle,
      @NonNull TextViewCustomView tvCampaignNewAttendeesError,
      @NonNull TextViewCustomView tvCampaignNewAttendeesTitle,
      @NonNull TextViewCustomView tvCampaignNewAudienceError,
      @NonNull TextViewCustomView tvCampaignNewAudienceTitle,
      @NonNull TextViewCustomView tvCampaignNewCampaignType,
      @NonNull TextViewCustomView tvCampaignNewChanelError,
      @NonNull TextViewCustomView tvCampaignNewComposeAI,
      @NonNull TextViewCustomView tvCampaignNewConversationError,
      @NonNull TextViewBoldCustomView tvCampaignNewCountCandidate,
      @NonNull TextViewCustomView tvCampaignNewCountRemaining,
      @NonNull TextViewCustomView tvCampaignNewDurationError,
      @NonNull TextViewSemiBoldCustomView tvCampaignNewEmailTab,
      @NonNull TextViewCustomView tvCampaignNewEventError,
      @NonNull TextViewCustomView tvCampaignNewEventTitle,
      @NonNull TextViewCustomView tvCampaignNewInterviewTypeError,
      @NonNull TextViewCustomView tvCampaignNewInterviewTypeTitle,
      @NonNull TextViewBoldCustomView tvCampaignNewIntro,
      @NonNull TextViewSemiBoldCustomView tvCampaignNewNext,
      @NonNull TextViewSemiBoldCustomView tvCampaignNewSMSTab,
      @NonNull TextViewCustomView tvCampaignNewSelectChanel,
      @NonNull TextViewCustomView tvCampaignNewSelectChanelTitle,
      @NonNull TextViewSemiBoldCustomView tvCampaignNewSendMessage,
      @NonNull TextViewCustomView tvCampaignNewTestCampaign,
      @NonNull TextViewBoldCustomView tvCampaignNewTitle,
      @NonNull TextViewCustomView tvCampaignNewTitleDes,
      @NonNull TextViewCustomView tvCampaignNewTitleError,
      @NonNull TextViewCustomView tvCampaignNewTypeError,
      @NonNull TextViewSemiBoldCustomView tvCampaignScheduleDes,
      @NonNull TextViewCustomView tvCampaignScheduleError,
      @Nullable TextViewSemiBoldCustomView tvItemCampaignFilterCandidateFisrt,
      @Nullable TextViewSemiBoldCustomView tvItemCampaignFilterCandidateLast,
      @Nullable TextViewSemiBoldCustomView tvItemCampaignFilterCandidateName,
      @Nullable TextViewSemiBoldCustomView tvItemCampaignFilterCandidateStatus,
      @NonNull View viewLine) {
    // Each assignment stores the reference as given; no view is created or altered here.
    this.rootView = rootView;
    this.cBCampaignNewEvent = cBCampaignNewEvent;
    this.containerCampaignIntro = containerCampaignIntro;
    this.edtCampaignNewTitle = edtCampaignNewTitle;
    this.hSCVCampaignNewLanguages = hSCVCampaignNewLanguages;
    this.imgAppBarTitleBack = imgAppBarTitleBack;
    this.imgCampaignNewComposeAI = imgCampaignNewComposeAI;
    this.imgCampaignNewLanguage = imgCampaignNewLanguage;
    this.imgCampaignNewNext = imgCampaignNewNext;
    this.imgCampaignNewPre = imgCampaignNewPre;
    this.layoutAudienceFilter = layoutAudienceFilter;
    this.llCampaignContent = llCampaignContent;
    this.llCampaignNewAI = llCampaignNewAI;
    this.llCampaignNewAudienceContent = llCampaignNewAudienceContent;
    this.llCampaignNewChanelType = llCampaignNewChanelType;
    this.llCampaignNewCompose = llCampaignNewCompose;
    this.llCampaignNewEmailTab = llCampaignNewEmailTab;
    this.llCampaignNewEvent = llCampaignNewEvent;
    this.llCampaignNewFrom = llCampaignNewFrom;
    this.llCampaignNewInterview = llCampaignNewInterview;
    this.llCampaignNewIntro = llCampaignNewIntro;
    this.llCampaignNewLanguages = llCampaignNewLanguages;
    this.llCampaignNewListCandidate = llCampaignNewListCandidate;
    this.llCampaignNewSMSEmail = llCampaignNewSMSEmail;
    this.llCampaignNewSMSTab = llCampaignNewSMSTab;
    this.llCampaignNewSchedule = llCampaignNewSchedule;
    this.llCampaignNewStatus = llCampaignNewStatus;
    // Stored without a check, because the parameter is @Nullable and bind passes null when the id
    // is absent.
    this.llCampaignNewTitle = llCampaignNewTitle;
    this.llCampaignScheduleContent = llCampaignScheduleContent;
    this.rCVCampaignNewCandidates = rCVCampaignNewCandidates;
    this.rlCampaignBanner = rlCampaignBanner;
    // Same case as llCampaignNewTitle: the value may legitimately be null here.
    this.rlCampaignNewHeader = rlCampaignNewHeader;
    this.rlCampaignNewLanguage = rlCampaignNewLanguage;
    this.rlCampaignNewTitleAudience = rlCampaignNewTitleAudience;
    this.sCVCampaign = sCVCampaign;
    this.spinnerCampaignNewAttendee = spinnerCampaignNewAttendee;
    this.spinnerCampaignNewAudience = spinnerCampaignNewAudience;
    this.spinnerCampaignNewConversation = spinnerCampaignNewConversation;
    this.spinnerCampaignNewEvent = spinnerCampaignNewEvent;
    this.spinnerCampaignNewHour = spinnerCampaignNewHour;
    this.spinnerCampaignNewInterviewType = spinnerCampaignNewInterviewType;
    this.spinnerCampaignNewMinute = spinnerCampaignNewMinute;
    this.spinnerCampaignNewType = spinnerCampaignNewType;
    this.spinnerCampaignScheduleAPM = spinnerCampaignScheduleAPM;
    this.spinnerCampaignScheduleDatetime = spinnerCampaignScheduleDatetime;
    this.spinnerCampaignScheduleHour = spinnerCampaignScheduleHour;
    this.spinnerCampaignScheduleTimeZone = spinnerCampaignScheduleTimeZone;
    this.tvCampaignBack = tvCampaignBack;
    this.tvCampaignNewAttendeesDurationTitle = tvCampaignNewAttendeesDurationTitle;
    this.tvCampaignNewAttendeesError = tvCampaignNewAttendeesError;
    this.tvCampaignNewAttendeesTitle = tvCampaignNewAttendeesTitle;
    this.tvCampaignNewAudienceError = tvCampaignNewAudienceError;
    this.tvCampaignNewAudienceTitle = tvCampaignNewAudienceTitle;
    this.tvCampaignNewCampaignType = tvCampaignNewCampaignType;
    this.tvCampaignNewChanelError = tvCampaignNewChanelError;
    this.tvCampaignNewComposeAI = tvCampaignNewComposeAI;
    this.tvCampaignNewConversationError = tvCampaignNewConversationError;
    this.tvCampaignNewCountCandidate = tvCampaignNewCountCandidate;
    this.tvCampaignNewCountRemaining = tvCampaignNewCountRemaining;
    this.tvCampaignNewDurationError = tvCampaignNewDurationError;
    this.tvCampaignNewEmailTab = tvCampaignNewEmailTab;
    this.tvCampaignNewEventError = tvCampaignNewEventError;
    this.tvCampaignNewEventTitle = tvCampaignNewEventTitle;
    this.tvCampaignNewInterviewTypeError = tvCampaignNewInterviewTypeError;
    this.tvCampaignNewInterviewTypeTitle = tvCampaignNewInterviewTypeTitle;
    this.tvCampaignNewIntro = tvCampaignNewIntro;
    this.tvCampaignNewNext = tvCampaignNewNext;
    this.tvCampaignNewSMSTab = tvCampaignNewSMSTab;
    this.tvCampaignNewSelectChanel = tvCampaignNewSelectChanel;
    this.tvCampaignNewSelectChanelTitle = tvCampaignNewSelectChanelTitle;
    this.tvCampaignNewSendMessage = tvCampaignNewSendMessage;
    this.tvCampaignNewTestCampaign = tvCampaignNewTestCampaign;
    this.tvCampaignNewTitle = tvCampaignNewTitle;
    this.tvCampaignNewTitleDes = tvCampaignNewTitleDes;
    this.tvCampaignNewTitleError = tvCampaignNewTitleError;
    this.tvCampaignNewTypeError = tvCampaignNewTypeError;
    this.tvCampaignScheduleDes = tvCampaignScheduleDes;
    this.tvCampaignScheduleError = tvCampaignScheduleError;
    // These four optional references are stored as found, so null passes straight through to the
    // public fields.
    this.tvItemCampaignFilterCandidateFisrt = tvItemCampaignFilterCandidateFisrt;
    this.tvItemCampaignFilterCandidateLast = tvItemCampaignFilterCandidateLast;
    this.tvItemCampaignFilterCandidateName = tvItemCampaignFilterCandidateName;
    this.tvItemCampaignFilterCandidateStatus = tvItemCampaignFilterCandidateStatus;
    // Last assignment. After it, the instance is fully set up and none of its fields can change
    // again, since all are final.
    this.viewLine = viewLine;
  }

  /**
   * Implements ViewBinding.getRoot and narrows the return type from View to RelativeLayout. Every
   * call returns the same instance that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching by delegating to the three-argument overload. With a
   * null parent, LayoutInflater ignores the layout parameters declared on the layout's root
   * element, so the caller must supply them when it later adds the root somewhere.
   */
  @NonNull
  public static FragmentCampaignNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the caller must pass a non-null parent, because the parent is
   * dereferenced to add the view. A parent passed with attachToParent false is used only to build
   * layout parameters for the root.
   */
  @NonNull
  public static FragmentCampaignNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false. That way the inflater returns the layout's own root
    // rather than the parent, which is what bind needs, and the parent's layout parameters still
    // apply.
    View root = inflater.inflate(R.layout.fragment_campaign_new, parent, false);
    // Attaching is done by hand after inflation, because the call above never attaches. This keeps
    // root pointing at the inflated view in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw when a required view is missing. With attachToParent true, the root has
    // already been added to the parent before that exception.
    return bind(root);
  }

  /**
   * bind also works on a root that was inflated elsewhere, as long as it is a RelativeLayout and
   * contains every required id.
   */
  @NonNull
  public static FragmentCampaignNewBinding bind(@NonNull View rootView) {
    // id always holds the most recent required id looked up. When control leaves the labeled block
    // early, this is exactly the id that was not found.
    int id;
    // The labeled block lets any failed check jump past the rest of the lookups with break. The
    // only normal exit is the return inside the block, so the code after it runs only when a
    // required view is absent.
    missingId: {
      // Lookups go in the same order as the fields. Only the first missing required view gets
      // reported, even if several are absent.
      id = R.id.cBCampaignNewEvent;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. Its generic result is cast to the declared variable type here, so a view of the
      // wrong class throws ClassCastException instead of causing a break.
      CheckBoxCustomView cBCampaignNewEvent = ViewBindings.findChildViewById(rootView, id);
      if (cBCampaignNewEvent == null) {
        break missingId;
      }

      // Example: if this FrameLayout is missing, id is R.id.containerCampaignIntro when the break
      // runs. The later lookups, including edtCampaignNewTitle, are skipped, and the message names
      // containerCampaignIntro.
      id = R.id.containerCampaignIntro;
      FrameLayout containerCampaignIntro = ViewBindings.findChildViewById(rootView, id);
      if (containerCampaignIntro == null) {
        break missingId;
      }

      id = R.id.edtCampaignNewTitle;
      EditTextSemiBoldView edtCampaignNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtCampaignNewTitle == null) {
        break missingId;
      }

      // The HorizontalScrollView lookup follows the same pattern as the others: set id, find the
      // view, break on null.
      id = R.id.hSCVCampaignNewLanguages;
      HorizontalScrollView hSCVCampaignNewLanguages = ViewBindings.findChildViewById(rootView, id);
      if (hSCVCampaignNewLanguages == null) {
        break missingId;
      }

      id = R.id.imgAppBarTitleBack;
      ImageView imgAppBarTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (imgAppBarTitleBack == null) {
        break missingId;
      }

      id = R.id.imgCampaignNewComposeAI;
      CircleImageView imgCampaignNewComposeAI = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignNewComposeAI == null) {
        break missingId;
      }

      id = R.id.imgCampaignNewLanguage;
      ImageView imgCampaignNewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignNewLanguage == null) {
        break missingId;
      }

      id = R.id.imgCampaignNewNext;
      ImageView imgCampaignNewNext = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignNewNext == null) {
        break missingId;
      }

      id = R.id.imgCampaignNewPre;
      ImageView imgCampaignNewPre = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignNewPre == null) {
        break missingId;
      }

      // Because of the local's type, a layout that puts a different class under this id fails with
      // ClassCastException rather than the missing-view exception.
      id = R.id.layoutAudienceFilter;
      FlowLayout layoutAudienceFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudienceFilter == null) {
        break missingId;
      }

      // The local is typed RelativeLayout, matching the field. The ll prefix has no effect on how
      // the view is cast.
      id = R.id.llCampaignContent;
      RelativeLayout llCampaignContent = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignContent == null) {
        break missingId;
      }

      id = R.id.llCampaignNewAI;
      LinearLayout llCampaignNewAI = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignNewAI == null) {
        break missingId;
      }

      id = R.id.llCampaignNewAudienceContent;
      LinearLayout llCampaignNewAudienceContent = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignNewAudienceContent == null) {
        break missingId;
      }

      id = R.id.llCampaignNewChanelType;
      LinearLayout llCampaignNewChanelType = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignNewChanelType == null) {
        break missingId;
      }

      id = R.id.llCampaignNewCompose;
      // Typed as View, so any widget class under this id passes without a cast failure; only its
      // absence triggers the break.
      View llCampaignNewCompose = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignNewCompose == null) {
        break missingId;
      }

      id = R.id.llCampaignNewEmailTab;
      LinearLayout llCampaignNewEmailTab = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignNewEmailTab == null) {
        break missingId;
      }

      id = R.id.llCampaignNewEvent;
      LinearLayout llCampaignNewEvent = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignNewEvent == null) {
        break missingId;
      }

      // Found as a TextViewCustomView; a layout that places a LinearLayout under this id fails on
      // the cast here.
      id = R.id.llCampaignNewFrom;
      TextViewCustomView llCampaignNewFrom = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignNewFrom == null) {
        break missingId;
      }

      id = R.id.llCampaignNewInterview;
      LinearLayout llCampaignNewInterview = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignNewInterview == null) {
        break missingId;
      }

      id = R.id.llCampaignNewIntro;
      LinearLayout llCampaignNewIntro = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignNewIntro == null) {
        break missingId;
      }

      id = R.id.llCampaignNewLanguages;
      LinearLayout llCampaignNewLanguages = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignNewLanguages == null) {
        break missingId;
      }

      id = R.id.llCampaignNewListCandidate;
      LinearLayout llCampaignNewListCandidate = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignNewListCandidate == null) {
        break missingId;
      }

      id = R.id.llCampaignNewSMSEmail;
      LinearLayout llCampaignNewSMSEmail = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignNewSMSEmail == null) {
        break missingId;
      }

      id = R.id.llCampaignNewSMSTab;
      LinearLayout llCampaignNewSMSTab = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignNewSMSTab == null) {
        break missingId;
      }

      id = R.id.llCampaignNewSchedule;
      LinearLayout llCampaignNewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignNewSchedule == null) {
        break missingId;
      }

      // This is the last required lookup before the first optional one. If this view is missing,
      // id still equals R.id.llCampaignNewStatus when the break runs.
      id = R.id.llCampaignNewStatus;
      LinearLayout llCampaignNewStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignNewStatus == null) {
        break missingId;
      }

      // Optional view, may be null
      TextViewBoldCustomView llCampaignNewTitle = ViewBindings.findChildViewById(rootView,
          R.id.llCampaignNewTitle);

      // The optional lookup just above does not assign id and is followed by no break. A null
      // result there neither stops bind nor shows up in any exception message.
      id = R.id.llCampaignScheduleContent;
      LinearLayout llCampaignScheduleContent = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignScheduleContent == null) {
        break missingId;
      }

      // After this check, the RecyclerView reference is guaranteed non-null, though it may still
      // have no adapter.
      id = R.id.rCVCampaignNewCandidates;
      RecyclerView rCVCampaignNewCandidates = ViewBindings.findChildViewById(rootView, id);
      if (rCVCampaignNewCandidates == null) {
        break missingId;
      }

      id = R.id.rlCampaignBanner;
      RelativeLayout rlCampaignBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlCampaignBanner == null) {
        break missingId;
      }

      // Optional view, may be null
      RelativeLayout rlCampaignNewHeader = ViewBindings.findChildViewById(rootView,
          R.id.rlCampaignNewHeader);

      // As with llCampaignNewTitle, the optional lookup just above skips the id variable and the
      // null check, so id carries over unchanged from the rlCampaignBanner step.
      id = R.id.rlCampaignNewLanguage;
      RelativeLayout rlCampaignNewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlCampaignNewLanguage == null) {
        break missingId;
      }

      id = R.id.rlCampaignNewTitleAudience;
      RelativeLayout rlCampaignNewTitleAudience = ViewBindings.findChildViewById(rootView, id);
      if (rlCampaignNewTitleAudience == null) {
        break missingId;
      }

      // The required NestedScrollView is checked here, after the three required RelativeLayout
      // lookups that come before it.
      id = R.id.sCVCampaign;
      NestedScrollView sCVCampaign = ViewBindings.findChildViewById(rootView, id);
      if (sCVCampaign == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignNewAttendee;
      AppCompatSpinner spinnerCampaignNewAttendee = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCampaignNewAttendee == null) {
        break missingId;
      }

      // Found as a TextViewCustomView, not a Spinner. Replacing it with a real Spinner in the
      // layout would make this cast fail.
      id = R.id.spinnerCampaignNewAudience;
      TextViewCustomView spinnerCampaignNewAudience = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCampaignNewAudience == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignNewConversation;
      AppCompatSpinner spinnerCampaignNewConversation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCampaignNewConversation == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignNewEvent;
      TextViewCustomView spinnerCampaignNewEvent = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCampaignNewEvent == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignNewHour;
      AppCompatSpinner spinnerCampaignNewHour = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCampaignNewHour == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignNewInterviewType;
      AppCompatSpinner spinnerCampaignNewInterviewType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCampaignNewInterviewType == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignNewMinute;
      AppCompatSpinner spinnerCampaignNewMinute = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCampaignNewMinute == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignNewType;
      AppCompatSpinner spinnerCampaignNewType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCampaignNewType == null) {
        break missingId;
      }

      // This one is an AppCompatSpinner, unlike the schedule datetime and time zone views that
      // follow it, which are text views.
      id = R.id.spinnerCampaignScheduleAPM;
      AppCompatSpinner spinnerCampaignScheduleAPM = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCampaignScheduleAPM == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignScheduleDatetime;
      TextViewCustomView spinnerCampaignScheduleDatetime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCampaignScheduleDatetime == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignScheduleHour;
      AppCompatSpinner spinnerCampaignScheduleHour = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCampaignScheduleHour == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignScheduleTimeZone;
      TextViewCustomView spinnerCampaignScheduleTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCampaignScheduleTimeZone == null) {
        break missingId;
      }

      // Found as plain View, so this lookup accepts any widget class and only its absence breaks
      // out.
      id = R.id.tvCampaignBack;
      View tvCampaignBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignBack == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewAttendeesDurationTitle;
      TextViewCustomView tvCampaignNewAttendeesDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewAttendeesDurationTitle == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewAttendeesError;
      TextViewCustomView tvCampaignNewAttendeesError = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewAttendeesError == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewAttendeesTitle;
      TextViewCustomView tvCampaignNewAttendeesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewAttendeesTitle == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewAudienceError;
      TextViewCustomView tvCampaignNewAudienceError = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewAudienceError == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewAudienceTitle;
      TextViewCustomView tvCampaignNewAudienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewAudienceTitle == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewCampaignType;
      TextViewCustomView tvCampaignNewCampaignType = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewCampaignType == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewChanelError;
      TextViewCustomView tvCampaignNewChanelError = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewChanelError == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewComposeAI;
      TextViewCustomView tvCampaignNewComposeAI = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewComposeAI == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewConversationError;
      TextViewCustomView tvCampaignNewConversationError = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewConversationError == null) {
        break missingId;
      }

      // The only TextViewBoldCustomView among the count and error views; a plain
      // TextViewCustomView under this id fails the cast.
      id = R.id.tvCampaignNewCountCandidate;
      TextViewBoldCustomView tvCampaignNewCountCandidate = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewCountCandidate == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewCountRemaining;
      TextViewCustomView tvCampaignNewCountRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewCountRemaining == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewDurationError;
      TextViewCustomView tvCampaignNewDurationError = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewDurationError == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewEmailTab;
      TextViewSemiBoldCustomView tvCampaignNewEmailTab = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewEmailTab == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewEventError;
      TextViewCustomView tvCampaignNewEventError = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewEventError == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewEventTitle;
      TextViewCustomView tvCampaignNewEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewEventTitle == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewInterviewTypeError;
      TextViewCustomView tvCampaignNewInterviewTypeError = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewInterviewTypeError == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewInterviewTypeTitle;
      TextViewCustomView tvCampaignNewInterviewTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewInterviewTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewIntro;
      TextViewBoldCustomView tvCampaignNewIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewIntro == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewNext;
      TextViewSemiBoldCustomView tvCampaignNewNext = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewNext == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewSMSTab;
      TextViewSemiBoldCustomView tvCampaignNewSMSTab = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewSMSTab == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewSelectChanel;
      TextViewCustomView tvCampaignNewSelectChanel = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewSelectChanel == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewSelectChanelTitle;
      TextViewCustomView tvCampaignNewSelectChanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewSelectChanelTitle == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewSendMessage;
      TextViewSemiBoldCustomView tvCampaignNewSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewSendMessage == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewTestCampaign;
      TextViewCustomView tvCampaignNewTestCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewTestCampaign == null) {
        break missingId;
      }

      // Required here, whereas the similarly named llCampaignNewTitle was fetched earlier without
      // a null check.
      id = R.id.tvCampaignNewTitle;
      TextViewBoldCustomView tvCampaignNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewTitle == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewTitleDes;
      TextViewCustomView tvCampaignNewTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewTitleDes == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewTitleError;
      TextViewCustomView tvCampaignNewTitleError = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewTitleError == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewTypeError;
      TextViewCustomView tvCampaignNewTypeError = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewTypeError == null) {
        break missingId;
      }

      id = R.id.tvCampaignScheduleDes;
      TextViewSemiBoldCustomView tvCampaignScheduleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignScheduleDes == null) {
        break missingId;
      }

      // tvCampaignScheduleError is the last required view before the block of four optional
      // lookups.
      id = R.id.tvCampaignScheduleError;
      TextViewCustomView tvCampaignScheduleError = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignScheduleError == null) {
        break missingId;
      }

      // Optional views, may be null
      TextViewSemiBoldCustomView tvItemCampaignFilterCandidateFisrt = ViewBindings.findChildViewById(rootView,
          R.id.tvItemCampaignFilterCandidateFisrt);

      // None of the optional lookups in this group updates id or breaks, so each may leave its
      // local null with no effect on control flow.
      TextViewSemiBoldCustomView tvItemCampaignFilterCandidateLast = ViewBindings.findChildViewById(rootView,
          R.id.tvItemCampaignFilterCandidateLast);

      // Same optional pattern as the two lookups above: the result is kept whether or not it is
      // null.
      TextViewSemiBoldCustomView tvItemCampaignFilterCandidateName = ViewBindings.findChildViewById(rootView,
          R.id.tvItemCampaignFilterCandidateName);

      // This is the last of the optional lookups. After it, id still holds
      // R.id.tvCampaignScheduleError until the viewLine step reassigns it.
      TextViewSemiBoldCustomView tvItemCampaignFilterCandidateStatus = ViewBindings.findChildViewById(rootView,
          R.id.tvItemCampaignFilterCandidateStatus);

      // Final required check. If viewLine is missing, every earlier lookup has already run and the
      // message names viewLine.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reaching this line means every required local is non-null. The RelativeLayout cast is the
      // last point at which bind can still fail. The arguments follow the constructor's parameter
      // order one for one.
      return new FragmentCampaignNewBinding((RelativeLayout) rootView, cBCampaignNewEvent,
          containerCampaignIntro, edtCampaignNewTitle, hSCVCampaignNewLanguages, imgAppBarTitleBack,
          imgCampaignNewComposeAI, imgCampaignNewLanguage, imgCampaignNewNext, imgCampaignNewPre,
          layoutAudienceFilter, llCampaignContent, llCampaignNewAI, llCampaignNewAudienceContent,
          llCampaignNewChanelType, llCampaignNewCompose, llCampaignNewEmailTab, llCampaignNewEvent,
          llCampaignNewFrom, llCampaignNewInterview, llCampaignNewIntro, llCampaignNewLanguages,
          llCampaignNewListCandidate, llCampaignNewSMSEmail, llCampaignNewSMSTab,
          llCampaignNewSchedule, llCampaignNewStatus, llCampaignNewTitle, llCampaignScheduleContent,
          rCVCampaignNewCandidates, rlCampaignBanner, rlCampaignNewHeader, rlCampaignNewLanguage,
          rlCampaignNewTitleAudience, sCVCampaign, spinnerCampaignNewAttendee,
          spinnerCampaignNewAudience, spinnerCampaignNewConversation, spinnerCampaignNewEvent,
          spinnerCampaignNewHour, spinnerCampaignNewInterviewType, spinnerCampaignNewMinute,
          spinnerCampaignNewType, spinnerCampaignScheduleAPM, spinnerCampaignScheduleDatetime,
          spinnerCampaignScheduleHour, spinnerCampaignScheduleTimeZone, tvCampaignBack,
          tvCampaignNewAttendeesDurationTitle, tvCampaignNewAttendeesError,
          tvCampaignNewAttendeesTitle, tvCampaignNewAudienceError, tvCampaignNewAudienceTitle,
          tvCampaignNewCampaignType, tvCampaignNewChanelError, tvCampaignNewComposeAI,
          tvCampaignNewConversationError, tvCampaignNewCountCandidate, tvCampaignNewCountRemaining,
          tvCampaignNewDurationError, tvCampaignNewEmailTab, tvCampaignNewEventError,
          tvCampaignNewEventTitle, tvCampaignNewInterviewTypeError, tvCampaignNewInterviewTypeTitle,
          tvCampaignNewIntro, tvCampaignNewNext, tvCampaignNewSMSTab, tvCampaignNewSelectChanel,
          tvCampaignNewSelectChanelTitle, tvCampaignNewSendMessage, tvCampaignNewTestCampaign,
          tvCampaignNewTitle, tvCampaignNewTitleDes, tvCampaignNewTitleError,
          tvCampaignNewTypeError, tvCampaignScheduleDes, tvCampaignScheduleError,
          tvItemCampaignFilterCandidateFisrt, tvItemCampaignFilterCandidateLast,
          tvItemCampaignFilterCandidateName, tvItemCampaignFilterCandidateStatus, viewLine);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name. For
    // example, if imgCampaignNewPre were absent, this yields
    // ai.paradox.olivia:id/imgCampaignNewPre.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes through both inflate overloads to their
    // callers without any throws clause. The message always names exactly one id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
