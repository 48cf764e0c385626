/*
 * Wraps the header_cem_filter layout in one object. That object holds the LinearLayout root, two
 * images and a title text, all found by id. Either inflate path ends in bind, so a binding exists
 * only when all three children are present under the root.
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

public final class HeaderCemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeaderCEMFilter;

  @NonNull
  public final ImageView imgHeaderCEMFilterClose;

  @NonNull
  public final TextViewSemiBoldCustomView tvHeaderCEMFilterTitle;

  private HeaderCemFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHeaderCEMFilter, @NonNull ImageView imgHeaderCEMFilterClose,
      @NonNull TextViewSemiBoldCustomView tvHeaderCEMFilterTitle) {
    this.rootView = rootView;
    this.imgHeaderCEMFilter = imgHeaderCEMFilter;
    this.imgHeaderCEMFilterClose = imgHeaderCEMFilterClose;
    this.tvHeaderCEMFilterTitle = tvHeaderCEMFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated standalone, and its layout_ attributes are not
    // applied; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. The addView step below attaches it, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.header_cem_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCemFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // break leaves this block early. Execution then falls to the code that turns id into a
    // resource name and throws.
    missingId: {
      id = R.id.imgHeaderCEMFilter;
      ImageView imgHeaderCEMFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderCEMFilter == null) {
        break missingId;
      }

      id = R.id.imgHeaderCEMFilterClose;
      ImageView imgHeaderCEMFilterClose = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderCEMFilterClose == null) {
        break missingId;
      }

      id = R.id.tvHeaderCEMFilterTitle;
      TextViewSemiBoldCustomView tvHeaderCEMFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCEMFilterTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's top element must be one or a subclass, or
      // a ClassCastException follows.
      return new HeaderCemFilterBinding((LinearLayout) rootView, imgHeaderCEMFilter,
          imgHeaderCEMFilterClose, tvHeaderCEMFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
