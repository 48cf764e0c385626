/*
 * Binds the views of the environment screen layout to typed fields, so callers skip repeated
 * lookups by id. The inflate overloads build the tree from R.layout.fragment_environment and hand
 * its root to bind. bind finds each child by id, wraps the back-button sub-layout in its own
 * binding, and throws if a required view is absent. Views are resolved once; after that the
 * binding only holds references, with getRoot returning the top LinearLayout.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEnvironmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBackButtonBinding layoutMenuButton;

  @NonNull
  public final RecyclerView rCVEnvironment;

  @NonNull
  public final RelativeLayout rlInboxBanner;

  @NonNull
  public final SwitchCompat swLoginOAuth2;

  private FragmentEnvironmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBackButtonBinding layoutMenuButton,
      @NonNull RecyclerView rCVEnvironment, @NonNull RelativeLayout rlInboxBanner,
      @NonNull SwitchCompat swLoginOAuth2) {
    this.rootView = rootView;
    this.layoutMenuButton = layoutMenuButton;
    this.rCVEnvironment = rCVEnvironment;
    this.rlInboxBanner = rlInboxBanner;
    this.swLoginOAuth2 = swLoginOAuth2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // without adding the view. The add happens below only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvironmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first required view
    // that was missing; for example, rCVEnvironment is reported before swLoginOAuth2 when both are
    // absent.
    int id;
    missingId: {
      View layoutMenuButton;
      id = R.id.layoutMenuButton;
      layoutMenuButton = ViewBindings.findChildViewById(rootView, id);
      LayoutBackButtonBinding binding_layoutMenuButton = null;
      if (layoutMenuButton != null) {
        binding_layoutMenuButton = LayoutBackButtonBinding.bind(layoutMenuButton);
      }
      id = R.id.rCVEnvironment;
      RecyclerView rCVEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (rCVEnvironment == null) {
        break missingId;
      }

      id = R.id.rlInboxBanner;
      RelativeLayout rlInboxBanner = ViewBindings.findChildViewById(rootView, id);

      id = R.id.swLoginOAuth2;
      SwitchCompat swLoginOAuth2 = ViewBindings.findChildViewById(rootView, id);
      if (swLoginOAuth2 == null) {
        break missingId;
      }

      return new FragmentEnvironmentBinding((LinearLayout) rootView, binding_layoutMenuButton,
          rCVEnvironment, rlInboxBanner, swLoginOAuth2);
    }
    // Converts the numeric id into its resource name so the exception message identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
