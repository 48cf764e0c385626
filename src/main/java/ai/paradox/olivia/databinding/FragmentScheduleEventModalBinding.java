/*
 * Binds the views of the fragment_schedule_event_modal layout to typed final fields, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. Bind looks up twenty-three child views by ID in a fixed order and passes them,
 * with the root, to the private constructor. Every one of those views is required: the first one
 * not found stops the lookup, and bind throws instead of returning a partial binding. The root
 * must be a NestedScrollView, which getRoot then returns.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field holds the view found for the matching ID when bind ran. The fields are final,
 * so a binding stays tied to one view tree, and another tree needs a new inflate or bind.
 */
public final class FragmentScheduleEventModalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is fixed by the cast in bind, so the
   * layout's root element must stay a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvScheduleEventContent;

  @NonNull
  public final ImageView imgScheduleEventNameIcon;

  @NonNull
  public final ImageView imgScheduleEventSessionIcon;

  @NonNull
  public final LinearLayout llScheduleEventAction;

  @NonNull
  public final LinearLayout llScheduleEventBanner;

  @NonNull
  public final LinearLayout llScheduleEventNoData;

  @NonNull
  public final LinearLayout llScheduleEventSessionError;

  @NonNull
  public final RelativeLayout rlScheduleEventContent;

  @NonNull
  public final AppCompatSpinner spinnerScheduleEventName;

  @NonNull
  public final AppCompatSpinner spinnerScheduleEventSession;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleEventCreate;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleEventCreateSession;

  @NonNull
  public final TextViewCustomView tvScheduleEventDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleEventGoback;

  @NonNull
  public final TextViewBoldCustomView tvScheduleEventName;

  @NonNull
  public final TextViewBoldCustomView tvScheduleEventNodata;

  @NonNull
  public final TextViewCustomView tvScheduleEventNodataDes;

  @NonNull
  public final TextViewBoldCustomView tvScheduleEventSession;

  @NonNull
  public final TextViewCustomView tvScheduleEventSessionErrorTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleEventTitle;

  @NonNull
  public final View viewLineFooter;

  @NonNull
  public final View viewLineHeader;

  @NonNull
  public final View viewScheduleEvent;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null; the constructor itself only stores the references.
   */
  private FragmentScheduleEventModalBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvScheduleEventContent, @NonNull ImageView imgScheduleEventNameIcon,
      @NonNull ImageView imgScheduleEventSessionIcon, @NonNull LinearLayout llScheduleEventAction,
      @NonNull LinearLayout llScheduleEventBanner, @NonNull LinearLayout llScheduleEventNoData,
      @NonNull LinearLayout llScheduleEventSessionError,
      @NonNull RelativeLayout rlScheduleEventContent,
      @NonNull AppCompatSpinner spinnerScheduleEventName,
      @NonNull AppCompatSpinner spinnerScheduleEventSession,
      @NonNull TextViewSemiBoldCustomView tvScheduleEventCreate,
      @NonNull TextViewSemiBoldCustomView tvScheduleEventCreateSession,
      @NonNull TextViewCustomView tvScheduleEventDes,
      @NonNull TextViewSemiBoldCustomView tvScheduleEventGoback,
      @NonNull TextViewBoldCustomView tvScheduleEventName,
      @NonNull TextViewBoldCustomView tvScheduleEventNodata,
      @NonNull TextViewCustomView tvScheduleEventNodataDes,
      @NonNull TextViewBoldCustomView tvScheduleEventSession,
      @NonNull TextViewCustomView tvScheduleEventSessionErrorTitle,
      @NonNull TextViewSemiBoldCustomView tvScheduleEventTitle, @NonNull View viewLineFooter,
      @NonNull View viewLineHeader, @NonNull View viewScheduleEvent) {
    this.rootView = rootView;
    this.cvScheduleEventContent = cvScheduleEventContent;
    this.imgScheduleEventNameIcon = imgScheduleEventNameIcon;
    this.imgScheduleEventSessionIcon = imgScheduleEventSessionIcon;
    this.llScheduleEventAction = llScheduleEventAction;
    this.llScheduleEventBanner = llScheduleEventBanner;
    this.llScheduleEventNoData = llScheduleEventNoData;
    this.llScheduleEventSessionError = llScheduleEventSessionError;
    this.rlScheduleEventContent = rlScheduleEventContent;
    this.spinnerScheduleEventName = spinnerScheduleEventName;
    this.spinnerScheduleEventSession = spinnerScheduleEventSession;
    this.tvScheduleEventCreate = tvScheduleEventCreate;
    this.tvScheduleEventCreateSession = tvScheduleEventCreateSession;
    this.tvScheduleEventDes = tvScheduleEventDes;
    this.tvScheduleEventGoback = tvScheduleEventGoback;
    this.tvScheduleEventName = tvScheduleEventName;
    this.tvScheduleEventNodata = tvScheduleEventNodata;
    this.tvScheduleEventNodataDes = tvScheduleEventNodataDes;
    this.tvScheduleEventSession = tvScheduleEventSession;
    this.tvScheduleEventSessionErrorTitle = tvScheduleEventSessionErrorTitle;
    this.tvScheduleEventTitle = tvScheduleEventTitle;
    this.viewLineFooter = viewLineFooter;
    this.viewLineHeader = viewLineHeader;
    this.viewScheduleEvent = viewScheduleEvent;
  }

  /**
   * Returns the root passed to bind, already cast to its concrete type, so callers need no cast of
   * their own.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater builds no layout
   * params from the root element's layout attributes, so the caller sets them when adding the
   * view.
   */
  @NonNull
  public static FragmentScheduleEventModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. A parent, when given, lets LayoutInflater create
   * matching layout params for the root even though the root is not attached during inflation.
   */
  @NonNull
  public static FragmentScheduleEventModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule_event_modal, parent, false);
    // Attaching is done here rather than by the inflater, so bind still receives the inflated root
    // itself. A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView and stores it in a local, then builds the binding
   * only when all twenty-three are found. Otherwise it throws a NullPointerException naming the
   * first missing ID.
   */
  @NonNull
  public static FragmentScheduleEventModalBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it still holds the ID that failed
    // and the code after the block can name it.
    int id;
    // Breaking out of this labeled block is the only route to the throw below; the block cannot
    // fall through to its end because it ends in a return.
    missingId: {
      // The order of the lookups decides which ID is reported when several are missing. If both
      // llScheduleEventBanner and viewLineFooter were absent, the break at the banner check comes
      // first, so only the banner's ID appears in the message.
      id = R.id.cvScheduleEventContent;
      CardView cvScheduleEventContent = ViewBindings.findChildViewById(rootView, id);
      if (cvScheduleEventContent == null) {
        break missingId;
      }

      id = R.id.imgScheduleEventNameIcon;
      ImageView imgScheduleEventNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleEventNameIcon == null) {
        break missingId;
      }

      id = R.id.imgScheduleEventSessionIcon;
      ImageView imgScheduleEventSessionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleEventSessionIcon == null) {
        break missingId;
      }

      id = R.id.llScheduleEventAction;
      LinearLayout llScheduleEventAction = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleEventAction == null) {
        break missingId;
      }

      id = R.id.llScheduleEventBanner;
      LinearLayout llScheduleEventBanner = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleEventBanner == null) {
        break missingId;
      }

      id = R.id.llScheduleEventNoData;
      LinearLayout llScheduleEventNoData = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleEventNoData == null) {
        break missingId;
      }

      id = R.id.llScheduleEventSessionError;
      LinearLayout llScheduleEventSessionError = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleEventSessionError == null) {
        break missingId;
      }

      id = R.id.rlScheduleEventContent;
      RelativeLayout rlScheduleEventContent = ViewBindings.findChildViewById(rootView, id);
      if (rlScheduleEventContent == null) {
        break missingId;
      }

      id = R.id.spinnerScheduleEventName;
      AppCompatSpinner spinnerScheduleEventName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerScheduleEventName == null) {
        break missingId;
      }

      id = R.id.spinnerScheduleEventSession;
      AppCompatSpinner spinnerScheduleEventSession = ViewBindings.findChildViewById(rootView, id);
      if (spinnerScheduleEventSession == null) {
        break missingId;
      }

      id = R.id.tvScheduleEventCreate;
      TextViewSemiBoldCustomView tvScheduleEventCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleEventCreate == null) {
        break missingId;
      }

      id = R.id.tvScheduleEventCreateSession;
      TextViewSemiBoldCustomView tvScheduleEventCreateSession = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleEventCreateSession == null) {
        break missingId;
      }

      id = R.id.tvScheduleEventDes;
      TextViewCustomView tvScheduleEventDes = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleEventDes == null) {
        break missingId;
      }

      id = R.id.tvScheduleEventGoback;
      TextViewSemiBoldCustomView tvScheduleEventGoback = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleEventGoback == null) {
        break missingId;
      }

      id = R.id.tvScheduleEventName;
      TextViewBoldCustomView tvScheduleEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleEventName == null) {
        break missingId;
      }

      id = R.id.tvScheduleEventNodata;
      TextViewBoldCustomView tvScheduleEventNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleEventNodata == null) {
        break missingId;
      }

      id = R.id.tvScheduleEventNodataDes;
      TextViewCustomView tvScheduleEventNodataDes = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleEventNodataDes == null) {
        break missingId;
      }

      id = R.id.tvScheduleEventSession;
      TextViewBoldCustomView tvScheduleEventSession = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleEventSession == null) {
        break missingId;
      }

      id = R.id.tvScheduleEventSessionErrorTitle;
      TextViewCustomView tvScheduleEventSessionErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleEventSessionErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvScheduleEventTitle;
      TextViewSemiBoldCustomView tvScheduleEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleEventTitle == null) {
        break missingId;
      }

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

      id = R.id.viewScheduleEvent;
      View viewScheduleEvent = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduleEvent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type makes this
      // line throw ClassCastException after all lookups have succeeded.
      return new FragmentScheduleEventModalBinding((NestedScrollView) rootView,
          cvScheduleEventContent, imgScheduleEventNameIcon, imgScheduleEventSessionIcon,
          llScheduleEventAction, llScheduleEventBanner, llScheduleEventNoData,
          llScheduleEventSessionError, rlScheduleEventContent, spinnerScheduleEventName,
          spinnerScheduleEventSession, tvScheduleEventCreate, tvScheduleEventCreateSession,
          tvScheduleEventDes, tvScheduleEventGoback, tvScheduleEventName, tvScheduleEventNodata,
          tvScheduleEventNodataDes, tvScheduleEventSession, tvScheduleEventSessionErrorTitle,
          tvScheduleEventTitle, viewLineFooter, viewLineHeader, viewScheduleEvent);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a binding with a missing view.
    // The message reads "Missing required view with ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
