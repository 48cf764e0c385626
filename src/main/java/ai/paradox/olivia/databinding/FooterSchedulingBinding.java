/*
 * Binds the footer_scheduling layout, whose LinearLayout root holds an error image and two text
 * views. bind checks the children in order and reports the first missing one by its resource name.
 * Otherwise it returns a holder whose llRoot field is the root itself, so llRoot and getRoot()
 * refer to the same view object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterSchedulingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgError;

  /**
   * Same object as rootView. bind assigns it by casting the root, not by searching for it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextViewSemiBoldCustomView tvChooseTime;

  @NonNull
  public final TextViewSemiBoldCustomView tvDefaultOlivia;

  private FooterSchedulingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgError,
      @NonNull LinearLayout llRoot, @NonNull TextViewSemiBoldCustomView tvChooseTime,
      @NonNull TextViewSemiBoldCustomView tvDefaultOlivia) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.llRoot = llRoot;
    this.tvChooseTime = tvChooseTime;
    this.tvDefaultOlivia = tvDefaultOlivia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params without attaching. attachToParent true needs a non-null
   * parent, since addView is called on it directly.
   */
  @NonNull
  public static FooterSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterSchedulingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The error image is checked first. If both the image and tvDefaultOlivia are absent, the
    // exception names the image id.
    missingId: {
      id = R.id.imgError;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so llRoot comes from a cast. This needs
      // the layout root to be a LinearLayout, or it throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvChooseTime;
      TextViewSemiBoldCustomView tvChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTime == null) {
        break missingId;
      }

      id = R.id.tvDefaultOlivia;
      TextViewSemiBoldCustomView tvDefaultOlivia = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultOlivia == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so the same object fills both rootView and
      // llRoot.
      return new FooterSchedulingBinding((LinearLayout) rootView, imgError, llRoot, tvChooseTime,
          tvDefaultOlivia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
