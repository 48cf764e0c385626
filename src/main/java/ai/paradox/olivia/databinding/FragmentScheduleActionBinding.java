/*
 * Gives typed, non-null references to the schedule action layout: a CardView root holding four
 * LinearLayouts and two text views. bind casts the root, exposes it also as cvScheduleContent,
 * then looks up the six children in order. It throws a NullPointerException naming the first ID it
 * cannot find. The inflate overloads inflate detached, optionally add the root to the given
 * parent, and then delegate to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentScheduleActionBinding implements ViewBinding {
  /**
   * Same instance as cvScheduleContent; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvScheduleContent;

  @NonNull
  public final LinearLayout llScheduleAction;

  @NonNull
  public final LinearLayout llScheduleActionAction;

  @NonNull
  public final LinearLayout llScheduleActionHasEvent;

  @NonNull
  public final LinearLayout llScheduleActionTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleActionCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleActionReschedule;

  /**
   * Called only from bind after all six lookups succeed, so every field ends up non-null.
   */
  private FragmentScheduleActionBinding(@NonNull CardView rootView,
      @NonNull CardView cvScheduleContent, @NonNull LinearLayout llScheduleAction,
      @NonNull LinearLayout llScheduleActionAction,
      @NonNull LinearLayout llScheduleActionHasEvent,
      @NonNull LinearLayout llScheduleActionTitle,
      @NonNull TextViewSemiBoldCustomView tvScheduleActionCancel,
      @NonNull TextViewSemiBoldCustomView tvScheduleActionReschedule) {
    this.rootView = rootView;
    this.cvScheduleContent = cvScheduleContent;
    this.llScheduleAction = llScheduleAction;
    this.llScheduleActionAction = llScheduleActionAction;
    this.llScheduleActionHasEvent = llScheduleActionHasEvent;
    this.llScheduleActionTitle = llScheduleActionTitle;
    this.tvScheduleActionCancel = tvScheduleActionCancel;
    this.tvScheduleActionReschedule = tvScheduleActionReschedule;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent adds the root afterwards, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_schedule_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the root already added.
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for the card itself. The cast throws ClassCastException if the layout
      // root is another type.
      CardView cvScheduleContent = (CardView) rootView;

      // Each lookup updates id before its null check, so a break leaves the failing ID for the
      // error below.
      id = R.id.llScheduleAction;
      LinearLayout llScheduleAction = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleAction == null) {
        break missingId;
      }

      id = R.id.llScheduleActionAction;
      LinearLayout llScheduleActionAction = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleActionAction == null) {
        break missingId;
      }

      id = R.id.llScheduleActionHasEvent;
      LinearLayout llScheduleActionHasEvent = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleActionHasEvent == null) {
        break missingId;
      }

      id = R.id.llScheduleActionTitle;
      LinearLayout llScheduleActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleActionTitle == null) {
        break missingId;
      }

      id = R.id.tvScheduleActionCancel;
      TextViewSemiBoldCustomView tvScheduleActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleActionCancel == null) {
        break missingId;
      }

      id = R.id.tvScheduleActionReschedule;
      TextViewSemiBoldCustomView tvScheduleActionReschedule = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleActionReschedule == null) {
        break missingId;
      }

      return new FragmentScheduleActionBinding((CardView) rootView, cvScheduleContent,
          llScheduleAction, llScheduleActionAction, llScheduleActionHasEvent, llScheduleActionTitle,
          tvScheduleActionCancel, tvScheduleActionReschedule);
    }
    // Example: if tvScheduleActionReschedule is absent, all five earlier lookups have passed and
    // id holds its ID, so the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
