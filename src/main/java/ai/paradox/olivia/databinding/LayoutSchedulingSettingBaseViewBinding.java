/*
 * Gives typed access to a scheduling-setting row: a LinearLayout root with an inner LinearLayout
 * container, a SwitchCompat toggle and two custom text views. inflate builds the view tree and
 * hands it to bind. bind resolves the four children in a fixed order and throws on the first one
 * that is absent. The resulting final fields stay tied to that single tree, and getRoot returns
 * the view a caller places in its hierarchy.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSchedulingSettingBaseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id under the root, so it is a different view from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final SwitchCompat swSettingToggle;

  @NonNull
  public final TextViewCustomView tvDescription;

  @NonNull
  public final TextViewSemiBoldCustomView tvSettingTitle;

  private LayoutSchedulingSettingBaseViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerView, @NonNull SwitchCompat swSettingToggle,
      @NonNull TextViewCustomView tvDescription, @NonNull TextViewSemiBoldCustomView tvSettingTitle) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.swSettingToggle = swSettingToggle;
    this.tvDescription = tvDescription;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchedulingSettingBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the returned root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchedulingSettingBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the row is added once, by addView, and only
    // when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_scheduling_setting_base_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchedulingSettingBaseViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The lookup order decides which view the error names. If tvDescription is missing, the
    // message names tvDescription even though containerView and swSettingToggle were found, and
    // tvSettingTitle is not searched.
    missingId: {
      id = R.id.containerView;
      // findChildViewById is generic, so its result is assigned to LinearLayout without a visible
      // cast; a view with this id but of another type fails here with ClassCastException.
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.swSettingToggle;
      SwitchCompat swSettingToggle = ViewBindings.findChildViewById(rootView, id);
      if (swSettingToggle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSettingTitle;
      TextViewSemiBoldCustomView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // Casting rootView requires a LinearLayout root; bind on any other root view throws
      // ClassCastException.
      return new LayoutSchedulingSettingBaseViewBinding((LinearLayout) rootView, containerView,
          swSettingToggle, tvDescription, tvSettingTitle);
    }
    // Only a break reaches here, with id holding the missing view's id; its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
