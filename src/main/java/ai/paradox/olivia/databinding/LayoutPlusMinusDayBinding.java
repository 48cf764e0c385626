/*
 * Holds typed references to the views of layout_plus_minus_day. Both inflate overloads create the
 * view tree and route its root into bind, which resolves six required child views in a fixed order
 * and only then constructs the holder. Callers reach the root through getRoot and the children
 * through the public final fields, all non-null once construction succeeds.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlusMinusDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextNormalView edtCountDay;

  @NonNull
  public final AppCompatImageView imgMinus;

  @NonNull
  public final AppCompatImageView imgPlus;

  @NonNull
  public final LinearLayout lnCount;

  @NonNull
  public final TextViewCustomView tvDayDes;

  @NonNull
  public final TextViewCustomView tvError;

  private LayoutPlusMinusDayBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextNormalView edtCountDay, @NonNull AppCompatImageView imgMinus,
      @NonNull AppCompatImageView imgPlus, @NonNull LinearLayout lnCount,
      @NonNull TextViewCustomView tvDayDes, @NonNull TextViewCustomView tvError) {
    this.rootView = rootView;
    this.edtCountDay = edtCountDay;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.lnCount = lnCount;
    this.tvDayDes = tvDayDes;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlusMinusDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root's own layout attributes are
    // not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlusMinusDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_plus_minus_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlusMinusDayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, the break leaves the
    // labeled block with id still naming that view, and the code below turns it into the error
    // message.
    int id;
    missingId: {
      id = R.id.edtCountDay;
      EditTextNormalView edtCountDay = ViewBindings.findChildViewById(rootView, id);
      if (edtCountDay == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      AppCompatImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      AppCompatImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.lnCount;
      LinearLayout lnCount = ViewBindings.findChildViewById(rootView, id);
      if (lnCount == null) {
        break missingId;
      }

      id = R.id.tvDayDes;
      TextViewCustomView tvDayDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDes == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextViewCustomView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every required child is found, so a missing
      // view is reported before a wrong root type would raise ClassCastException.
      return new LayoutPlusMinusDayBinding((RelativeLayout) rootView, edtCountDay, imgMinus, imgPlus,
          lnCount, tvDayDes, tvError);
    }
    // For example, if imgPlus is absent, id is R.id.imgPlus here and the message ends in the
    // resource name id/imgPlus. The edtCountDay and imgMinus views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
