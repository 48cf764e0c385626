/*
 * Gives typed references to the fragment_timezone layout, whose root is a RelativeLayout. inflate
 * builds the tree and passes its root to bind. bind reads the ids in order. A missing
 * layoutLocationLine, layoutSearch or rCVTimeZones throws a NullPointerException naming that id. A
 * missing layoutHeader or llAction leaves its field null. The root itself becomes rlRoot. Included
 * layouts are exposed as nested bindings, AppBarScheduleBinding for the header and
 * LayoutSearchLocationBinding for the search bar.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTimezoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the layout has no layoutHeader view; callers must check before use.
   */
  @Nullable
  public final AppBarScheduleBinding layoutHeader;

  @NonNull
  public final View layoutLocationLine;

  @NonNull
  public final LayoutSearchLocationBinding layoutSearch;

  /**
   * Null when no llAction view is present.
   */
  @Nullable
  public final LinearLayout llAction;

  @NonNull
  public final RecyclerView rCVTimeZones;

  /**
   * The root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private FragmentTimezoneBinding(@NonNull RelativeLayout rootView,
      @Nullable AppBarScheduleBinding layoutHeader, @NonNull View layoutLocationLine,
      @NonNull LayoutSearchLocationBinding layoutSearch, @Nullable LinearLayout llAction,
      @NonNull RecyclerView rCVTimeZones, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.layoutLocationLine = layoutLocationLine;
    this.layoutSearch = layoutSearch;
    this.llAction = llAction;
    this.rCVTimeZones = rCVTimeZones;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent; parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.fragment_timezone, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimezoneBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.layoutHeader;
      // Optional: only a found view is wrapped in AppBarScheduleBinding, and absence does not
      // break out.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      AppBarScheduleBinding binding_layoutHeader;
      if (layoutHeader != null) {
        binding_layoutHeader = AppBarScheduleBinding.bind(layoutHeader);
      } else {
        binding_layoutHeader = null;
      }

      id = R.id.layoutLocationLine;
      View layoutLocationLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationLine == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      // Required include, checked before it is wrapped so that bind never receives null.
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      LayoutSearchLocationBinding binding_layoutSearch = LayoutSearchLocationBinding.bind(layoutSearch);

      id = R.id.llAction;
      // Optional, with no break; id is replaced by the next lookup, so it never reaches the
      // message.
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rCVTimeZones;
      RecyclerView rCVTimeZones = ViewBindings.findChildViewById(rootView, id);
      if (rCVTimeZones == null) {
        break missingId;
      }

      // Taken by cast, not lookup, since findChildViewById never returns the root itself.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new FragmentTimezoneBinding((RelativeLayout) rootView, binding_layoutHeader,
          layoutLocationLine, binding_layoutSearch, llAction, rCVTimeZones, rlRoot);
    }
    // For example, a missing rCVTimeZones gives a message naming id/rCVTimeZones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
