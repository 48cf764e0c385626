/*
 * Binds the item_month_event layout, a LinearLayout root with a RecyclerView, rcvEvent, and a bold
 * text view, tvMonth. inflate produces the view tree, and bind resolves both children by ID. bind
 * then either throws with the missing view's name or returns a binding that exposes both children
 * and the root.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMonthEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvEvent;

  @NonNull
  public final TextViewBoldCustomView tvMonth;

  private ItemMonthEventBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvEvent,
      @NonNull TextViewBoldCustomView tvMonth) {
    this.rootView = rootView;
    this.rcvEvent = rcvEvent;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false only borrows its layout parameters; addView
    // attaches the root explicitly, so bind is handed the layout's own root.
    View root = inflater.inflate(R.layout.item_month_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthEventBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // rcvEvent is checked before tvMonth, so if both are absent the error names rcvEvent.
    missingId: {
      id = R.id.rcvEvent;
      RecyclerView rcvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rcvEvent == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextViewBoldCustomView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other type throws ClassCastException.
      return new ItemMonthEventBinding((LinearLayout) rootView, rcvEvent, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
