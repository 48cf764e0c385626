/*
 * Binds the item_history layout: a content container, a name text, a time text and a plain line
 * view, each found by ID and kept in a public field. Both inflate overloads lead to bind. bind
 * checks the four views in declaration order and throws NullPointerException naming the first one
 * that is missing. Otherwise the private constructor stores all four.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextViewSemiBoldCustomView tvHistoryName;

  @NonNull
  public final TextViewCustomView tvHistoryTime;

  /**
   * Declared as a plain View, so a view of any type with this ID passes; only its presence is
   * checked.
   */
  @NonNull
  public final View viewLine;

  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextViewSemiBoldCustomView tvHistoryName, @NonNull TextViewCustomView tvHistoryTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvHistoryName = tvHistoryName;
    this.tvHistoryTime = tvHistoryTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Uses attachToRoot false so the returned view is the item root, which bind later casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return with id still set to the failed lookup, so the message names
    // that view.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvHistoryName;
      TextViewSemiBoldCustomView tvHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryName == null) {
        break missingId;
      }

      id = R.id.tvHistoryTime;
      TextViewCustomView tvHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, but only
      // after all four lookups succeed.
      return new ItemHistoryBinding((LinearLayout) rootView, llContent, tvHistoryName,
          tvHistoryTime, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
