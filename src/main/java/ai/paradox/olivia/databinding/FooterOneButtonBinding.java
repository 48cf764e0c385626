/*
 * Wraps the footer_one_button layout: a LinearLayout root holding a cancel text view and a divider
 * view. Callers inflate it or bind an existing root. bind checks both children before building the
 * holder, whose fields do not change after that.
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

public final class FooterOneButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewSemiBoldCustomView tvCancel;

  @NonNull
  public final View viewLine;

  private FooterOneButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewSemiBoldCustomView tvCancel, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When not attaching, the parent still supplies layout params for the root. When attaching, the
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FooterOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterOneButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // tvCancel is looked up before viewLine, so when both are absent the exception names tvCancel
    // and viewLine is never searched.
    missingId: {
      id = R.id.tvCancel;
      TextViewSemiBoldCustomView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when both
      // children were found.
      return new FooterOneButtonBinding((LinearLayout) rootView, tvCancel, viewLine);
    }
    // Reached only through a break, so id holds the id of whichever lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
