/*
 * Binds R.layout.item_engagement_phone_number, a ConstraintLayout root, to two text views and a
 * plain View named vLine, all of them required. inflate builds the view and passes it to bind.
 * bind resolves the three children by ID in order and throws a NullPointerException naming the
 * first absent one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEngagementPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustomView tvContactMethods;

  @NonNull
  public final TextViewCustomView tvConversation;

  /**
   * Typed as a plain View, so bind accepts any view type under R.id.vLine; only the ID is checked.
   */
  @NonNull
  public final View vLine;

  private ItemEngagementPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustomView tvContactMethods, @NonNull TextViewCustomView tvConversation,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvContactMethods = tvContactMethods;
    this.tvConversation = tvConversation;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEngagementPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEngagementPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params, then attached by
    // hand when asked. Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_engagement_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEngagementPhoneNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvContactMethods;
      TextViewCustomView tvContactMethods = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMethods == null) {
        break missingId;
      }

      id = R.id.tvConversation;
      TextViewCustomView tvConversation = ViewBindings.findChildViewById(rootView, id);
      if (tvConversation == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemEngagementPhoneNumberBinding((ConstraintLayout) rootView, tvContactMethods,
          tvConversation, vLine);
    }
    // Only reached through a break, when id still holds the ID of the lookup that returned null.
    // For example, it holds R.id.tvConversation if the first lookup succeeded and the second did
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
