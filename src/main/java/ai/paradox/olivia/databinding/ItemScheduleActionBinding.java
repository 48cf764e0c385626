/*
 * Holds references to the views of the item_schedule_action layout: two images, a background
 * container, a name, a description and a divider line under a LinearLayout root. Inflation goes
 * through either inflate overload into bind. bind checks the six required children one after
 * another and throws a NullPointerException naming the first absent one. The binding is created
 * only when all six exist, so callers can use every field without null checks.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemScheduleActionBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemSchedule;

  @NonNull
  public final ImageView imgItemScheduleAction;

  @NonNull
  public final RelativeLayout rlScheduleActionBg;

  @NonNull
  public final TextViewCustomView tvItemScheduleDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvItemScheduleName;

  @NonNull
  public final View viewItemScheduleLine;

  /**
   * Only bind creates instances, after confirming every view is present.
   */
  private ItemScheduleActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemSchedule, @NonNull ImageView imgItemScheduleAction,
      @NonNull RelativeLayout rlScheduleActionBg,
      @NonNull TextViewCustomView tvItemScheduleDes,
      @NonNull TextViewSemiBoldCustomView tvItemScheduleName, @NonNull View viewItemScheduleLine) {
    this.rootView = rootView;
    this.imgItemSchedule = imgItemSchedule;
    this.imgItemScheduleAction = imgItemScheduleAction;
    this.rlScheduleActionBg = rlScheduleActionBg;
    this.tvItemScheduleDes = tvItemScheduleDes;
    this.tvItemScheduleName = tvItemScheduleName;
    this.viewItemScheduleLine = viewItemScheduleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, because attachToRoot is false. The
    // parent only shapes the root's layout params. attachToParent true needs a non-null parent,
    // since addView below is called on it.
    View root = inflater.inflate(R.layout.item_schedule_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the returned getRoot() is the view now in parent.
    return bind(root);
  }

  @NonNull
  public static ItemScheduleActionBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives a break and identifies the missing
    // view.
    int id;
    // Lookups run in the written order, and the first null ends the block. If both
    // rlScheduleActionBg and viewItemScheduleLine were missing, id would stop at
    // R.id.rlScheduleActionBg, and only that view would be reported.
    missingId: {
      id = R.id.imgItemSchedule;
      // Searches descendants of rootView for this id.
      ImageView imgItemSchedule = ViewBindings.findChildViewById(rootView, id);
      if (imgItemSchedule == null) {
        break missingId;
      }

      id = R.id.imgItemScheduleAction;
      ImageView imgItemScheduleAction = ViewBindings.findChildViewById(rootView, id);
      if (imgItemScheduleAction == null) {
        break missingId;
      }

      id = R.id.rlScheduleActionBg;
      RelativeLayout rlScheduleActionBg = ViewBindings.findChildViewById(rootView, id);
      if (rlScheduleActionBg == null) {
        break missingId;
      }

      id = R.id.tvItemScheduleDes;
      TextViewCustomView tvItemScheduleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemScheduleDes == null) {
        break missingId;
      }

      id = R.id.tvItemScheduleName;
      TextViewSemiBoldCustomView tvItemScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemScheduleName == null) {
        break missingId;
      }

      id = R.id.viewItemScheduleLine;
      View viewItemScheduleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemScheduleLine == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws.
      return new ItemScheduleActionBinding((LinearLayout) rootView, imgItemSchedule,
          imgItemScheduleAction, rlScheduleActionBg, tvItemScheduleDes, tvItemScheduleName,
          viewItemScheduleLine);
    }
    // The int id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
