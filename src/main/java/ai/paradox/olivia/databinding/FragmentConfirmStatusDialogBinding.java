/*
 * Holds typed references to the status confirmation dialog's LinearLayout root, its cancel and
 * confirm labels and its message label. The inflate overloads inflate the layout and pass the root
 * to bind. Bind looks up the three labels in order and constructs this holder only when all are
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentConfirmStatusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID among the root's descendants during bind; never null once a holder exists.
   */
  @NonNull
  public final TextViewSemiBoldCustomView tvStatusDialogCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvStatusDialogConfirm;

  @NonNull
  public final TextViewCustomView tvStatusDialogMessage;

  private FragmentConfirmStatusDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewSemiBoldCustomView tvStatusDialogCancel,
      @NonNull TextViewSemiBoldCustomView tvStatusDialogConfirm,
      @NonNull TextViewCustomView tvStatusDialogMessage) {
    this.rootView = rootView;
    this.tvStatusDialogCancel = tvStatusDialogCancel;
    this.tvStatusDialogConfirm = tvStatusDialogConfirm;
    this.tvStatusDialogMessage = tvStatusDialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps attachment under attachToParent's control.
    // Calling with true and a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_confirm_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmStatusDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out with id still holding that lookup's ID. For example, a
    // tree without tvStatusDialogConfirm fails at the second search and reports its resource name.
    missingId: {
      id = R.id.tvStatusDialogCancel;
      TextViewSemiBoldCustomView tvStatusDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDialogCancel == null) {
        break missingId;
      }

      id = R.id.tvStatusDialogConfirm;
      TextViewSemiBoldCustomView tvStatusDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvStatusDialogMessage;
      TextViewCustomView tvStatusDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDialogMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new FragmentConfirmStatusDialogBinding((LinearLayout) rootView, tvStatusDialogCancel,
          tvStatusDialogConfirm, tvStatusDialogMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
