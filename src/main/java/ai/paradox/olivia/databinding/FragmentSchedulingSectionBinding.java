/*
 * Binds a layout rooted at a RelativeLayout to two typed children, the LinearLayout llInterviews
 * and the semi-bold text view tvInterviewTitle. Both inflate overloads end in bind, which checks
 * the two children in order and either returns a filled instance or throws, naming the first
 * missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSchedulingSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llInterviews;

  @NonNull
  public final TextViewSemiBoldCustomView tvInterviewTitle;

  private FragmentSchedulingSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llInterviews, @NonNull TextViewSemiBoldCustomView tvInterviewTitle) {
    this.rootView = rootView;
    this.llInterviews = llInterviews;
    this.tvInterviewTitle = tvInterviewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself when asked, so bind receives the
    // layout's root; parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_scheduling_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulingSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llInterviews;
      // llInterviews is checked first, so if both children are missing the error names
      // llInterviews.
      LinearLayout llInterviews = ViewBindings.findChildViewById(rootView, id);
      if (llInterviews == null) {
        break missingId;
      }

      id = R.id.tvInterviewTitle;
      TextViewSemiBoldCustomView tvInterviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentSchedulingSectionBinding((RelativeLayout) rootView, llInterviews,
          tvInterviewTitle);
    }
    // getResourceName turns the integer id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
