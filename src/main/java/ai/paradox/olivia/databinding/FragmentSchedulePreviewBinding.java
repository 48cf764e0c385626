/*
 * Holds typed references to the views of the fragment_schedule_preview layout, whose root is a
 * CardView, so callers read fields instead of searching the view tree themselves. Both inflate
 * overloads build the layout and hand its root to bind. bind looks up every child by id, wraps the
 * included sequential-interview layout in its own binding object, and passes everything to the
 * private constructor. Every field is non-null because bind either resolves all of them or throws
 * a NullPointerException naming the first id it could not find. The fields are final, so a binding
 * never changes after construction.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing which layout this is.
 */
public final class FragmentSchedulePreviewBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the view it is given to CardView, so this is the same
   * object that was passed to bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind assigns the cast root itself here instead of looking up a child
   * view.
   */
  @NonNull
  public final CardView cvScheduleContent;

  @NonNull
  public final ImageView imgInterviewEventSessionName;

  @NonNull
  public final ImageView imgInterviewEventSessionType;

  @NonNull
  public final ImageView imgInterviewType;

  /**
   * A binding object for an included layout, not a View. Its own fields reach the views inside,
   * and its root was found under the id layoutInterviewSeq.
   */
  @NonNull
  public final ItemScheduleInterviewSequentialBinding layoutInterviewSeq;

  @NonNull
  public final LinearLayout llInterviewActionInstruction;

  @NonNull
  public final LinearLayout llInterviewActionLocation;

  @NonNull
  public final LinearLayout llInterviewActionTime;

  @NonNull
  public final LinearLayout llInterviewActionType;

  @NonNull
  public final LinearLayout llInterviewActionUser;

  @NonNull
  public final LinearLayout llInterviewEventSection;

  @NonNull
  public final LinearLayout llInterviewEventSessionName;

  @NonNull
  public final LinearLayout llInterviewEventSessionType;

  @NonNull
  public final LinearLayout llInterviewScheduleSection;

  @NonNull
  public final LinearLayout llInterviewSeqSection;

  @NonNull
  public final LinearLayout llScheduleAction;

  /**
   * Plain TextView, unlike most neighbouring text fields. Each field type must match the view
   * class the layout declares, because the assignment in bind casts to it.
   */
  @NonNull
  public final TextView tvInterviewActionInstruction;

  @NonNull
  public final TextViewCustomView tvInterviewActionLocation;

  @NonNull
  public final TextViewCustomView tvInterviewActionTime;

  @NonNull
  public final TextViewBoldCustomView tvInterviewActionType;

  @NonNull
  public final TextView tvInterviewActionUser;

  @NonNull
  public final TextViewSemiBoldCustomView tvInterviewEventSession;

  @NonNull
  public final TextViewCustomView tvInterviewEventSessionName;

  @NonNull
  public final TextViewCustomView tvInterviewEventSessionType;

  @NonNull
  public final TextViewCustomView tvInterviewScheduleRecorded;

  @NonNull
  public final TextViewSemiBoldCustomView tvInterviewTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleActionCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleActionCancelInterview;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleActionEdit;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleActionReschedule;

  @NonNull
  public final TextViewCustomView tvSchedulePreviewWarning;

  /**
   * Typed as View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View viewLineHeader;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so if a caller swaps
   * two arguments it still compiles but wires the wrong view to a field. The argument order in
   * bind's return must therefore match this list exactly.
   */
  private FragmentSchedulePreviewBinding(@NonNull CardView rootView,
      @NonNull CardView cvScheduleContent, @NonNull ImageView imgInterviewEventSessionName,
      @NonNull ImageView imgInterviewEventSessionType, @NonNull ImageView imgInterviewType,
      @NonNull ItemScheduleInterviewSequentialBinding layoutInterviewSeq,
      @NonNull LinearLayout llInterviewActionInstruction,
      @NonNull LinearLayout llInterviewActionLocation, @NonNull LinearLayout llInterviewActionTime,
      @NonNull LinearLayout llInterviewActionType, @NonNull LinearLayout llInterviewActionUser,
      @NonNull LinearLayout llInterviewEventSection,
      @NonNull LinearLayout llInterviewEventSessionName,
      @NonNull LinearLayout llInterviewEventSessionType,
      @NonNull LinearLayout llInterviewScheduleSection,
      @NonNull LinearLayout llInterviewSeqSection, @NonNull LinearLayout llScheduleAction,
      @NonNull TextView tvInterviewActionInstruction,
      @NonNull TextViewCustomView tvInterviewActionLocation,
      @NonNull TextViewCustomView tvInterviewActionTime,
      @NonNull TextViewBoldCustomView tvInterviewActionType,
      @NonNull TextView tvInterviewActionUser,
      @NonNull TextViewSemiBoldCustomView tvInterviewEventSession,
      @NonNull TextViewCustomView tvInterviewEventSessionName,
      @NonNull TextViewCustomView tvInterviewEventSessionType,
      @NonNull TextViewCustomView tvInterviewScheduleRecorded,
      @NonNull TextViewSemiBoldCustomView tvInterviewTitle,
      @NonNull TextViewSemiBoldCustomView tvScheduleActionCancel,
      @NonNull TextViewSemiBoldCustomView tvScheduleActionCancelInterview,
      @NonNull TextViewSemiBoldCustomView tvScheduleActionEdit,
      @NonNull TextViewSemiBoldCustomView tvScheduleActionReschedule,
      @NonNull TextViewCustomView tvSchedulePreviewWarning, @NonNull View viewLineHeader) {
    this.rootView = rootView;
    this.cvScheduleContent = cvScheduleContent;
    this.imgInterviewEventSessionName = imgInterviewEventSessionName;
    this.imgInterviewEventSessionType = imgInterviewEventSessionType;
    this.imgInterviewType = imgInterviewType;
    this.layoutInterviewSeq = layoutInterviewSeq;
    this.llInterviewActionInstruction = llInterviewActionInstruction;
    this.llInterviewActionLocation = llInterviewActionLocation;
    this.llInterviewActionTime = llInterviewActionTime;
    this.llInterviewActionType = llInterviewActionType;
    this.llInterviewActionUser = llInterviewActionUser;
    this.llInterviewEventSection = llInterviewEventSection;
    this.llInterviewEventSessionName = llInterviewEventSessionName;
    this.llInterviewEventSessionType = llInterviewEventSessionType;
    this.llInterviewScheduleSection = llInterviewScheduleSection;
    this.llInterviewSeqSection = llInterviewSeqSection;
    this.llScheduleAction = llScheduleAction;
    this.tvInterviewActionInstruction = tvInterviewActionInstruction;
    this.tvInterviewActionLocation = tvInterviewActionLocation;
    this.tvInterviewActionTime = tvInterviewActionTime;
    this.tvInterviewActionType = tvInterviewActionType;
    this.tvInterviewActionUser = tvInterviewActionUser;
    this.tvInterviewEventSession = tvInterviewEventSession;
    this.tvInterviewEventSessionName = tvInterviewEventSessionName;
    this.tvInterviewEventSessionType = tvInterviewEventSessionType;
    this.tvInterviewScheduleRecorded = tvInterviewScheduleRecorded;
    this.tvInterviewTitle = tvInterviewTitle;
    this.tvScheduleActionCancel = tvScheduleActionCancel;
    this.tvScheduleActionCancelInterview = tvScheduleActionCancelInterview;
    this.tvScheduleActionEdit = tvScheduleActionEdit;
    this.tvScheduleActionReschedule = tvScheduleActionReschedule;
    this.tvSchedulePreviewWarning = tvSchedulePreviewWarning;
    this.viewLineHeader = viewLineHeader;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers can use CardView methods
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout width and height
   * attributes. The view gets LayoutParams only when the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSchedulePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams for the root from its
    // layout attributes. attachToRoot is false, so the inflater itself never adds the view.
    View root = inflater.inflate(R.layout.fragment_schedule_preview, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. Adding happens before bind, so if a required view is missing, root is
    // already attached to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. The cast below runs before any lookup, so
   * a root that is not a CardView fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public static FragmentSchedulePreviewBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported below.
    int id;
    // A labeled block used as a forward jump. Each break skips the return and lands on the error
    // code after the block, with id still holding the id whose lookup failed.
    missingId: {
      CardView cvScheduleContent = (CardView) rootView;

      id = R.id.imgInterviewEventSessionName;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // ImageView at this assignment. A view of another class under this id throws
      // ClassCastException instead of breaking out.
      ImageView imgInterviewEventSessionName = ViewBindings.findChildViewById(rootView, id);
      if (imgInterviewEventSessionName == null) {
        break missingId;
      }

      id = R.id.imgInterviewEventSessionType;
      ImageView imgInterviewEventSessionType = ViewBindings.findChildViewById(rootView, id);
      if (imgInterviewEventSessionType == null) {
        break missingId;
      }

      id = R.id.imgInterviewType;
      ImageView imgInterviewType = ViewBindings.findChildViewById(rootView, id);
      if (imgInterviewType == null) {
        break missingId;
      }

      id = R.id.layoutInterviewSeq;
      // Looked up as a plain View because it is the root of an included layout. The nested binding
      // is built from it on the next step.
      View layoutInterviewSeq = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterviewSeq == null) {
        break missingId;
      }
      // The nested bind runs its own lookups on the included views. Nothing here catches what it
      // throws, so its error propagates out of this bind call.
      ItemScheduleInterviewSequentialBinding binding_layoutInterviewSeq = ItemScheduleInterviewSequentialBinding.bind(layoutInterviewSeq);

      id = R.id.llInterviewActionInstruction;
      LinearLayout llInterviewActionInstruction = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewActionInstruction == null) {
        break missingId;
      }

      id = R.id.llInterviewActionLocation;
      LinearLayout llInterviewActionLocation = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewActionLocation == null) {
        break missingId;
      }

      id = R.id.llInterviewActionTime;
      LinearLayout llInterviewActionTime = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewActionTime == null) {
        break missingId;
      }

      id = R.id.llInterviewActionType;
      LinearLayout llInterviewActionType = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewActionType == null) {
        break missingId;
      }

      id = R.id.llInterviewActionUser;
      LinearLayout llInterviewActionUser = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewActionUser == null) {
        break missingId;
      }

      id = R.id.llInterviewEventSection;
      LinearLayout llInterviewEventSection = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewEventSection == null) {
        break missingId;
      }

      id = R.id.llInterviewEventSessionName;
      LinearLayout llInterviewEventSessionName = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewEventSessionName == null) {
        break missingId;
      }

      id = R.id.llInterviewEventSessionType;
      LinearLayout llInterviewEventSessionType = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewEventSessionType == null) {
        break missingId;
      }

      id = R.id.llInterviewScheduleSection;
      LinearLayout llInterviewScheduleSection = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewScheduleSection == null) {
        break missingId;
      }

      id = R.id.llInterviewSeqSection;
      LinearLayout llInterviewSeqSection = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewSeqSection == null) {
        break missingId;
      }

      id = R.id.llScheduleAction;
      LinearLayout llScheduleAction = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleAction == null) {
        break missingId;
      }

      id = R.id.tvInterviewActionInstruction;
      TextView tvInterviewActionInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewActionInstruction == null) {
        break missingId;
      }

      id = R.id.tvInterviewActionLocation;
      TextViewCustomView tvInterviewActionLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewActionLocation == null) {
        break missingId;
      }

      id = R.id.tvInterviewActionTime;
      TextViewCustomView tvInterviewActionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewActionTime == null) {
        break missingId;
      }

      id = R.id.tvInterviewActionType;
      TextViewBoldCustomView tvInterviewActionType = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewActionType == null) {
        break missingId;
      }

      id = R.id.tvInterviewActionUser;
      TextView tvInterviewActionUser = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewActionUser == null) {
        break missingId;
      }

      id = R.id.tvInterviewEventSession;
      TextViewSemiBoldCustomView tvInterviewEventSession = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewEventSession == null) {
        break missingId;
      }

      id = R.id.tvInterviewEventSessionName;
      TextViewCustomView tvInterviewEventSessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewEventSessionName == null) {
        break missingId;
      }

      id = R.id.tvInterviewEventSessionType;
      TextViewCustomView tvInterviewEventSessionType = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewEventSessionType == null) {
        break missingId;
      }

      id = R.id.tvInterviewScheduleRecorded;
      TextViewCustomView tvInterviewScheduleRecorded = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewScheduleRecorded == null) {
        break missingId;
      }

      id = R.id.tvInterviewTitle;
      TextViewSemiBoldCustomView tvInterviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewTitle == null) {
        break missingId;
      }

      id = R.id.tvScheduleActionCancel;
      TextViewSemiBoldCustomView tvScheduleActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleActionCancel == null) {
        break missingId;
      }

      id = R.id.tvScheduleActionCancelInterview;
      TextViewSemiBoldCustomView tvScheduleActionCancelInterview = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleActionCancelInterview == null) {
        break missingId;
      }

      id = R.id.tvScheduleActionEdit;
      TextViewSemiBoldCustomView tvScheduleActionEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleActionEdit == null) {
        break missingId;
      }

      id = R.id.tvScheduleActionReschedule;
      TextViewSemiBoldCustomView tvScheduleActionReschedule = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleActionReschedule == null) {
        break missingId;
      }

      id = R.id.tvSchedulePreviewWarning;
      TextViewCustomView tvSchedulePreviewWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedulePreviewWarning == null) {
        break missingId;
      }

      id = R.id.viewLineHeader;
      View viewLineHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHeader == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // first argument, so rootView and cvScheduleContent hold the same object.
      return new FragmentSchedulePreviewBinding((CardView) rootView, cvScheduleContent,
          imgInterviewEventSessionName, imgInterviewEventSessionType, imgInterviewType,
          binding_layoutInterviewSeq, llInterviewActionInstruction, llInterviewActionLocation,
          llInterviewActionTime, llInterviewActionType, llInterviewActionUser,
          llInterviewEventSection, llInterviewEventSessionName, llInterviewEventSessionType,
          llInterviewScheduleSection, llInterviewSeqSection, llScheduleAction,
          tvInterviewActionInstruction, tvInterviewActionLocation, tvInterviewActionTime,
          tvInterviewActionType, tvInterviewActionUser, tvInterviewEventSession,
          tvInterviewEventSessionName, tvInterviewEventSessionType, tvInterviewScheduleRecorded,
          tvInterviewTitle, tvScheduleActionCancel, tvScheduleActionCancelInterview,
          tvScheduleActionEdit, tvScheduleActionReschedule, tvSchedulePreviewWarning,
          viewLineHeader);
    }
    // Example: if the first three views exist but layoutInterviewSeq is missing, id equals
    // R.id.layoutInterviewSeq here. getResourceName then returns its full
    // package:id/layoutInterviewSeq form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant lacking any of these ids therefore fails here at bind time, not later on
    // first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
