/*
 * Binds the OAuth2 screen: a container, a nested loading layout, a debug text view and a WebView,
 * plus the root exposed again as rlRoot. bind resolves the children in field order and wraps the
 * loading layout in LayoutLoadingBinding. It throws NullPointerException naming the first required
 * view that is absent. The root must be a RelativeLayout, and it is cast partway through the
 * checks.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOauth2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * A nested binding built from the child found under R.id.layoutLoading, not the child view
   * itself.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  /**
   * Same object as rootView: bind casts the root and stores it in both places instead of looking
   * it up as a child.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextViewCustomView viewDebug;

  @NonNull
  public final WebView wvAuthLogin;

  private ActivityOauth2Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull LayoutLoadingBinding layoutLoading, @NonNull RelativeLayout rlRoot,
      @NonNull TextViewCustomView viewDebug, @NonNull WebView wvAuthLogin) {
    this.rootView = rootView;
    this.container = container;
    this.layoutLoading = layoutLoading;
    this.rlRoot = rlRoot;
    this.viewDebug = viewDebug;
    this.wvAuthLogin = wvAuthLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOauth2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOauth2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. parent only supplies layout parameters and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_oauth2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOauth2Binding bind(@NonNull View rootView) {
    int id;
    // Each required lookup sets id first, so the break leaves id at the first child not found.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The nested bind can throw for its own missing children before viewDebug and wvAuthLogin
      // are checked.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      // The cast sits between lookups. A root that is not a RelativeLayout throws
      // ClassCastException after container and layoutLoading are found but before viewDebug is
      // checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.viewDebug;
      TextViewCustomView viewDebug = ViewBindings.findChildViewById(rootView, id);
      if (viewDebug == null) {
        break missingId;
      }

      id = R.id.wvAuthLogin;
      WebView wvAuthLogin = ViewBindings.findChildViewById(rootView, id);
      if (wvAuthLogin == null) {
        break missingId;
      }

      return new ActivityOauth2Binding((RelativeLayout) rootView, container,
          binding_layoutLoading, rlRoot, viewDebug, wvAuthLogin);
    }
    // Converts the stored ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
