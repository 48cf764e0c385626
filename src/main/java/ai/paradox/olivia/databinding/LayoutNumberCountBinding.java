/*
 * Wraps the layout_number_count layout in a typed holder: inflate builds the view tree and passes
 * its root to bind, which looks up the one required text view and stores it next to the root.
 * Because the root itself is cast to LinearLayout, llFilterNumberCount and rootView refer to the
 * same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNumberCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFilterNumberCount;

  @NonNull
  public final TextViewBoldCustomView tvFilterNumberCount;

  private LayoutNumberCountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFilterNumberCount,
      @NonNull TextViewBoldCustomView tvFilterNumberCount) {
    this.rootView = rootView;
    this.llFilterNumberCount = llFilterNumberCount;
    this.tvFilterNumberCount = tvFilterNumberCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, which bind
    // needs. parent still supplies layout parameters, and addView attaches the root only when
    // asked, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_number_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberCountBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException ahead of the missing-view check.
    LinearLayout llFilterNumberCount = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvFilterNumberCount;
      TextViewBoldCustomView tvFilterNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterNumberCount == null) {
        break missingId;
      }

      return new LayoutNumberCountBinding((LinearLayout) rootView, llFilterNumberCount,
          tvFilterNumberCount);
    }
    // Only a missing tvFilterNumberCount can reach this point, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
