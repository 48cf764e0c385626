/*
 * Wraps the orientation-tab layout, whose root is a RelativeLayout, and exposes its two
 * LinearLayout children as final fields. The inflate calls hand the new root to bind. bind
 * requires both children and throws a NullPointerException naming whichever one it finds missing
 * first.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrientationTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llOrientation;

  @NonNull
  public final LinearLayout llOrientationContent;

  private FragmentOrientationTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llOrientation, @NonNull LinearLayout llOrientationContent) {
    this.rootView = rootView;
    this.llOrientation = llOrientation;
    this.llOrientationContent = llOrientationContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrientationTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrientationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the view is added to parent below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_orientation_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrientationTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // llOrientation is checked before llOrientationContent, so if both are absent the error names
    // llOrientation.
    missingId: {
      id = R.id.llOrientation;
      LinearLayout llOrientation = ViewBindings.findChildViewById(rootView, id);
      if (llOrientation == null) {
        break missingId;
      }

      id = R.id.llOrientationContent;
      LinearLayout llOrientationContent = ViewBindings.findChildViewById(rootView, id);
      if (llOrientationContent == null) {
        break missingId;
      }

      // This cast succeeds only if the layout root is a RelativeLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new FragmentOrientationTabBinding((RelativeLayout) rootView, llOrientation,
          llOrientationContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
