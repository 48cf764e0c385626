/*
 * Wraps the item_event_view layout, a LinearLayout root, and holds typed references to its two
 * children with IDs. Both inflate overloads lead into bind. bind looks each child up by ID and
 * builds the instance only when both are present; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEventViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewSemiBoldCustomView tvEventName;

  @NonNull
  public final View viewEventName;

  /**
   * Private, so bind is the only way an instance is made, and every field is non-null by then.
   */
  private ItemEventViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewSemiBoldCustomView tvEventName, @NonNull View viewEventName) {
    this.rootView = rootView;
    this.tvEventName = tvEventName;
    this.viewEventName = viewEventName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced off gives the root layout params for that parent without
    // adding it; attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order, so if both children are missing the message names tvEventName.
    missingId: {
      id = R.id.tvEventName;
      TextViewSemiBoldCustomView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.viewEventName;
      View viewEventName = ViewBindings.findChildViewById(rootView, id);
      if (viewEventName == null) {
        break missingId;
      }

      return new ItemEventViewBinding((LinearLayout) rootView, tvEventName, viewEventName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
