/*
 * Binds the candidate profile menu: an action row sub-layout, a RecyclerView of menu items and
 * divider views. inflate builds the tree, and bind looks the views up once, wrapping
 * layoutProfileAction in its own LayoutImageTextBinding. llAction is the root itself, so it and
 * getRoot return the same View. vTop is the one optional view; any other missing view ends in a
 * NullPointerException that names it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCandidateProfileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LayoutImageTextBinding layoutProfileAction;

  /**
   * Same object as rootView, exposed under the layout's own ID; changing it changes the root
   * returned by getRoot.
   */
  @NonNull
  public final View llAction;

  @NonNull
  public final RecyclerView rCVMenuActionItem;

  @Nullable
  public final View vTop;

  @NonNull
  public final View viewLineAction;

  private FragmentCandidateProfileBinding(@NonNull View rootView,
      @NonNull LayoutImageTextBinding layoutProfileAction, @NonNull View llAction,
      @NonNull RecyclerView rCVMenuActionItem, @Nullable View vTop, @NonNull View viewLineAction) {
    this.rootView = rootView;
    this.layoutProfileAction = layoutProfileAction;
    this.llAction = llAction;
    this.rCVMenuActionItem = rCVMenuActionItem;
    this.vTop = vTop;
    this.viewLineAction = viewLineAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCandidateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout params but attached only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentCandidateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_candidate_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCandidateProfileBinding bind(@NonNull View rootView) {
    // Required views jump to the error below when missing; vTop may be absent.
    int id;
    missingId: {
      View layoutProfileAction = ViewBindings.findChildViewById(rootView, R.id.layoutProfileAction);
      if (layoutProfileAction == null) {
        id = R.id.layoutProfileAction;
        break missingId;
      }
      // Bound only once layoutProfileAction is known to be non-null, so the nested binding always
      // wraps a real view.
      LayoutImageTextBinding binding_layoutProfileAction = LayoutImageTextBinding.bind(layoutProfileAction);

      // llAction is the root of this layout.
      View llAction = rootView;

      RecyclerView rCVMenuActionItem = ViewBindings.findChildViewById(rootView, R.id.rCVMenuActionItem);
      if (rCVMenuActionItem == null) {
        id = R.id.rCVMenuActionItem;
        break missingId;
      }

      // No null check here: vTop is stored as found, so it is null when the layout has no such
      // view.
      View vTop = ViewBindings.findChildViewById(rootView, R.id.vTop);

      View viewLineAction = ViewBindings.findChildViewById(rootView, R.id.viewLineAction);
      if (viewLineAction == null) {
        id = R.id.viewLineAction;
        break missingId;
      }

      return new FragmentCandidateProfileBinding(rootView, binding_layoutProfileAction, llAction,
          rCVMenuActionItem, vTop, viewLineAction);
    }
    // The resource name of the first missing required ID goes into the message in place of its
    // numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
