/*
 * Binds the fragment_ev_navigation_bar layout, with its ConstraintLayout root, to typed fields.
 * bind requires only the segment RecyclerView. The icon, header, screen name and middle line are
 * looked up without checks and stay null when the layout lacks them.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvNavigationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when no view with this id is found under the root; the same holds for layoutHeader,
   * tvScreenName and vMiddleLine.
   */
  @Nullable
  public final ImageView imgScreenIcon;

  @Nullable
  public final PhoneHeaderChildView layoutHeader;

  @NonNull
  public final RecyclerView rcvSegment;

  @Nullable
  public final TextViewSemiBoldCustomView tvScreenName;

  @Nullable
  public final View vMiddleLine;

  private FragmentEvNavigationBarBinding(@NonNull ConstraintLayout rootView,
      @Nullable ImageView imgScreenIcon, @Nullable PhoneHeaderChildView layoutHeader,
      @NonNull RecyclerView rcvSegment, @Nullable TextViewSemiBoldCustomView tvScreenName,
      @Nullable View vMiddleLine) {
    this.rootView = rootView;
    this.imgScreenIcon = imgScreenIcon;
    this.layoutHeader = layoutHeader;
    this.rcvSegment = rcvSegment;
    this.tvScreenName = tvScreenName;
    this.vMiddleLine = vMiddleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root manually only when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ev_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvNavigationBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional lookups do not set id or break, so a missing optional view never causes the
      // exception below.
      ImageView imgScreenIcon = ViewBindings.findChildViewById(rootView, R.id.imgScreenIcon);

      PhoneHeaderChildView layoutHeader = ViewBindings.findChildViewById(rootView,
          R.id.layoutHeader);

      // rcvSegment is the only required view, so the exception below can only name this id.
      id = R.id.rcvSegment;
      RecyclerView rcvSegment = ViewBindings.findChildViewById(rootView, id);
      if (rcvSegment == null) {
        break missingId;
      }

      TextViewSemiBoldCustomView tvScreenName = ViewBindings.findChildViewById(rootView,
          R.id.tvScreenName);

      View vMiddleLine = ViewBindings.findChildViewById(rootView, R.id.vMiddleLine);

      // The cast needs the root to be a ConstraintLayout.
      return new FragmentEvNavigationBarBinding((ConstraintLayout) rootView, imgScreenIcon,
          layoutHeader, rcvSegment, tvScreenName, vMiddleLine);
    }
    // Reached only through the break, with id still R.id.rcvSegment; the message carries the full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
