/*
 * Binds the fragment_job_description layout, whose root is itself the web view, so bind does no
 * child lookup and only checks and casts the root.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CustomWebView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentJobDescriptionBinding implements ViewBinding {
  @NonNull
  private final CustomWebView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final CustomWebView wvDescription;

  private FragmentJobDescriptionBinding(@NonNull CustomWebView rootView,
      @NonNull CustomWebView wvDescription) {
    this.rootView = rootView;
    this.wvDescription = wvDescription;
  }

  @Override
  @NonNull
  public CustomWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_job_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobDescriptionBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this explicit check is what turns a null root into a named
    // failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a CustomWebView.
    CustomWebView wvDescription = (CustomWebView) rootView;

    return new FragmentJobDescriptionBinding((CustomWebView) rootView, wvDescription);
  }
}
