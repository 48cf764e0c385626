/*
 * Binds the schedule cancel layout, rooted in a NestedScrollView, to sixteen required child views
 * that make up an event card, an input field, a banner, action texts and two divider lines.
 * Callers get the binding either from an inflate overload, which builds the tree from the layout
 * resource and optionally adds it to a parent, or from bind on a tree that already exists. bind
 * resolves the ids one after another in field order, and the first id that cannot be found ends
 * the search with an exception naming it. All view references are final and non-null once
 * construction succeeds.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete layout.
 */
public final class FragmentScheduleCancelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvScheduleEventContent;

  @NonNull
  public final EditTextNormalView edtScheduleEventCancel;

  @NonNull
  public final ImageView imgScheduleEventNameIcon;

  @NonNull
  public final LinearLayout llScheduleCancelAction;

  @NonNull
  public final LinearLayout llScheduleCancelEventBanner;

  @NonNull
  public final RelativeLayout rlScheduleCancelEvent;

  @NonNull
  public final RelativeLayout rlScheduleCancelEventDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleCancel;

  @NonNull
  public final TextViewCustomView tvScheduleCancelContent;

  @NonNull
  public final TextViewCustomView tvScheduleCancelEventCounter;

  @NonNull
  public final TextViewBoldCustomView tvScheduleCancelEventName;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleCancelEventTitle;

  @NonNull
  public final TextViewCustomView tvScheduleCancelEventWarning;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleCancelSend;

  /**
   * Plain View references: no narrower type is requested for these ids, so any view class in the
   * layout satisfies the lookup.
   */
  @NonNull
  public final View viewLineFooter;

  @NonNull
  public final View viewLineHeader;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentScheduleCancelBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvScheduleEventContent, @NonNull EditTextNormalView edtScheduleEventCancel,
      @NonNull ImageView imgScheduleEventNameIcon, @NonNull LinearLayout llScheduleCancelAction,
      @NonNull LinearLayout llScheduleCancelEventBanner,
      @NonNull RelativeLayout rlScheduleCancelEvent,
      @NonNull RelativeLayout rlScheduleCancelEventDes,
      @NonNull TextViewSemiBoldCustomView tvScheduleCancel,
      @NonNull TextViewCustomView tvScheduleCancelContent,
      @NonNull TextViewCustomView tvScheduleCancelEventCounter,
      @NonNull TextViewBoldCustomView tvScheduleCancelEventName,
      @NonNull TextViewSemiBoldCustomView tvScheduleCancelEventTitle,
      @NonNull TextViewCustomView tvScheduleCancelEventWarning,
      @NonNull TextViewSemiBoldCustomView tvScheduleCancelSend, @NonNull View viewLineFooter,
      @NonNull View viewLineHeader) {
    // Assignments only; no view is looked up or changed here, so the constructor cannot fail.
    this.rootView = rootView;
    this.cvScheduleEventContent = cvScheduleEventContent;
    this.edtScheduleEventCancel = edtScheduleEventCancel;
    this.imgScheduleEventNameIcon = imgScheduleEventNameIcon;
    this.llScheduleCancelAction = llScheduleCancelAction;
    this.llScheduleCancelEventBanner = llScheduleCancelEventBanner;
    this.rlScheduleCancelEvent = rlScheduleCancelEvent;
    this.rlScheduleCancelEventDes = rlScheduleCancelEventDes;
    this.tvScheduleCancel = tvScheduleCancel;
    this.tvScheduleCancelContent = tvScheduleCancelContent;
    this.tvScheduleCancelEventCounter = tvScheduleCancelEventCounter;
    this.tvScheduleCancelEventName = tvScheduleCancelEventName;
    this.tvScheduleCancelEventTitle = tvScheduleCancelEventTitle;
    this.tvScheduleCancelEventWarning = tvScheduleCancelEventWarning;
    this.tvScheduleCancelSend = tvScheduleCancelSend;
    this.viewLineFooter = viewLineFooter;
    this.viewLineHeader = viewLineHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root instance bind received, typed as NestedScrollView instead of plain
    // View.
    return rootView;
  }

  @NonNull
  public static FragmentScheduleCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the root itself rather than the
    // parent; when attachToParent is true the root is added by hand, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_schedule_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleCancelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every required lookup follows the same pattern: store the id, look it up beneath rootView,
    // and leave the block on null, so that id names the failed view at the exit.
    missingId: {
      // Lookups run in field order; with cvScheduleEventContent present but edtScheduleEventCancel
      // absent, the block exits at the second check and the remaining fourteen ids are never
      // looked up.
      id = R.id.cvScheduleEventContent;
      CardView cvScheduleEventContent = ViewBindings.findChildViewById(rootView, id);
      if (cvScheduleEventContent == null) {
        break missingId;
      }

      id = R.id.edtScheduleEventCancel;
      EditTextNormalView edtScheduleEventCancel = ViewBindings.findChildViewById(rootView, id);
      if (edtScheduleEventCancel == null) {
        break missingId;
      }

      id = R.id.imgScheduleEventNameIcon;
      ImageView imgScheduleEventNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleEventNameIcon == null) {
        break missingId;
      }

      id = R.id.llScheduleCancelAction;
      LinearLayout llScheduleCancelAction = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleCancelAction == null) {
        break missingId;
      }

      id = R.id.llScheduleCancelEventBanner;
      LinearLayout llScheduleCancelEventBanner = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleCancelEventBanner == null) {
        break missingId;
      }

      id = R.id.rlScheduleCancelEvent;
      RelativeLayout rlScheduleCancelEvent = ViewBindings.findChildViewById(rootView, id);
      if (rlScheduleCancelEvent == null) {
        break missingId;
      }

      id = R.id.rlScheduleCancelEventDes;
      RelativeLayout rlScheduleCancelEventDes = ViewBindings.findChildViewById(rootView, id);
      if (rlScheduleCancelEventDes == null) {
        break missingId;
      }

      id = R.id.tvScheduleCancel;
      TextViewSemiBoldCustomView tvScheduleCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleCancel == null) {
        break missingId;
      }

      id = R.id.tvScheduleCancelContent;
      TextViewCustomView tvScheduleCancelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleCancelContent == null) {
        break missingId;
      }

      id = R.id.tvScheduleCancelEventCounter;
      TextViewCustomView tvScheduleCancelEventCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleCancelEventCounter == null) {
        break missingId;
      }

      id = R.id.tvScheduleCancelEventName;
      TextViewBoldCustomView tvScheduleCancelEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleCancelEventName == null) {
        break missingId;
      }

      id = R.id.tvScheduleCancelEventTitle;
      TextViewSemiBoldCustomView tvScheduleCancelEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleCancelEventTitle == null) {
        break missingId;
      }

      id = R.id.tvScheduleCancelEventWarning;
      TextViewCustomView tvScheduleCancelEventWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleCancelEventWarning == null) {
        break missingId;
      }

      id = R.id.tvScheduleCancelSend;
      TextViewSemiBoldCustomView tvScheduleCancelSend = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleCancelSend == null) {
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

      // Reached only when all sixteen lookups succeeded; the cast assumes rootView is a
      // NestedScrollView and throws ClassCastException otherwise, after the lookups have already
      // run.
      return new FragmentScheduleCancelBinding((NestedScrollView) rootView, cvScheduleEventContent,
          edtScheduleEventCancel, imgScheduleEventNameIcon, llScheduleCancelAction,
          llScheduleCancelEventBanner, rlScheduleCancelEvent, rlScheduleCancelEventDes,
          tvScheduleCancel, tvScheduleCancelContent, tvScheduleCancelEventCounter,
          tvScheduleCancelEventName, tvScheduleCancelEventTitle, tvScheduleCancelEventWarning,
          tvScheduleCancelSend, viewLineFooter, viewLineHeader);
    }
    // getResourceName gives the package-qualified name of the failing id for the message; the
    // error is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind without a binding, so callers either get a complete object or
    // none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
