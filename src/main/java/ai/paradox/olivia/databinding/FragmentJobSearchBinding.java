/*
 * Binds the fragment_job_search layout and exposes a close icon, a container row and a text label.
 * All three are required: bind looks them up in that order beneath the root, stops at the first
 * one that is absent with an exception naming it, and otherwise casts the root to LinearLayout and
 * builds the instance. Both inflate overloads route through bind.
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

public final class FragmentJobSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null on a built instance, since bind throws instead of constructing one; the same holds
   * for llJobSearch and tvJobSearch.
   */
  @NonNull
  public final ImageView imgJobSearchClose;

  @NonNull
  public final LinearLayout llJobSearch;

  @NonNull
  public final TextViewSemiBoldCustomView tvJobSearch;

  private FragmentJobSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgJobSearchClose, @NonNull LinearLayout llJobSearch,
      @NonNull TextViewSemiBoldCustomView tvJobSearch) {
    this.rootView = rootView;
    this.imgJobSearchClose = imgJobSearchClose;
    this.llJobSearch = llJobSearch;
    this.tvJobSearch = tvJobSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_job_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobSearchBinding bind(@NonNull View rootView) {
    // A missing required view throws with its resource name.
    int id;
    // id is reassigned before each lookup so that a break leaves it holding the failing id; e.g.
    // if only tvJobSearch is missing, the first two checks pass and the message names tvJobSearch.
    missingId: {
      id = R.id.imgJobSearchClose;
      ImageView imgJobSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (imgJobSearchClose == null) {
        break missingId;
      }

      id = R.id.llJobSearch;
      LinearLayout llJobSearch = ViewBindings.findChildViewById(rootView, id);
      if (llJobSearch == null) {
        break missingId;
      }

      id = R.id.tvJobSearch;
      TextViewSemiBoldCustomView tvJobSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvJobSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentJobSearchBinding((LinearLayout) rootView, imgJobSearchClose, llJobSearch,
          tvJobSearch);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
