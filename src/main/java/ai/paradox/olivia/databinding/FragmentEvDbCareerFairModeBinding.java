/*
 * Binds the fragment_ev_db_career_fair_mode layout and keeps its root as a plain View, so any root
 * type is accepted without a cast. bind looks up a GridLayout and an included item view, wraps the
 * item in ItemCareerFairModeBinding, and creates the instance. inflate builds the tree first and
 * then delegates to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvDbCareerFairModeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GridLayout glFeatures;

  /**
   * Holds the binding of the included item rather than a view; bind creates it from the view with
   * id itemCareerFairMode.
   */
  @NonNull
  public final ItemCareerFairModeBinding itemCareerFairMode;

  private FragmentEvDbCareerFairModeBinding(@NonNull View rootView,
      @NonNull GridLayout glFeatures, @NonNull ItemCareerFairModeBinding itemCareerFairMode) {
    this.rootView = rootView;
    this.glFeatures = glFeatures;
    this.itemCareerFairMode = itemCareerFairMode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvDbCareerFairModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvDbCareerFairModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value as the layout root; a parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_ev_db_career_fair_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvDbCareerFairModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // glFeatures is checked before itemCareerFairMode, so if both are missing the exception names
    // glFeatures.
    missingId: {
      id = R.id.glFeatures;
      GridLayout glFeatures = ViewBindings.findChildViewById(rootView, id);
      if (glFeatures == null) {
        break missingId;
      }

      id = R.id.itemCareerFairMode;
      View itemCareerFairMode = ViewBindings.findChildViewById(rootView, id);
      if (itemCareerFairMode == null) {
        break missingId;
      }
      ItemCareerFairModeBinding binding_itemCareerFairMode = ItemCareerFairModeBinding.bind(itemCareerFairMode);

      return new FragmentEvDbCareerFairModeBinding(rootView, glFeatures,
          binding_itemCareerFairMode);
    }
    // Reached only through a break, at which point id holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
