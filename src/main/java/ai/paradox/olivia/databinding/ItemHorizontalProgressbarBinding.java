/*
 * Holds a platform ProgressBar and the text view beside it from the item_horizontal_progressbar
 * layout. Callers inflate through either overload or bind an existing root. bind checks pbProgress
 * first and tvProgress second, and throws NullPointerException naming the first one missing. A
 * returned binding therefore always has both fields set.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHorizontalProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Platform ProgressBar; the binding sets nothing on it, so its range and value come from the
   * layout until code changes them.
   */
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextViewCustomView tvProgress;

  private ItemHorizontalProgressbarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbProgress, @NonNull TextViewCustomView tvProgress) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalProgressbarBinding inflate(LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root carries no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalProgressbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the item root itself; attaching happens
    // below if requested.
    View root = inflater.inflate(R.layout.item_horizontal_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalProgressbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextViewCustomView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemHorizontalProgressbarBinding((LinearLayout) rootView, pbProgress, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
