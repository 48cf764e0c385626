/*
 * Binds the fragment_schedule_message layout, whose fields cover a calendar, a time spinner,
 * several custom text views and included header and footer layouts. bind resolves them in
 * declaration order and requires all but tvMessageScheduleTime, stopping at the first missing one
 * with a NullPointerException that names it. The header and footer are wrapped in their own
 * binding types only after they are found, and inflate only creates the tree and delegates to
 * bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentScheduleMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarView cVScheduleMessage;

  @NonNull
  public final FooterButtonActionBinding layoutMessageScheduleAction;

  @NonNull
  public final AppBarOfferBinding layoutScheduleMessageHeader;

  @NonNull
  public final LinearLayout llMessageScheduleContent;

  @NonNull
  public final AppCompatSpinner spinnerTime;

  @NonNull
  public final TextViewCustomView spinnerTimezone;

  /**
   * The one optional reference in this binding: null when the layout has no view with this id.
   */
  @Nullable
  public final TextViewCustomView tvMessageScheduleTime;

  @NonNull
  public final TextViewCustomView tvTimeError;

  private FragmentScheduleMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView cVScheduleMessage,
      @NonNull FooterButtonActionBinding layoutMessageScheduleAction,
      @NonNull AppBarOfferBinding layoutScheduleMessageHeader,
      @NonNull LinearLayout llMessageScheduleContent, @NonNull AppCompatSpinner spinnerTime,
      @NonNull TextViewCustomView spinnerTimezone,
      @Nullable TextViewCustomView tvMessageScheduleTime, @NonNull TextViewCustomView tvTimeError) {
    this.rootView = rootView;
    this.cVScheduleMessage = cVScheduleMessage;
    this.layoutMessageScheduleAction = layoutMessageScheduleAction;
    this.layoutScheduleMessageHeader = layoutScheduleMessageHeader;
    this.llMessageScheduleContent = llMessageScheduleContent;
    this.spinnerTime = spinnerTime;
    this.spinnerTimezone = spinnerTimezone;
    this.tvMessageScheduleTime = tvMessageScheduleTime;
    this.tvTimeError = tvTimeError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is this layout's root. When attachToParent is true
    // the root is added to parent afterwards, so parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_schedule_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reaches the exception code with the id that
    // failed.
    missingId: {
      id = R.id.cVScheduleMessage;
      CalendarView cVScheduleMessage = ViewBindings.findChildViewById(rootView, id);
      if (cVScheduleMessage == null) {
        break missingId;
      }

      id = R.id.layoutMessageScheduleAction;
      View layoutMessageScheduleAction = ViewBindings.findChildViewById(rootView, id);
      // The included view must exist before its binding is built, so bind is never called on null.
      if (layoutMessageScheduleAction == null) {
        break missingId;
      }
      FooterButtonActionBinding binding_layoutMessageScheduleAction = FooterButtonActionBinding.bind(layoutMessageScheduleAction);

      id = R.id.layoutScheduleMessageHeader;
      View layoutScheduleMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduleMessageHeader == null) {
        break missingId;
      }
      AppBarOfferBinding binding_layoutScheduleMessageHeader = AppBarOfferBinding.bind(layoutScheduleMessageHeader);

      id = R.id.llMessageScheduleContent;
      LinearLayout llMessageScheduleContent = ViewBindings.findChildViewById(rootView, id);
      if (llMessageScheduleContent == null) {
        break missingId;
      }

      id = R.id.spinnerTime;
      AppCompatSpinner spinnerTime = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and the first missing required view is the one reported. If
      // spinnerTime and tvTimeError are both absent, only spinnerTime is named, because
      // tvTimeError is never searched.
      if (spinnerTime == null) {
        break missingId;
      }

      id = R.id.spinnerTimezone;
      TextViewCustomView spinnerTimezone = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTimezone == null) {
        break missingId;
      }

      id = R.id.tvMessageScheduleTime;
      // No null check here, so binding goes on with a null field when this view is absent.
      TextViewCustomView tvMessageScheduleTime = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvTimeError;
      TextViewCustomView tvTimeError = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeError == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, since the field and getRoot
      // are typed that way.
      return new FragmentScheduleMessageBinding((RelativeLayout) rootView, cVScheduleMessage,
          binding_layoutMessageScheduleAction, binding_layoutScheduleMessageHeader,
          llMessageScheduleContent, spinnerTime, spinnerTimezone, tvMessageScheduleTime,
          tvTimeError);
    }
    // getResourceName gives the full resource name for the message, for example
    // package:id/spinnerTime in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
