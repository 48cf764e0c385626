/*
 * Wraps the layout R.layout.fragment_form_wotc, whose root is a LinearLayout, as a typed view
 * holder. Both inflate overloads build the view tree and hand its root to bind. bind looks up the
 * five required children by ID and passes them to the private constructor. Callers then read the
 * close image, the RelativeLayout, the progress bar, the title and the web view straight from
 * final fields. bind is the sole place an instance is created.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFormWotcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFormWOTCClose;

  @NonNull
  public final RelativeLayout llSSOURL;

  @NonNull
  public final ProgressBar pBFormWOTC;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormWOTCTitle;

  @NonNull
  public final WebView wvFormWOTC;

  /**
   * Private, so instances come only from bind, and only after every child has been found non-null.
   */
  private FragmentFormWotcBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFormWOTCClose, @NonNull RelativeLayout llSSOURL,
      @NonNull ProgressBar pBFormWOTC, @NonNull TextViewSemiBoldCustomView tvFormWOTCTitle,
      @NonNull WebView wvFormWOTC) {
    this.rootView = rootView;
    this.imgFormWOTCClose = imgFormWOTCClose;
    this.llSSOURL = llSSOURL;
    this.pBFormWOTC = pBFormWOTC;
    this.tvFormWOTCTitle = tvFormWOTCTitle;
    this.wvFormWOTC = wvFormWOTC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormWotcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormWotcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done separately, so bind always receives the
    // layout's own root rather than the parent. When given, the parent still supplies layout
    // params. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_form_wotc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormWotcBinding bind(@NonNull View rootView) {
    // Each required child that is missing breaks out to the exception below.
    int id;
    // id is assigned before each lookup, so at a break it names the first child not found. For
    // example, if imgFormWOTCClose and llSSOURL are found but pBFormWOTC is not, the message ends
    // in id/pBFormWOTC.
    missingId: {
      id = R.id.imgFormWOTCClose;
      ImageView imgFormWOTCClose = ViewBindings.findChildViewById(rootView, id);
      if (imgFormWOTCClose == null) {
        break missingId;
      }

      id = R.id.llSSOURL;
      RelativeLayout llSSOURL = ViewBindings.findChildViewById(rootView, id);
      if (llSSOURL == null) {
        break missingId;
      }

      id = R.id.pBFormWOTC;
      ProgressBar pBFormWOTC = ViewBindings.findChildViewById(rootView, id);
      if (pBFormWOTC == null) {
        break missingId;
      }

      id = R.id.tvFormWOTCTitle;
      TextViewSemiBoldCustomView tvFormWOTCTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormWOTCTitle == null) {
        break missingId;
      }

      id = R.id.wvFormWOTC;
      WebView wvFormWOTC = ViewBindings.findChildViewById(rootView, id);
      if (wvFormWOTC == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentFormWotcBinding((LinearLayout) rootView, imgFormWOTCClose, llSSOURL,
          pBFormWOTC, tvFormWOTCTitle, wvFormWOTC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
