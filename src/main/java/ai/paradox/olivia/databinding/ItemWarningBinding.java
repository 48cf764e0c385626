/*
 * Wraps the item_warning layout, exposing its LinearLayout root as lnWarning alongside a close
 * image and two text views. Both inflate overloads route through bind. bind resolves the three
 * child ids in order and throws naming the first one it cannot find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayout lnWarning;

  @NonNull
  public final TextViewSemiBoldCustomView tvHide;

  @NonNull
  public final TextViewCustomView tvWarningDes;

  private ItemWarningBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgClose,
      @NonNull LinearLayout lnWarning, @NonNull TextViewSemiBoldCustomView tvHide,
      @NonNull TextViewCustomView tvWarningDes) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.lnWarning = lnWarning;
    this.tvHide = tvHide;
    this.tvWarningDes = tvWarningDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout params here. Attaching happens afterwards so that the
    // returned view is the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // There is no lookup here: lnWarning is the root itself, so it and getRoot() are the same
      // view. Since id is not reassigned, the id sequence moves straight from imgClose to tvHide.
      LinearLayout lnWarning = (LinearLayout) rootView;

      id = R.id.tvHide;
      TextViewSemiBoldCustomView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tvWarningDes;
      TextViewCustomView tvWarningDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningDes == null) {
        break missingId;
      }

      return new ItemWarningBinding((LinearLayout) rootView, imgClose, lnWarning, tvHide,
          tvWarningDes);
    }
    // This is reached only after a break. For example, with imgClose present but tvHide absent,
    // the message names tvHide and tvWarningDes is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
