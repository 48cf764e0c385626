/*
 * Holds typed references to the confirm-error layout's LinearLayout root and its three text views.
 * Both inflate overloads inflate the layout and pass the root to bind. Bind requires all three
 * children and throws naming the first one it cannot find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentConfirmErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView tvConfirmLogout;

  @NonNull
  public final TextViewCustomView tvConfirmRetry;

  @NonNull
  public final TextViewCustomView tvConfirmTitle;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private FragmentConfirmErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomView tvConfirmLogout, @NonNull TextViewCustomView tvConfirmRetry,
      @NonNull TextViewCustomView tvConfirmTitle) {
    this.rootView = rootView;
    this.tvConfirmLogout = tvConfirmLogout;
    this.tvConfirmRetry = tvConfirmRetry;
    this.tvConfirmTitle = tvConfirmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirm_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in field order. If both the retry and title views are missing, the
    // retry ID is the one reported.
    missingId: {
      id = R.id.tvConfirmLogout;
      TextViewCustomView tvConfirmLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmLogout == null) {
        break missingId;
      }

      id = R.id.tvConfirmRetry;
      TextViewCustomView tvConfirmRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmRetry == null) {
        break missingId;
      }

      id = R.id.tvConfirmTitle;
      TextViewCustomView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      return new FragmentConfirmErrorBinding((LinearLayout) rootView, tvConfirmLogout,
          tvConfirmRetry, tvConfirmTitle);
    }
    // Resolving the stored id turns the failed lookup into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
