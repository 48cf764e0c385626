/*
 * Gives callers typed access to the seven child views of the item_schedule_interview_adhoc_setting
 * layout: icon, container, selector text, count, error text, title and a plain view. Each inflate
 * overload inflates the layout without attaching it, attaches it only on request and then passes
 * the root to bind. bind resolves the ids one by one in a fixed order. Only after all of them
 * resolve does it call the private constructor, so every field of a returned object is non-null
 * and points into the hierarchy that getRoot returns. Nothing is cached between calls, so each
 * inflate builds a new view tree and a new binding.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ItemScheduleInterviewAdhocSettingBinding is a binding class that represents the layout for an adhoc setting item in the schedule interview.
 * The root view is a LinearLayout; bind() throws a NullPointerException
 * naming the first required child view that is missing.
 */
public final class ItemScheduleInterviewAdhocSettingBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to LinearLayout, so bind fails with
   * ClassCastException on a root of another type.
   */
  private final LinearLayout rootView;

  public final ImageView imgScheduleAdHocSettingIcon;

  public final RelativeLayout rlScheduleAdHocSetting;

  /**
   * Despite its name, this field is typed as TextViewCustomView, so callers get only that type's
   * methods through it.
   */
  public final TextViewCustomView spinnerScheduleAdHocSetting;

  public final TextViewSemiBoldCustomView tvScheduleAdHocSettingCount;

  public final TextViewCustomView tvScheduleAdHocSettingError;

  public final TextViewBoldCustomView tvScheduleAdHocSettingTitle;

  /**
   * Held only as View, so anything beyond View's own methods needs a cast by the caller.
   */
  public final View viewScheduleAdHocSetting;

  private ItemScheduleInterviewAdhocSettingBinding(LinearLayout rootView,
      ImageView imgScheduleAdHocSettingIcon,
      RelativeLayout rlScheduleAdHocSetting,
      TextViewCustomView spinnerScheduleAdHocSetting,
      TextViewSemiBoldCustomView tvScheduleAdHocSettingCount,
      TextViewCustomView tvScheduleAdHocSettingError,
      TextViewBoldCustomView tvScheduleAdHocSettingTitle,
      View viewScheduleAdHocSetting) {
    this.rootView = rootView;
    this.imgScheduleAdHocSettingIcon = imgScheduleAdHocSettingIcon;
    this.rlScheduleAdHocSetting = rlScheduleAdHocSetting;
    this.spinnerScheduleAdHocSetting = spinnerScheduleAdHocSetting;
    this.tvScheduleAdHocSettingCount = tvScheduleAdHocSettingCount;
    this.tvScheduleAdHocSettingError = tvScheduleAdHocSettingError;
    this.tvScheduleAdHocSettingTitle = tvScheduleAdHocSettingTitle;
    this.viewScheduleAdHocSetting = viewScheduleAdHocSetting;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemScheduleInterviewAdhocSettingBinding inflate(
      LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML have no parent to resolve
    // against and are dropped.
    return inflate(inflater, null, false);
  }

  public static ItemScheduleInterviewAdhocSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the binding is always built from the
    // inflated root, not from the parent. A true attachToParent with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.item_schedule_interview_adhoc_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemScheduleInterviewAdhocSettingBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // A break from any check skips the return and lands on the error path with id set to the view
    // that failed. The check order decides which name is reported when several views are missing.
    missingId: {
      id = R.id.imgScheduleAdHocSettingIcon;
      ImageView imgScheduleAdHocSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleAdHocSettingIcon == null) {
        break missingId;
      }

      id = R.id.rlScheduleAdHocSetting;
      RelativeLayout rlScheduleAdHocSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlScheduleAdHocSetting == null) {
        break missingId;
      }

      id = R.id.spinnerScheduleAdHocSetting;
      TextViewCustomView spinnerScheduleAdHocSetting = ViewBindings.findChildViewById(rootView, id);
      if (spinnerScheduleAdHocSetting == null) {
        break missingId;
      }

      id = R.id.tvScheduleAdHocSettingCount;
      TextViewSemiBoldCustomView tvScheduleAdHocSettingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleAdHocSettingCount == null) {
        break missingId;
      }

      id = R.id.tvScheduleAdHocSettingError;
      TextViewCustomView tvScheduleAdHocSettingError = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleAdHocSettingError == null) {
        break missingId;
      }

      id = R.id.tvScheduleAdHocSettingTitle;
      TextViewBoldCustomView tvScheduleAdHocSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleAdHocSettingTitle == null) {
        break missingId;
      }

      id = R.id.viewScheduleAdHocSetting;
      View viewScheduleAdHocSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduleAdHocSetting == null) {
        break missingId;
      }

      // This is reached only when all seven lookups return a view, so the constructor never
      // receives a null child.
      return new ItemScheduleInterviewAdhocSettingBinding((LinearLayout) rootView,
          imgScheduleAdHocSettingIcon, rlScheduleAdHocSetting, spinnerScheduleAdHocSetting,
          tvScheduleAdHocSettingCount, tvScheduleAdHocSettingError, tvScheduleAdHocSettingTitle,
          viewScheduleAdHocSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package:type/entry form, so a missing title would be reported as
    // "Missing required view with ID: ai.paradox.olivia:id/tvScheduleAdHocSettingTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
