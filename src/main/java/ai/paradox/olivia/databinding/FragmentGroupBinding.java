/*
 * Binds R.layout.fragment_group, a LinearLayout root where only the search include and the groups
 * RecyclerView are required. The card container, back image, location title row and action bar
 * title may be absent and then stay null. bind looks up every child but breaks out only for the
 * required ones. It also wraps the search include in its own LayoutSearchLocationBinding before
 * building the instance. Callers must null-check the four nullable fields before use.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final CardView cvContainer;

  @Nullable
  public final ImageView imgBack;

  /**
   * Nested binding rather than a raw view; the include's children are reached through this object.
   */
  @NonNull
  public final LayoutSearchLocationBinding layoutSearch;

  @NonNull
  public final RecyclerView rCVGroups;

  @Nullable
  public final RelativeLayout rlLocationTitle;

  @Nullable
  public final TextViewBoldCustomView tvActionBarTitle;

  private FragmentGroupBinding(@NonNull LinearLayout rootView, @Nullable CardView cvContainer,
      @Nullable ImageView imgBack, @NonNull LayoutSearchLocationBinding layoutSearch,
      @NonNull RecyclerView rCVGroups, @Nullable RelativeLayout rlLocationTitle,
      @Nullable TextViewBoldCustomView tvActionBarTitle) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.imgBack = imgBack;
    this.layoutSearch = layoutSearch;
    this.rCVGroups = rCVGroups;
    this.rlLocationTitle = rlLocationTitle;
    this.tvActionBarTitle = tvActionBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBinding bind(@NonNull View rootView) {
    // Each required child that is missing breaks out to the exception below;
    // optional children may be null.
    int id;
    missingId: {
      id = R.id.cvContainer;
      // Optional lookups overwrite id but never break. So when a break does happen, id still names
      // the required child that failed.
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutSearch;
      // Looked up as a plain View, then passed to LayoutSearchLocationBinding.bind, which builds
      // the nested binding stored in layoutSearch.
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      LayoutSearchLocationBinding binding_layoutSearch = LayoutSearchLocationBinding.bind(layoutSearch);

      id = R.id.rCVGroups;
      // For example, with layoutSearch present but rCVGroups absent, the optional results found so
      // far are discarded and the exception names rCVGroups.
      RecyclerView rCVGroups = ViewBindings.findChildViewById(rootView, id);
      if (rCVGroups == null) {
        break missingId;
      }

      id = R.id.rlLocationTitle;
      RelativeLayout rlLocationTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvActionBarTitle;
      TextViewBoldCustomView tvActionBarTitle = ViewBindings.findChildViewById(rootView, id);

      return new FragmentGroupBinding((LinearLayout) rootView, cvContainer, imgBack,
          binding_layoutSearch, rCVGroups, rlLocationTitle, tvActionBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
