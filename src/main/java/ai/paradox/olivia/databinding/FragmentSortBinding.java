/*
 * Binds the sort fragment layout, whose root LinearLayout also serves as llAction, together with
 * two child views found by ID. inflate creates R.layout.fragment_sort and calls bind, which throws
 * a NullPointerException naming the first missing ID.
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

public final class FragmentSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionSortTitle;

  private FragmentSortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llSort, @NonNull TextViewSemiBoldCustomView tvActionSortTitle) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.llSort = llSort;
    this.tvActionSortTitle = tvActionSortTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here only lets the inflater take layout params from parent. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortBinding bind(@NonNull View rootView) {
    // The root view itself is llAction
    LinearLayout llAction = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout fails first.
    // Only llSort and tvActionSortTitle are then looked up, and id keeps the current one for the
    // error message.
    int id;
    missingId: {
      id = R.id.llSort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.tvActionSortTitle;
      TextViewSemiBoldCustomView tvActionSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSortTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llAction, so both fields point to the same
      // view.
      return new FragmentSortBinding((LinearLayout) rootView, llAction, llSort, tvActionSortTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
