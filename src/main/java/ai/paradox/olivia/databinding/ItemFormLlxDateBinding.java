/*
 * Binds item_form_llx_date. Its LinearLayout root holds three spinners, a switch with its label
 * and RelativeLayout container, an error text, a name text and an included layout. inflate creates
 * the hierarchy and passes the root to bind. bind wraps the included layout in
 * ItemFormLlxPreviewActionBinding, takes the root itself as llFormDate, and looks up the remaining
 * eight children by ID in order. It builds the binding once all are found, or throws a
 * NullPointerException naming the first missing ID.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewErrorCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFormLlxDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout; its children are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final ItemFormLlxPreviewActionBinding layoutFormLLXPreviewAction;

  /**
   * The same object as the one getRoot() returns, since bind takes it from rootView.
   */
  @NonNull
  public final LinearLayout llFormDate;

  @NonNull
  public final RelativeLayout rlFormDateCurrentWork;

  @NonNull
  public final AppCompatSpinner spinnerFormDateDay;

  @NonNull
  public final AppCompatSpinner spinnerFormDateMonth;

  @NonNull
  public final AppCompatSpinner spinnerFormDateYear;

  @NonNull
  public final SwitchCompat switchFormDateCurrentWork;

  @NonNull
  public final TextViewCustomView tvFormDateCurrentWork;

  @NonNull
  public final TextViewErrorCustomView tvFormDateError;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormDateName;

  /**
   * Private; bind passes rootView twice, once as the root and once as llFormDate.
   */
  private ItemFormLlxDateBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFormLlxPreviewActionBinding layoutFormLLXPreviewAction,
      @NonNull LinearLayout llFormDate, @NonNull RelativeLayout rlFormDateCurrentWork,
      @NonNull AppCompatSpinner spinnerFormDateDay,
      @NonNull AppCompatSpinner spinnerFormDateMonth,
      @NonNull AppCompatSpinner spinnerFormDateYear,
      @NonNull SwitchCompat switchFormDateCurrentWork,
      @NonNull TextViewCustomView tvFormDateCurrentWork,
      @NonNull TextViewErrorCustomView tvFormDateError,
      @NonNull TextViewSemiBoldCustomView tvFormDateName) {
    this.rootView = rootView;
    this.layoutFormLLXPreviewAction = layoutFormLLXPreviewAction;
    this.llFormDate = llFormDate;
    this.rlFormDateCurrentWork = rlFormDateCurrentWork;
    this.spinnerFormDateDay = spinnerFormDateDay;
    this.spinnerFormDateMonth = spinnerFormDateMonth;
    this.spinnerFormDateYear = spinnerFormDateYear;
    this.switchFormDateCurrentWork = switchFormDateCurrentWork;
    this.tvFormDateCurrentWork = tvFormDateCurrentWork;
    this.tvFormDateError = tvFormDateError;
    this.tvFormDateName = tvFormDateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attach forced off so layout params apply; attachToParent true
    // then adds the root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_form_llx_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxDateBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.layoutFormLLXPreviewAction;
      View layoutFormLLXPreviewAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormLLXPreviewAction == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, so
      // ItemFormLlxPreviewActionBinding.bind runs before any of the date controls are checked.
      ItemFormLlxPreviewActionBinding binding_layoutFormLLXPreviewAction = ItemFormLlxPreviewActionBinding.bind(layoutFormLLXPreviewAction);

      // llFormDate comes from the root by cast, not by ID lookup, so it can never be reported
      // missing; a root of another type throws ClassCastException here instead.
      LinearLayout llFormDate = (LinearLayout) rootView;

      id = R.id.rlFormDateCurrentWork;
      RelativeLayout rlFormDateCurrentWork = ViewBindings.findChildViewById(rootView, id);
      if (rlFormDateCurrentWork == null) {
        break missingId;
      }

      // The spinners are checked day, month, year; a layout lacking month and year reports
      // spinnerFormDateMonth and never looks for spinnerFormDateYear.
      id = R.id.spinnerFormDateDay;
      AppCompatSpinner spinnerFormDateDay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFormDateDay == null) {
        break missingId;
      }

      id = R.id.spinnerFormDateMonth;
      AppCompatSpinner spinnerFormDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFormDateMonth == null) {
        break missingId;
      }

      id = R.id.spinnerFormDateYear;
      AppCompatSpinner spinnerFormDateYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFormDateYear == null) {
        break missingId;
      }

      // Each lookup is also a typed assignment: a view with this ID that is not a SwitchCompat
      // fails with ClassCastException, not with the missing-ID error.
      id = R.id.switchFormDateCurrentWork;
      SwitchCompat switchFormDateCurrentWork = ViewBindings.findChildViewById(rootView, id);
      if (switchFormDateCurrentWork == null) {
        break missingId;
      }

      id = R.id.tvFormDateCurrentWork;
      TextViewCustomView tvFormDateCurrentWork = ViewBindings.findChildViewById(rootView, id);
      if (tvFormDateCurrentWork == null) {
        break missingId;
      }

      // The error and name texts are checked last, so a missing one is reported only when every
      // earlier control was found.
      id = R.id.tvFormDateError;
      TextViewErrorCustomView tvFormDateError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormDateError == null) {
        break missingId;
      }

      id = R.id.tvFormDateName;
      TextViewSemiBoldCustomView tvFormDateName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormDateName == null) {
        break missingId;
      }

      // All nine ID lookups succeeded to get here, so every argument is non-null; rootView and
      // llFormDate are the same view.
      return new ItemFormLlxDateBinding((LinearLayout) rootView, binding_layoutFormLLXPreviewAction,
          llFormDate, rlFormDateCurrentWork, spinnerFormDateDay, spinnerFormDateMonth,
          spinnerFormDateYear, switchFormDateCurrentWork, tvFormDateCurrentWork, tvFormDateError,
          tvFormDateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
