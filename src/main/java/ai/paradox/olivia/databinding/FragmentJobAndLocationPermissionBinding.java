/*
 * Wraps the view tree of the fragment_job_and_location_permission layout so callers reach its
 * card, tab strip, pager and header through typed fields instead of repeated id lookups. Both
 * inflate overloads build the view and pass it to bind, so every instance comes from bind. bind
 * looks up each id beneath the root, wraps the header view in its own binding, and only then casts
 * the root and builds the instance.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentJobAndLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the inflated layout has no view with this id, so callers must check before use;
   * flDetail and vLine work the same way.
   */
  @Nullable
  public final LinearLayout clTabView;

  @NonNull
  public final CardView cvTab;

  @Nullable
  public final FrameLayout flDetail;

  /**
   * Holds a nested binding built from the header view, not the raw view itself.
   */
  @NonNull
  public final AppBarUpcomingActionBinding llHeader;

  @NonNull
  public final TabLayout tlJobAndLocation;

  @Nullable
  public final View vLine;

  @NonNull
  public final ViewPager2 vpJobAndLocation;

  /**
   * Private so that the only way to get an instance is through bind, after each required view has
   * been found.
   */
  private FragmentJobAndLocationPermissionBinding(@NonNull RelativeLayout rootView,
      @Nullable LinearLayout clTabView, @NonNull CardView cvTab, @Nullable FrameLayout flDetail,
      @NonNull AppBarUpcomingActionBinding llHeader, @NonNull TabLayout tlJobAndLocation,
      @Nullable View vLine, @NonNull ViewPager2 vpJobAndLocation) {
    this.rootView = rootView;
    this.clTabView = clTabView;
    this.cvTab = cvTab;
    this.flDetail = flDetail;
    this.llHeader = llHeader;
    this.tlJobAndLocation = tlJobAndLocation;
    this.vLine = vLine;
    this.vpJobAndLocation = vpJobAndLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobAndLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to supply layout params, and the view is added by
   * hand afterwards; attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentJobAndLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_job_and_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobAndLocationPermissionBinding bind(@NonNull View rootView) {
    // Optional views may be absent; a missing required view throws with its resource name.
    int id;
    // The labeled block lets each failed required lookup jump straight to the throw while id still
    // holds the id that failed; e.g. if cvTab is absent, id is R.id.cvTab at the break and the
    // message ends with that id's resource name.
    missingId: {
      id = R.id.clTabView;
      LinearLayout clTabView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cvTab;
      CardView cvTab = ViewBindings.findChildViewById(rootView, id);
      if (cvTab == null) {
        break missingId;
      }

      id = R.id.flDetail;
      FrameLayout flDetail = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // Reached only after llHeader passed its null check, so the nested bind always receives a
      // real view.
      AppBarUpcomingActionBinding binding_llHeader = AppBarUpcomingActionBinding.bind(llHeader);

      id = R.id.tlJobAndLocation;
      TabLayout tlJobAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tlJobAndLocation == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vpJobAndLocation;
      ViewPager2 vpJobAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (vpJobAndLocation == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException even when all required children exist.
      return new FragmentJobAndLocationPermissionBinding((RelativeLayout) rootView, clTabView,
          cvTab, flDetail, binding_llHeader, tlJobAndLocation, vLine, vpJobAndLocation);
    }
    // getResourceName returns the full package:type/entry form, which names the failing view in
    // the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
