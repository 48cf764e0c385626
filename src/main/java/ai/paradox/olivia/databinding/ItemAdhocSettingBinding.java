/*
 * Binds the views of the item_adhoc_setting layout to typed final fields: a RelativeLayout root
 * holding two LinearLayouts, three spinners, a switch and four custom text views. Callers either
 * inflate the layout through one of the two inflate methods, both of which end in bind, or pass an
 * already inflated root straight to bind. bind resolves every required child by id before it
 * builds the object, so a constructed instance never holds a null field. If a layout lacks any one
 * of the ten ids, bind throws instead of returning a partial binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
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

public final class ItemAdhocSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdHocSettingOneSpinner;

  @NonNull
  public final LinearLayout llAdHocSettingTwoSpinner;

  @NonNull
  public final AppCompatSpinner spinnerAdHocSettingMaximum;

  @NonNull
  public final AppCompatSpinner spinnerAdHocSettingMinimum;

  @NonNull
  public final AppCompatSpinner spinnerAdHocSettingOneSpinner;

  @NonNull
  public final SwitchCompat swAdHocSetting;

  @NonNull
  public final TextViewCustomView tvAdHocSettingContent;

  @NonNull
  public final TextViewCustomView tvAdHocSettingMaximum;

  @NonNull
  public final TextViewCustomView tvAdHocSettingMinimum;

  @NonNull
  public final TextViewSemiBoldCustomView tvAdHocSettingTitle;

  /**
   * Private so that instances come only from bind, after each of the ten children has been found
   * non-null.
   */
  private ItemAdhocSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAdHocSettingOneSpinner,
      @NonNull LinearLayout llAdHocSettingTwoSpinner,
      @NonNull AppCompatSpinner spinnerAdHocSettingMaximum,
      @NonNull AppCompatSpinner spinnerAdHocSettingMinimum,
      @NonNull AppCompatSpinner spinnerAdHocSettingOneSpinner, @NonNull SwitchCompat swAdHocSetting,
      @NonNull TextViewCustomView tvAdHocSettingContent,
      @NonNull TextViewCustomView tvAdHocSettingMaximum,
      @NonNull TextViewCustomView tvAdHocSettingMinimum,
      @NonNull TextViewSemiBoldCustomView tvAdHocSettingTitle) {
    this.rootView = rootView;
    this.llAdHocSettingOneSpinner = llAdHocSettingOneSpinner;
    this.llAdHocSettingTwoSpinner = llAdHocSettingTwoSpinner;
    this.spinnerAdHocSettingMaximum = spinnerAdHocSettingMaximum;
    this.spinnerAdHocSettingMinimum = spinnerAdHocSettingMinimum;
    this.spinnerAdHocSettingOneSpinner = spinnerAdHocSettingOneSpinner;
    this.swAdHocSetting = swAdHocSetting;
    this.tvAdHocSettingContent = tvAdHocSettingContent;
    this.tvAdHocSettingMaximum = tvAdHocSettingMaximum;
    this.tvAdHocSettingMinimum = tvAdHocSettingMinimum;
    this.tvAdHocSettingTitle = tvAdHocSettingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdhocSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the new view stays detached and the inflater builds no layout params for the
    // root, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdhocSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because LayoutInflater would
    // otherwise return the parent instead of the new root. The root is attached by hand below, so
    // bind always receives the layout's own root, while passing parent still lets the inflater
    // size the root's layout params for it.
    View root = inflater.inflate(R.layout.item_adhoc_setting, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, addView is invoked on null and
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdhocSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Lookups run in this fixed order and leave the block at the first null, so only the first
    // missing id is reported even when several are absent. For example, if both the maximum and
    // minimum spinners are missing, the message names spinnerAdHocSettingMaximum.
    missingId: {
      id = R.id.llAdHocSettingOneSpinner;
      // findChildViewById returns null when the id is absent under rootView. Its generic result is
      // cast to the declared local type on assignment, so a view of another class under this id
      // throws ClassCastException.
      LinearLayout llAdHocSettingOneSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llAdHocSettingOneSpinner == null) {
        break missingId;
      }

      id = R.id.llAdHocSettingTwoSpinner;
      LinearLayout llAdHocSettingTwoSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llAdHocSettingTwoSpinner == null) {
        break missingId;
      }

      id = R.id.spinnerAdHocSettingMaximum;
      AppCompatSpinner spinnerAdHocSettingMaximum = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAdHocSettingMaximum == null) {
        break missingId;
      }

      id = R.id.spinnerAdHocSettingMinimum;
      AppCompatSpinner spinnerAdHocSettingMinimum = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAdHocSettingMinimum == null) {
        break missingId;
      }

      id = R.id.spinnerAdHocSettingOneSpinner;
      AppCompatSpinner spinnerAdHocSettingOneSpinner = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAdHocSettingOneSpinner == null) {
        break missingId;
      }

      id = R.id.swAdHocSetting;
      SwitchCompat swAdHocSetting = ViewBindings.findChildViewById(rootView, id);
      if (swAdHocSetting == null) {
        break missingId;
      }

      id = R.id.tvAdHocSettingContent;
      TextViewCustomView tvAdHocSettingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHocSettingContent == null) {
        break missingId;
      }

      id = R.id.tvAdHocSettingMaximum;
      TextViewCustomView tvAdHocSettingMaximum = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHocSettingMaximum == null) {
        break missingId;
      }

      id = R.id.tvAdHocSettingMinimum;
      TextViewCustomView tvAdHocSettingMinimum = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHocSettingMinimum == null) {
        break missingId;
      }

      id = R.id.tvAdHocSettingTitle;
      TextViewSemiBoldCustomView tvAdHocSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHocSettingTitle == null) {
        break missingId;
      }

      // All ten children exist at this point; the cast to RelativeLayout throws ClassCastException
      // if the root is of another type, the only way construction can still fail.
      return new ItemAdhocSettingBinding((RelativeLayout) rootView, llAdHocSettingOneSpinner,
          llAdHocSettingTwoSpinner, spinnerAdHocSettingMaximum, spinnerAdHocSettingMinimum,
          spinnerAdHocSettingOneSpinner, swAdHocSetting, tvAdHocSettingContent, tvAdHocSettingMaximum,
          tvAdHocSettingMinimum, tvAdHocSettingTitle);
    }
    // getResourceName yields the full name in package:type/entry form; for example, it ends in
    // id/tvAdHocSettingTitle when only the title view was absent, and that name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
