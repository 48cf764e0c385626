/*
 * Wraps the item_show_time_chat layout, a RelativeLayout root holding a date text view and a line
 * view. inflate creates the tree and passes its root to bind. bind finds the two children by ID
 * and keeps them with the root in final fields. bind throws as soon as one of them is absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShowTimeChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustomView tvShowDateChat;

  @NonNull
  public final View viewLineTime;

  private ItemShowTimeChatBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustomView tvShowDateChat, @NonNull View viewLineTime) {
    this.rootView = rootView;
    this.tvShowDateChat = tvShowDateChat;
    this.viewLineTime = viewLineTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowTimeChatBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned view has no parent, so its XML layout params are not applied until it is added
    // somewhere with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowTimeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent only supplying layout params, and attached
    // afterwards when requested. attachToParent set to true requires a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.item_show_time_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowTimeChatBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the view that could not be
      // found.
      id = R.id.tvShowDateChat;
      TextViewCustomView tvShowDateChat = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDateChat == null) {
        break missingId;
      }

      id = R.id.viewLineTime;
      View viewLineTime = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A different root type throws ClassCastException at this
      // cast even though both children exist.
      return new ItemShowTimeChatBinding((RelativeLayout) rootView, tvShowDateChat, viewLineTime);
    }
    // The exception text is "Missing required view with ID: " followed by the full resource name
    // of the ID last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
