/*
 * Inflates or wraps the item_suggestion_assit layout and exposes its image view and semibold name
 * text view under a LinearLayout root. inflate inflates without attaching, adds the root to the
 * parent only on request, and then calls bind. bind requires both children and throws a
 * NullPointerException naming the first missing ID, so a returned instance always holds both
 * views.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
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

public final class ItemSuggestionAssitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSuggestion;

  @NonNull
  public final TextViewSemiBoldCustomView tvSuggestionName;

  /**
   * Private, so bind is the only caller, and it calls it after both lookups succeed.
   */
  private ItemSuggestionAssitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSuggestion, @NonNull TextViewSemiBoldCustomView tvSuggestionName) {
    this.rootView = rootView;
    this.imgSuggestion = imgSuggestion;
    this.tvSuggestionName = tvSuggestionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionAssitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionAssitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params, while the explicit addView below
    // does the attaching. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_suggestion_assit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionAssitBinding bind(@NonNull View rootView) {
    int id;
    // imgSuggestion is checked before tvSuggestionName. id holds whichever ID is being looked up,
    // so a break carries it to the error path.
    missingId: {
      id = R.id.imgSuggestion;
      ImageView imgSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggestion == null) {
        break missingId;
      }

      id = R.id.tvSuggestionName;
      TextViewSemiBoldCustomView tvSuggestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups pass, so a root of another type throws
      // ClassCastException here.
      return new ItemSuggestionAssitBinding((LinearLayout) rootView, imgSuggestion,
          tvSuggestionName);
    }
    // For example, if imgSuggestion is absent, tvSuggestionName is never looked up, and the
    // message names imgSuggestion's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
