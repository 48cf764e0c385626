/*
 * Wraps the confirm-status-update layout, whose root is a LinearLayout, and exposes its close
 * icon, two text views and an included footer-action layout as typed fields. Both inflate
 * overloads build the tree from R.layout.fragment_confirm_status_update and hand it to bind.
 * Callers with an existing tree can call bind directly; it resolves each required child by id and
 * throws on the first one it cannot find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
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

public final class FragmentConfirmStatusUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final FooterButtonActionBinding layoutAction;

  @NonNull
  public final TextViewCustomView tvConfirmTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  private FragmentConfirmStatusUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDialogClose, @NonNull FooterButtonActionBinding layoutAction,
      @NonNull TextViewCustomView tvConfirmTitle,
      @NonNull TextViewSemiBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.imgDialogClose = imgDialogClose;
    this.layoutAction = layoutAction;
    this.tvConfirmTitle = tvConfirmTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmStatusUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmStatusUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters.
    // Attachment happens separately below, so bind always receives the inflated layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_confirm_status_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmStatusUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the missing
    // view; for example, if imgDialogClose is found but layoutAction is not, the exception reports
    // layoutAction.
    missingId: {
      id = R.id.imgDialogClose;
      ImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      View layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding as soon as it is found, ahead of the
      // remaining lookups.
      FooterButtonActionBinding binding_layoutAction = FooterButtonActionBinding.bind(layoutAction);

      id = R.id.tvConfirmTitle;
      TextViewCustomView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentConfirmStatusUpdateBinding((LinearLayout) rootView, imgDialogClose,
          binding_layoutAction, tvConfirmTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
