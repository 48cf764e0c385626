/*
 * Binds the fragment_profile_list layout: a RecyclerView, a version text view, and the root itself
 * exposed as rlRoot. An inflate overload builds the tree and passes the root to bind. bind
 * requires the two searched children and throws a NullPointerException naming the first missing
 * one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProfileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rCVProfile;

  /**
   * The same object as rootView, because bind assigns the root here and does not search for a
   * child.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextViewCustomView tvVersion;

  /**
   * Private, so instances come only from bind.
   */
  private FragmentProfileListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rCVProfile, @NonNull RelativeLayout rlRoot,
      @NonNull TextViewCustomView tvVersion) {
    this.rootView = rootView;
    this.rCVProfile = rCVProfile;
    this.rlRoot = rlRoot;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so root is the layout's own RelativeLayout; parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_profile_list, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileListBinding bind(@NonNull View rootView) {
    // Leaves this block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rCVProfile;
      RecyclerView rCVProfile = ViewBindings.findChildViewById(rootView, id);
      if (rCVProfile == null) {
        break missingId;
      }

      // The root is cast without a lookup. If it is not a RelativeLayout, ClassCastException is
      // thrown here after rCVProfile was found and before tvVersion is searched.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvVersion;
      TextViewCustomView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentProfileListBinding((RelativeLayout) rootView, rCVProfile, rlRoot,
          tvVersion);
    }
    // This is reached only by a break, with id holding either R.id.rCVProfile or R.id.tvVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
