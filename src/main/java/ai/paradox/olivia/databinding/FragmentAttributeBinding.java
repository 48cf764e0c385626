/*
 * Holds direct references to the views of the fragment_attribute layout: a tab strip, the list and
 * no-data containers, a scroll view and two included layouts, the header and the search box. The
 * inflate overloads build the tree and pass its root to bind. bind checks each required child in
 * order and wraps the two included layouts in their own bindings. It throws, naming the first
 * missing ID, rather than returning a partial binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

/**
 * Only bind creates instances, and the final fields fix the references for the life of this
 * binding.
 */
public final class FragmentAttributeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included header, made by AppBarAttributeBinding.bind from the child
   * with this ID.
   */
  @NonNull
  public final AppBarAttributeBinding layoutAttributeHeader;

  /**
   * A nested binding for the included search layout; its inner views are reached through this
   * object, not through this class.
   */
  @NonNull
  public final LayoutSearchViewUserBinding layoutAttributeSearch;

  @NonNull
  public final TabLayout layoutAttributeTab;

  @NonNull
  public final LinearLayout llAttributes;

  @NonNull
  public final LinearLayout llAttributesNoData;

  /**
   * The same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout rlForm;

  @NonNull
  public final NestedScrollView sVAttribute;

  @NonNull
  public final TextViewCustomView tvAttributeNoData;

  /**
   * Stores the checked references only; the argument order must match the parameter list exactly,
   * since several share a type.
   */
  private FragmentAttributeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarAttributeBinding layoutAttributeHeader,
      @NonNull LayoutSearchViewUserBinding layoutAttributeSearch,
      @NonNull TabLayout layoutAttributeTab, @NonNull LinearLayout llAttributes,
      @NonNull LinearLayout llAttributesNoData, @NonNull RelativeLayout rlForm,
      @NonNull NestedScrollView sVAttribute, @NonNull TextViewCustomView tvAttributeNoData) {
    this.rootView = rootView;
    this.layoutAttributeHeader = layoutAttributeHeader;
    this.layoutAttributeSearch = layoutAttributeSearch;
    this.layoutAttributeTab = layoutAttributeTab;
    this.llAttributes = llAttributes;
    this.llAttributesNoData = llAttributesNoData;
    this.rlForm = rlForm;
    this.sVAttribute = sVAttribute;
    this.tvAttributeNoData = tvAttributeNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root itself and only borrows parent for
    // layout params; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttributeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error thrown below.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing; for
    // example, with no llAttributesNoData, the later sVAttribute and tvAttributeNoData are never
    // searched.
    missingId: {
      id = R.id.layoutAttributeHeader;
      View layoutAttributeHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttributeHeader == null) {
        break missingId;
      }
      // The nested bind is given only the header subtree found above.
      AppBarAttributeBinding binding_layoutAttributeHeader = AppBarAttributeBinding.bind(layoutAttributeHeader);

      id = R.id.layoutAttributeSearch;
      View layoutAttributeSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttributeSearch == null) {
        break missingId;
      }
      LayoutSearchViewUserBinding binding_layoutAttributeSearch = LayoutSearchViewUserBinding.bind(layoutAttributeSearch);

      id = R.id.layoutAttributeTab;
      TabLayout layoutAttributeTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttributeTab == null) {
        break missingId;
      }

      id = R.id.llAttributes;
      LinearLayout llAttributes = ViewBindings.findChildViewById(rootView, id);
      if (llAttributes == null) {
        break missingId;
      }

      id = R.id.llAttributesNoData;
      LinearLayout llAttributesNoData = ViewBindings.findChildViewById(rootView, id);
      if (llAttributesNoData == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, before the last two
      // lookups run.
      RelativeLayout rlForm = (RelativeLayout) rootView;

      id = R.id.sVAttribute;
      NestedScrollView sVAttribute = ViewBindings.findChildViewById(rootView, id);
      if (sVAttribute == null) {
        break missingId;
      }

      id = R.id.tvAttributeNoData;
      TextViewCustomView tvAttributeNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvAttributeNoData == null) {
        break missingId;
      }

      // Reached only when all required views were found; rootView and rlForm are the same object.
      return new FragmentAttributeBinding((RelativeLayout) rootView, binding_layoutAttributeHeader,
          binding_layoutAttributeSearch, layoutAttributeTab, llAttributes, llAttributesNoData,
          rlForm, sVAttribute, tvAttributeNoData);
    }
    // getResourceName gives the package:type/entry name of the ID, so the message shows which view
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
