/*
 * Binds the item_integration_message layout, exposing its root LinearLayout and the nested
 * llIntegrationMessages layout as typed final fields. inflate builds the view tree and passes its
 * root to bind, which finds the child, checks that it exists and builds the binding. bind can also
 * be called on its own for a view inflated elsewhere.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIntegrationMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIntegrationMessages;

  private ItemIntegrationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIntegrationMessages) {
    this.rootView = rootView;
    this.llIntegrationMessages = llIntegrationMessages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegrationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegrationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left to
    // the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_integration_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegrationMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llIntegrationMessages;
      LinearLayout llIntegrationMessages = ViewBindings.findChildViewById(rootView, id);
      if (llIntegrationMessages == null) {
        break missingId;
      }

      return new ItemIntegrationMessageBinding((LinearLayout) rootView, llIntegrationMessages);
    }
    // This is reached only through the break, with id still holding the failed lookup. That gives
    // a message such as Missing required view with ID: ai.paradox.olivia:id/llIntegrationMessages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
