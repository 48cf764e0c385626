/*
 * Holds the SSO login screen's five required children, found once by bind, so callers use fields
 * instead of findViewById. The inflate overloads build the view tree and pass it to bind. bind
 * checks each child in field order and throws NullPointerException naming the first one absent.
 * The root is cast to RelativeLayout only after every child is found, so a wrong root type is
 * reported last.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginSsoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextNormalView edtSSOTitle;

  @NonNull
  public final ImageView imgSSOClose;

  @NonNull
  public final RelativeLayout llSSOURL;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView wvLogin;

  private ActivityLoginSsoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextNormalView edtSSOTitle, @NonNull ImageView imgSSOClose,
      @NonNull RelativeLayout llSSOURL, @NonNull ProgressBar progressBar, @NonNull WebView wvLogin) {
    this.rootView = rootView;
    this.edtSSOTitle = edtSSOTitle;
    this.imgSSOClose = imgSSOClose;
    this.llSSOURL = llSSOURL;
    this.progressBar = progressBar;
    this.wvLogin = wvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only shapes the layout parameters. When attachToParent is true,
    // parent must be non-null for the manual addView below.
    View root = inflater.inflate(R.layout.activity_login_sso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSsoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If progressBar and wvLogin are both missing, the break
    // leaves id at R.id.progressBar, and only that name appears in the message.
    missingId: {
      id = R.id.edtSSOTitle;
      EditTextNormalView edtSSOTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtSSOTitle == null) {
        break missingId;
      }

      id = R.id.imgSSOClose;
      ImageView imgSSOClose = ViewBindings.findChildViewById(rootView, id);
      if (imgSSOClose == null) {
        break missingId;
      }

      id = R.id.llSSOURL;
      RelativeLayout llSSOURL = ViewBindings.findChildViewById(rootView, id);
      if (llSSOURL == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wvLogin;
      WebView wvLogin = ViewBindings.findChildViewById(rootView, id);
      if (wvLogin == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout, even though all five
      // children were found.
      return new ActivityLoginSsoBinding((RelativeLayout) rootView, edtSSOTitle, imgSSOClose,
          llSSOURL, progressBar, wvLogin);
    }
    // Resolves the ID stored at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
