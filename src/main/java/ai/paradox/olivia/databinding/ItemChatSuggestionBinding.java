/*
 * Wraps the item_chat_suggestion layout so callers reach its root and two text views through final
 * fields instead of repeated id lookups. Both inflate overloads parse the layout and hand the root
 * to bind, which finds each required child and throws if one is absent. bind also wraps a root
 * inflated elsewhere. The root is a LinearLayout that doubles as the cllInboxItem field.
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

public final class ItemChatSuggestionBinding implements ViewBinding {
  /**
   * The same LinearLayout object as cllInboxItem; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cllInboxItem;

  @NonNull
  public final TextViewSemiBoldCustomView tvSuggestionAction;

  @NonNull
  public final TextViewCustomView tvSuggestionMessage;

  private ItemChatSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cllInboxItem, @NonNull TextViewSemiBoldCustomView tvSuggestionAction,
      @NonNull TextViewCustomView tvSuggestionMessage) {
    this.rootView = rootView;
    this.cllInboxItem = cllInboxItem;
    this.tvSuggestionAction = tvSuggestionAction;
    this.tvSuggestionMessage = tvSuggestionMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater only uses parent to build layout
    // parameters; the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_chat_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to LinearLayout before any lookup, so a root of another type fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemChatSuggestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    LinearLayout cllInboxItem = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvSuggestionAction;
      TextViewSemiBoldCustomView tvSuggestionAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionAction == null) {
        break missingId;
      }

      id = R.id.tvSuggestionMessage;
      TextViewCustomView tvSuggestionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionMessage == null) {
        break missingId;
      }

      return new ItemChatSuggestionBinding((LinearLayout) rootView, cllInboxItem, tvSuggestionAction,
          tvSuggestionMessage);
    }
    // Example: if only tvSuggestionMessage is absent, id still holds R.id.tvSuggestionMessage, and
    // the message ends in its resource name, package:id/tvSuggestionMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
