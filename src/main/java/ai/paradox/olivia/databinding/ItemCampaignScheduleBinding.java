/*
 * Binds the item_campaign_schedule layout under a LinearLayout root. It exposes two
 * AppCompatSpinner views, several TextViewCustomView labels and a semi-bold step label as final
 * fields. inflate builds the view tree and hands it to bind, which finds all nine children in a
 * fixed order and throws a NullPointerException naming the first ID not found. The fields are set
 * once in the private constructor, so code holding a binding can use every field without null
 * checks.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCampaignScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCampaignScheduleContent;

  @NonNull
  public final AppCompatSpinner spinnerCampaignScheduleAPM;

  /**
   * Holds a TextViewCustomView, so Spinner methods such as setAdapter or getSelectedItem are not
   * available on it.
   */
  @NonNull
  public final TextViewCustomView spinnerCampaignScheduleDatetime;

  @NonNull
  public final AppCompatSpinner spinnerCampaignScheduleHour;

  /**
   * Also a TextViewCustomView rather than an AppCompatSpinner, so text methods apply here, not
   * selection methods.
   */
  @NonNull
  public final TextViewCustomView spinnerCampaignScheduleTimeZone;

  @NonNull
  public final TextViewCustomView tvCampaignScheduleDes;

  @NonNull
  public final TextViewCustomView tvCampaignScheduleError;

  @NonNull
  public final TextViewSemiBoldCustomView tvCampaignScheduleStep;

  @NonNull
  public final TextViewCustomView tvCampaignScheduleTitle;

  private ItemCampaignScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCampaignScheduleContent,
      @NonNull AppCompatSpinner spinnerCampaignScheduleAPM,
      @NonNull TextViewCustomView spinnerCampaignScheduleDatetime,
      @NonNull AppCompatSpinner spinnerCampaignScheduleHour,
      @NonNull TextViewCustomView spinnerCampaignScheduleTimeZone,
      @NonNull TextViewCustomView tvCampaignScheduleDes,
      @NonNull TextViewCustomView tvCampaignScheduleError,
      @NonNull TextViewSemiBoldCustomView tvCampaignScheduleStep,
      @NonNull TextViewCustomView tvCampaignScheduleTitle) {
    this.rootView = rootView;
    this.llCampaignScheduleContent = llCampaignScheduleContent;
    this.spinnerCampaignScheduleAPM = spinnerCampaignScheduleAPM;
    this.spinnerCampaignScheduleDatetime = spinnerCampaignScheduleDatetime;
    this.spinnerCampaignScheduleHour = spinnerCampaignScheduleHour;
    this.spinnerCampaignScheduleTimeZone = spinnerCampaignScheduleTimeZone;
    this.tvCampaignScheduleDes = tvCampaignScheduleDes;
    this.tvCampaignScheduleError = tvCampaignScheduleError;
    this.tvCampaignScheduleStep = tvCampaignScheduleStep;
    this.tvCampaignScheduleTitle = tvCampaignScheduleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root's layout params are not taken from any
   * container.
   */
  @NonNull
  public static ItemCampaignScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params. A true attachToParent with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_campaign_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup and read after any break. For example, if the first four
    // views are found but spinnerCampaignScheduleTimeZone is absent, id is
    // R.id.spinnerCampaignScheduleTimeZone and the last four lookups are skipped.
    missingId: {
      id = R.id.llCampaignScheduleContent;
      LinearLayout llCampaignScheduleContent = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignScheduleContent == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignScheduleAPM;
      // The result is cast to AppCompatSpinner on assignment, so a view with this ID of another
      // type throws ClassCastException rather than taking the missing-view path.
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
      // Checked the same way as the APM spinner; a null here reports
      // R.id.spinnerCampaignScheduleHour.
      AppCompatSpinner spinnerCampaignScheduleHour = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCampaignScheduleHour == null) {
        break missingId;
      }

      id = R.id.spinnerCampaignScheduleTimeZone;
      TextViewCustomView spinnerCampaignScheduleTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCampaignScheduleTimeZone == null) {
        break missingId;
      }

      id = R.id.tvCampaignScheduleDes;
      TextViewCustomView tvCampaignScheduleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignScheduleDes == null) {
        break missingId;
      }

      id = R.id.tvCampaignScheduleError;
      TextViewCustomView tvCampaignScheduleError = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignScheduleError == null) {
        break missingId;
      }

      id = R.id.tvCampaignScheduleStep;
      TextViewSemiBoldCustomView tvCampaignScheduleStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignScheduleStep == null) {
        break missingId;
      }

      id = R.id.tvCampaignScheduleTitle;
      TextViewCustomView tvCampaignScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignScheduleTitle == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeed. The LinearLayout cast of the root throws
      // ClassCastException if the layout's root is another type.
      return new ItemCampaignScheduleBinding((LinearLayout) rootView, llCampaignScheduleContent,
          spinnerCampaignScheduleAPM, spinnerCampaignScheduleDatetime, spinnerCampaignScheduleHour,
          spinnerCampaignScheduleTimeZone, tvCampaignScheduleDes, tvCampaignScheduleError,
          tvCampaignScheduleStep, tvCampaignScheduleTitle);
    }
    // The message uses the resource name of the first ID not found, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
