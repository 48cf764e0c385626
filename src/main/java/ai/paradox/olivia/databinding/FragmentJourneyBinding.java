/*
 * Gives typed access to the journey layout, whose root is itself the status LinearLayout, with
 * fields for its RecyclerView, its back label and a plain divider view. Each inflate overload ends
 * in bind, which takes the root as llStatus, finds the three children by id, and throws if any of
 * them is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView rCVStatus;

  @NonNull
  public final TextViewSemiBoldCustomView tvStatusBack;

  @NonNull
  public final View viewLine;

  private FragmentJourneyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStatus,
      @NonNull RecyclerView rCVStatus, @NonNull TextViewSemiBoldCustomView tvStatusBack,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llStatus = llStatus;
    this.rCVStatus = rCVStatus;
    this.tvStatusBack = tvStatusBack;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, then follows the same path as the three-argument
    // form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so attachment depends only on attachToParent. When that
    // flag is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJourneyBinding bind(@NonNull View rootView) {
    // The root doubles as llStatus, so getRoot() and llStatus return the same object. The cast
    // throws ClassCastException if the inflated root is not a LinearLayout.
    LinearLayout llStatus = (LinearLayout) rootView;

    int id;
    // Lookups stop at the first child that is absent, and id then still holds that child's id for
    // the error below. Finding the root alone is not enough: all three children must be present.
    missingId: {
      id = R.id.rCVStatus;
      RecyclerView rCVStatus = ViewBindings.findChildViewById(rootView, id);
      if (rCVStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusBack;
      TextViewSemiBoldCustomView tvStatusBack = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBack == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new FragmentJourneyBinding((LinearLayout) rootView, llStatus, rCVStatus, tvStatusBack,
          viewLine);
    }
    // Resolves the id to its resource name and throws NullPointerException instead of returning a
    // binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
