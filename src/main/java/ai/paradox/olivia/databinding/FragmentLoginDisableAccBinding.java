/*
 * Wraps the disable-account layout, whose root is itself a TextViewCustomView, so no child lookups
 * are needed. Both inflate overloads build the view and pass it to bind, which only null-checks
 * and casts it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentLoginDisableAccBinding implements ViewBinding {

  @NonNull
  private final TextViewCustomView rootView;

  private FragmentLoginDisableAccBinding(@NonNull TextViewCustomView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextViewCustomView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginDisableAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginDisableAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout parameters. Attaching happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_login_disable_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginDisableAccBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    return new FragmentLoginDisableAccBinding((TextViewCustomView) rootView);
  }
}
