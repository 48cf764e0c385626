/*
 * Binds layout_week_view under a LinearLayout root: llLabel, the RecyclerView rvDates and tvMonth.
 * inflate creates the tree and passes its root to bind, which looks the three IDs up in order and
 * either returns a complete binding or throws naming the first ID not found.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWeekViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final TextViewCustomView tvMonth;

  private LayoutWeekViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLabel,
      @NonNull RecyclerView rvDates, @NonNull TextViewCustomView tvMonth) {
    this.rootView = rootView;
    this.llLabel = llLabel;
    this.rvDates = rvDates;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind searches the layout
    // itself and not parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekViewBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the throw below report exactly which view was missing.
    missingId: {
      id = R.id.llLabel;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.rvDates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextViewCustomView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // All three views were found; the cast still requires a LinearLayout root or throws
      // ClassCastException.
      return new LayoutWeekViewBinding((LinearLayout) rootView, llLabel, rvDates, tvMonth);
    }
    // Only the first missing ID is reported. For example, when rvDates and tvMonth are both
    // absent, the message names rvDates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
