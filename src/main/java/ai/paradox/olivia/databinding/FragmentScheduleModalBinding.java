/*
 * Wraps the view tree inflated from fragment_schedule_modal in an object whose fields point
 * straight at its views, so callers do not repeat ID lookups. Both inflate methods create the tree
 * and pass its root to bind. bind finds each ID under that root and wraps each included sub-layout
 * in its own binding object. It then hands everything to the private constructor. Fields marked
 * @Nullable stay null when the inflated layout has no view with that ID. If any @NonNull view is
 * missing, bind throws instead of returning a partly filled object, and the root must be a
 * BottomSheetLayout because bind casts it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.bottomsheet.BottomSheetLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, so an instance describes one inflated
 * tree; inflating the layout again needs a new binding.
 */
public final class FragmentScheduleModalBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind and is what getRoot returns.
   */
  @NonNull
  private final BottomSheetLayout rootView;

  /**
   * Set from the same cast of the root as rootView, so it names the root itself rather than a
   * child found by ID.
   */
  @NonNull
  public final BottomSheetLayout bottomSheetSchedule;

  /**
   * bind looks this up without a null check, so it is null whenever the inflated layout lacks that
   * ID, and callers must test it before use.
   */
  @Nullable
  public final FrameLayout containerView;

  @NonNull
  public final CardView cvScheduleContent;

  @Nullable
  public final ImageView imgInterviewClose;

  @NonNull
  public final ImageView imgInterviewTravel;

  /**
   * Binding for an included header sub-layout, built only when its view exists; when it is null,
   * none of the header's child views can be reached through this object.
   */
  @Nullable
  public final HeaderInterviewAttendeesBinding layoutHeader;

  @NonNull
  public final ItemScheduleInterviewAdhocSettingBinding layoutInterviewAdHocSetting;

  @NonNull
  public final ItemScheduleInterviewAttendeesBinding layoutInterviewAttendees;

  @NonNull
  public final ItemScheduleInterviewDurationBinding layoutInterviewDuration;

  @NonNull
  public final ItemScheduleInterviewInstructionsBinding layoutInterviewInstruction;

  @NonNull
  public final ItemScheduleInterviewLocBinding layoutInterviewLocation;

  @NonNull
  public final ItemScheduleInterviewNameBinding layoutInterviewName;

  @NonNull
  public final ItemScheduleInterviewRoomBinding layoutInterviewRoom;

  @NonNull
  public final ItemScheduleInterviewSequentialBinding layoutInterviewSeq;

  @NonNull
  public final ItemScheduleInterviewTypeBinding layoutInterviewType;

  /**
   * Optional like layoutHeader: null when the layout has no view with this ID, otherwise a binding
   * over it.
   */
  @Nullable
  public final AppBarScheduleSeqBinding layoutScheduleSeqHeader;

  @NonNull
  public final LinearLayout llInterviewTravel;

  @NonNull
  public final LinearLayout llScheduleAction;

  @Nullable
  public final LinearLayout llScheduleActionShow;

  @Nullable
  public final LinearLayout llScheduleContent;

  @NonNull
  public final RelativeLayout rlScheduleContentEdit;

  @NonNull
  public final RelativeLayout rlScheduleHeaderBanner;

  @Nullable
  public final RelativeLayout rlScheduleModal;

  @NonNull
  public final SwitchCompat swInterviewTravel;

  @NonNull
  public final TextViewBoldCustomView tvInterviewSeqNumber;

  @NonNull
  public final TextViewSemiBoldCustomView tvInterviewTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleActionMain;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleActionNerverMind;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleActionSendAllTime;

  @NonNull
  public final TextViewCustomView tvScheduleModalWarning;

  @Nullable
  public final TextViewSemiBoldCustomView tvScheduleSeqDelete;

  @Nullable
  public final View viewDetectScroll;

  @NonNull
  public final View viewLineFooter;

  @NonNull
  public final View viewLineHeader;

  /**
   * Private, so bind is the only way to get an instance; it stores the arguments without checking
   * them and relies on bind having already rejected missing required views.
   */
  private FragmentScheduleModalBinding(@NonNull BottomSheetLayout rootView,
      @NonNull BottomSheetLayout bottomSheetSchedule, @Nullable FrameLayout containerView,
      @NonNull CardView cvScheduleContent, @Nullable ImageView imgInterviewClose,
      @NonNull ImageView imgInterviewTravel, @Nullable HeaderInterviewAttendeesBinding layoutHeader,
      @NonNull ItemScheduleInterviewAdhocSettingBinding layoutInterviewAdHocSetting,
      @NonNull ItemScheduleInterviewAttendeesBinding layoutInterviewAttendees,
      @NonNull ItemScheduleInterviewDurationBinding layoutInterviewDuration,
      @NonNull ItemScheduleInterviewInstructionsBinding layoutInterviewInstruction,
      @NonNull ItemScheduleInterviewLocBinding layoutInterviewLocation,
      @NonNull ItemScheduleInterviewNameBinding layoutInterviewName,
      @NonNull ItemScheduleInterviewRoomBinding layoutInterviewRoom,
      @NonNull ItemScheduleInterviewSequentialBinding layoutInterviewSeq,
      @NonNull ItemScheduleInterviewTypeBinding layoutInterviewType,
      @Nullable AppBarScheduleSeqBinding layoutScheduleSeqHeader,
      @NonNull LinearLayout llInterviewTravel, @NonNull LinearLayout llScheduleAction,
      @Nullable LinearLayout llScheduleActionShow, @Nullable LinearLayout llScheduleContent,
      @NonNull RelativeLayout rlScheduleContentEdit,
      @NonNull RelativeLayout rlScheduleHeaderBanner, @Nullable RelativeLayout rlScheduleModal,
      @NonNull SwitchCompat swInterviewTravel,
      @NonNull TextViewBoldCustomView tvInterviewSeqNumber,
      @NonNull TextViewSemiBoldCustomView tvInterviewTitle,
      @NonNull TextViewSemiBoldCustomView tvScheduleActionMain,
      @NonNull TextViewSemiBoldCustomView tvScheduleActionNerverMind,
      @NonNull TextViewSemiBoldCustomView tvScheduleActionSendAllTime,
      @NonNull TextViewCustomView tvScheduleModalWarning,
      @Nullable TextViewSemiBoldCustomView tvScheduleSeqDelete, @Nullable View viewDetectScroll,
      @NonNull View viewLineFooter, @NonNull View viewLineHeader) {
    this.rootView = rootView;
    this.bottomSheetSchedule = bottomSheetSchedule;
    this.containerView = containerView;
    this.cvScheduleContent = cvScheduleContent;
    this.imgInterviewClose = imgInterviewClose;
    this.imgInterviewTravel = imgInterviewTravel;
    this.layoutHeader = layoutHeader;
    this.layoutInterviewAdHocSetting = layoutInterviewAdHocSetting;
    this.layoutInterviewAttendees = layoutInterviewAttendees;
    this.layoutInterviewDuration = layoutInterviewDuration;
    this.layoutInterviewInstruction = layoutInterviewInstruction;
    this.layoutInterviewLocation = layoutInterviewLocation;
    this.layoutInterviewName = layoutInterviewName;
    this.layoutInterviewRoom = layoutInterviewRoom;
    this.layoutInterviewSeq = layoutInterviewSeq;
    this.layoutInterviewType = layoutInterviewType;
    this.layoutScheduleSeqHeader = layoutScheduleSeqHeader;
    this.llInterviewTravel = llInterviewTravel;
    this.llScheduleAction = llScheduleAction;
    this.llScheduleActionShow = llScheduleActionShow;
    this.llScheduleContent = llScheduleContent;
    this.rlScheduleContentEdit = rlScheduleContentEdit;
    this.rlScheduleHeaderBanner = rlScheduleHeaderBanner;
    this.rlScheduleModal = rlScheduleModal;
    this.swInterviewTravel = swInterviewTravel;
    this.tvInterviewSeqNumber = tvInterviewSeqNumber;
    this.tvInterviewTitle = tvInterviewTitle;
    this.tvScheduleActionMain = tvScheduleActionMain;
    this.tvScheduleActionNerverMind = tvScheduleActionNerverMind;
    this.tvScheduleActionSendAllTime = tvScheduleActionSendAllTime;
    this.tvScheduleModalWarning = tvScheduleModalWarning;
    this.tvScheduleSeqDelete = tvScheduleSeqDelete;
    this.viewDetectScroll = viewDetectScroll;
    this.viewLineFooter = viewLineFooter;
    this.viewLineHeader = viewLineHeader;
  }

  @Override
  @NonNull
  public BottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule_modal, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleModalBinding bind(@NonNull View rootView) {
    BottomSheetLayout bottomSheetSchedule = (BottomSheetLayout) rootView;

    // Holds the ID of the most recent lookup, so after a break it identifies the required view
    // that was not found.
    int id;
    // Each break jumps past the block with id still set to the failing lookup; success returns
    // from inside, so the code after the block runs only on failure. Checks run in declaration
    // order, so when several required views are missing, only the first one in this order is
    // reported.
    missingId: {
      id = R.id.containerView;
      // Optional view: no null check follows, so a missing containerView does not stop binding.
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cvScheduleContent;
      CardView cvScheduleContent = ViewBindings.findChildViewById(rootView, id);
      if (cvScheduleContent == null) {
        break missingId;
      }

      id = R.id.imgInterviewClose;
      ImageView imgInterviewClose = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgInterviewTravel;
      ImageView imgInterviewTravel = ViewBindings.findChildViewById(rootView, id);
      if (imgInterviewTravel == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // Included sub-layouts are fetched as plain View and then wrapped by that layout's own
      // binding class, whose bind does its own lookups and may throw for a view missing inside the
      // sub-layout.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      HeaderInterviewAttendeesBinding binding_layoutHeader;
      if (layoutHeader != null) {
        binding_layoutHeader = HeaderInterviewAttendeesBinding.bind(layoutHeader);
      } else {
        binding_layoutHeader = null;
      }

      id = R.id.layoutInterviewAdHocSetting;
      View layoutInterviewAdHocSetting = ViewBindings.findChildViewById(rootView, id);
      // The null check comes before the sub-binding's bind so that a missing include is reported
      // under this ID rather than failing inside the child binding.
      if (layoutInterviewAdHocSetting == null) {
        break missingId;
      }
      ItemScheduleInterviewAdhocSettingBinding binding_layoutInterviewAdHocSetting = ItemScheduleInterviewAdhocSettingBinding.bind(layoutInterviewAdHocSetting);

      id = R.id.layoutInterviewAttendees;
      View layoutInterviewAttendees = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterviewAttendees == null) {
        break missingId;
      }
      ItemScheduleInterviewAttendeesBinding binding_layoutInterviewAttendees = ItemScheduleInterviewAttendeesBinding.bind(layoutInterviewAttendees);

      id = R.id.layoutInterviewDuration;
      View layoutInterviewDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterviewDuration == null) {
        break missingId;
      }
      ItemScheduleInterviewDurationBinding binding_layoutInterviewDuration = ItemScheduleInterviewDurationBinding.bind(layoutInterviewDuration);

      id = R.id.layoutInterviewInstruction;
      View layoutInterviewInstruction = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterviewInstruction == null) {
        break missingId;
      }
      ItemScheduleInterviewInstructionsBinding binding_layoutInterviewInstruction = ItemScheduleInterviewInstructionsBinding.bind(layoutInterviewInstruction);

      id = R.id.layoutInterviewLocation;
      View layoutInterviewLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterviewLocation == null) {
        break missingId;
      }
      ItemScheduleInterviewLocBinding binding_layoutInterviewLocation = ItemScheduleInterviewLocBinding.bind(layoutInterviewLocation);

      id = R.id.layoutInterviewName;
      View layoutInterviewName = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterviewName == null) {
        break missingId;
      }
      ItemScheduleInterviewNameBinding binding_layoutInterviewName = ItemScheduleInterviewNameBinding.bind(layoutInterviewName);

      id = R.id.layoutInterviewRoom;
      View layoutInterviewRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterviewRoom == null) {
        break missingId;
      }
      ItemScheduleInterviewRoomBinding binding_layoutInterviewRoom = ItemScheduleInterviewRoomBinding.bind(layoutInterviewRoom);

      id = R.id.layoutInterviewSeq;
      View layoutInterviewSeq = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterviewSeq == null) {
        break missingId;
      }
      ItemScheduleInterviewSequentialBinding binding_layoutInterviewSeq = ItemScheduleInterviewSequentialBinding.bind(layoutInterviewSeq);

      id = R.id.layoutInterviewType;
      View layoutInterviewType = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterviewType == null) {
        break missingId;
      }
      ItemScheduleInterviewTypeBinding binding_layoutInterviewType = ItemScheduleInterviewTypeBinding.bind(layoutInterviewType);

      id = R.id.layoutScheduleSeqHeader;
      View layoutScheduleSeqHeader = ViewBindings.findChildViewById(rootView, id);
      AppBarScheduleSeqBinding binding_layoutScheduleSeqHeader;
      if (layoutScheduleSeqHeader != null) {
        binding_layoutScheduleSeqHeader = AppBarScheduleSeqBinding.bind(layoutScheduleSeqHeader);
      } else {
        binding_layoutScheduleSeqHeader = null;
      }

      id = R.id.llInterviewTravel;
      LinearLayout llInterviewTravel = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewTravel == null) {
        break missingId;
      }

      id = R.id.llScheduleAction;
      LinearLayout llScheduleAction = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleAction == null) {
        break missingId;
      }

      // llScheduleActionShow, llScheduleContent, rlScheduleModal, tvScheduleSeqDelete and
      // viewDetectScroll are optional and are passed on as found, possibly null.
      id = R.id.llScheduleActionShow;
      LinearLayout llScheduleActionShow = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llScheduleContent;
      LinearLayout llScheduleContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rlScheduleContentEdit;
      RelativeLayout rlScheduleContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlScheduleContentEdit == null) {
        break missingId;
      }

      id = R.id.rlScheduleHeaderBanner;
      RelativeLayout rlScheduleHeaderBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlScheduleHeaderBanner == null) {
        break missingId;
      }

      id = R.id.rlScheduleModal;
      RelativeLayout rlScheduleModal = ViewBindings.findChildViewById(rootView, id);

      id = R.id.swInterviewTravel;
      SwitchCompat swInterviewTravel = ViewBindings.findChildViewById(rootView, id);
      if (swInterviewTravel == null) {
        break missingId;
      }

      id = R.id.tvInterviewSeqNumber;
      TextViewBoldCustomView tvInterviewSeqNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewSeqNumber == null) {
        break missingId;
      }

      id = R.id.tvInterviewTitle;
      TextViewSemiBoldCustomView tvInterviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewTitle == null) {
        break missingId;
      }

      id = R.id.tvScheduleActionMain;
      TextViewSemiBoldCustomView tvScheduleActionMain = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleActionMain == null) {
        break missingId;
      }

      id = R.id.tvScheduleActionNerverMind;
      TextViewSemiBoldCustomView tvScheduleActionNerverMind = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleActionNerverMind == null) {
        break missingId;
      }

      id = R.id.tvScheduleActionSendAllTime;
      TextViewSemiBoldCustomView tvScheduleActionSendAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleActionSendAllTime == null) {
        break missingId;
      }

      id = R.id.tvScheduleModalWarning;
      TextViewCustomView tvScheduleModalWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleModalWarning == null) {
        break missingId;
      }

      id = R.id.tvScheduleSeqDelete;
      TextViewSemiBoldCustomView tvScheduleSeqDelete = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewDetectScroll;
      View viewDetectScroll = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewLineFooter;
      View viewLineFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFooter == null) {
        break missingId;
      }

      id = R.id.viewLineHeader;
      View viewLineHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHeader == null) {
        break missingId;
      }

      // The root is cast again here and also passed as bottomSheetSchedule, so the first two
      // constructor arguments are the same object.
      return new FragmentScheduleModalBinding((BottomSheetLayout) rootView, bottomSheetSchedule,
          containerView, cvScheduleContent, imgInterviewClose, imgInterviewTravel,
          binding_layoutHeader, binding_layoutInterviewAdHocSetting,
          binding_layoutInterviewAttendees, binding_layoutInterviewDuration,
          binding_layoutInterviewInstruction, binding_layoutInterviewLocation,
          binding_layoutInterviewName, binding_layoutInterviewRoom, binding_layoutInterviewSeq,
          binding_layoutInterviewType, binding_layoutScheduleSeqHeader, llInterviewTravel,
          llScheduleAction, llScheduleActionShow, llScheduleContent, rlScheduleContentEdit,
          rlScheduleHeaderBanner, rlScheduleModal, swInterviewTravel, tvInterviewSeqNumber,
          tvInterviewTitle, tvScheduleActionMain, tvScheduleActionNerverMind,
          tvScheduleActionSendAllTime, tvScheduleModalWarning, tvScheduleSeqDelete,
          viewDetectScroll, viewLineFooter, viewLineHeader);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry. For example,
    // a missing tvScheduleActionMain leaves id at R.id.tvScheduleActionMain, and the message ends
    // with ":id/tvScheduleActionMain" after the package.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a null
    // @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
