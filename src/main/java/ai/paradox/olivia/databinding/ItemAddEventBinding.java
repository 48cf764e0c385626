/*
 * Binds the item_add_event layout: an icon, a trailing image, a description and a title, all
 * inside a RelativeLayout root that is also exposed as rlAddEvent. Inflating goes through inflate,
 * which hands the fresh tree to bind, and bind can also be given a tree inflated elsewhere.
 * Lookups run in a fixed order, and the first missing child aborts binding with an exception
 * naming that child.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAddEventIcon;

  @NonNull
  public final ImageView imgAddEventNext;

  @NonNull
  public final RelativeLayout rlAddEvent;

  @NonNull
  public final TextViewCustomView tvAddEventDes;

  @NonNull
  public final TextViewCustomView tvAddEventTitle;

  private ItemAddEventBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAddEventIcon, @NonNull ImageView imgAddEventNext,
      @NonNull RelativeLayout rlAddEvent, @NonNull TextViewCustomView tvAddEventDes,
      @NonNull TextViewCustomView tvAddEventTitle) {
    this.rootView = rootView;
    this.imgAddEventIcon = imgAddEventIcon;
    this.imgAddEventNext = imgAddEventNext;
    this.rlAddEvent = rlAddEvent;
    this.tvAddEventDes = tvAddEventDes;
    this.tvAddEventTitle = tvAddEventTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only informs the layout params. When it is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_add_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing required view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgAddEventIcon;
      ImageView imgAddEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAddEventIcon == null) {
        break missingId;
      }

      id = R.id.imgAddEventNext;
      ImageView imgAddEventNext = ViewBindings.findChildViewById(rootView, id);
      if (imgAddEventNext == null) {
        break missingId;
      }

      // The root doubles as rlAddEvent, so this cast runs only after both image lookups pass. If
      // the root is not a RelativeLayout, the failure is a ClassCastException, not the
      // missing-view message.
      RelativeLayout rlAddEvent = (RelativeLayout) rootView;

      id = R.id.tvAddEventDes;
      TextViewCustomView tvAddEventDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEventDes == null) {
        break missingId;
      }

      id = R.id.tvAddEventTitle;
      TextViewCustomView tvAddEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEventTitle == null) {
        break missingId;
      }

      return new ItemAddEventBinding((RelativeLayout) rootView, imgAddEventIcon, imgAddEventNext,
          rlAddEvent, tvAddEventDes, tvAddEventTitle);
    }
    // Only reached through a break, with id set to the absent child. For example, if tvAddEventDes
    // is found but tvAddEventTitle is not, getResourceName turns the tvAddEventTitle id into the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
