/*
 * Binds R.layout.fragment_hire_tab, a RelativeLayout root, exposing its no-data include as a
 * nested ItemNoDataBinding alongside plain child views. inflate always finishes in bind. bind
 * checks the children in declaration order, wraps the include, and only then constructs the
 * instance through the private constructor. Five of the six children are required; sCVHireTab
 * alone may be null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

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

public final class FragmentHireTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding for the include, not the include's view itself.
   */
  @NonNull
  public final ItemNoDataBinding llHireNoData;

  @NonNull
  public final RelativeLayout rlHireTab;

  @NonNull
  public final RecyclerView rvHireTab;

  /**
   * The one optional child: null when the layout has no view with this ID, so callers must check
   * it.
   */
  @Nullable
  public final LinearLayout sCVHireTab;

  @NonNull
  public final TextViewSemiBoldCustomView tvHireTabAddDoc;

  @NonNull
  public final TextViewSemiBoldCustomView tvNoteContent;

  private FragmentHireTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemNoDataBinding llHireNoData, @NonNull RelativeLayout rlHireTab,
      @NonNull RecyclerView rvHireTab, @Nullable LinearLayout sCVHireTab,
      @NonNull TextViewSemiBoldCustomView tvHireTabAddDoc,
      @NonNull TextViewSemiBoldCustomView tvNoteContent) {
    this.rootView = rootView;
    this.llHireNoData = llHireNoData;
    this.rlHireTab = rlHireTab;
    this.rvHireTab = rvHireTab;
    this.sCVHireTab = sCVHireTab;
    this.tvHireTabAddDoc = tvHireTabAddDoc;
    this.tvNoteContent = tvNoteContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHireTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHireTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate followed by a manual addView keeps the bound root the layout's own.
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_hire_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHireTabBinding bind(@NonNull View rootView) {
    // Each required child that is missing breaks out to the exception below;
    // optional children may be null.
    int id;
    missingId: {
      id = R.id.llHireNoData;
      // The include is checked first. If it is missing, the exception names llHireNoData even when
      // later children are missing too.
      View llHireNoData = ViewBindings.findChildViewById(rootView, id);
      if (llHireNoData == null) {
        break missingId;
      }
      // The include's root view is handed to ItemNoDataBinding.bind, and the nested binding it
      // returns is what the field keeps.
      ItemNoDataBinding binding_llHireNoData = ItemNoDataBinding.bind(llHireNoData);

      id = R.id.rlHireTab;
      RelativeLayout rlHireTab = ViewBindings.findChildViewById(rootView, id);
      if (rlHireTab == null) {
        break missingId;
      }

      id = R.id.rvHireTab;
      RecyclerView rvHireTab = ViewBindings.findChildViewById(rootView, id);
      if (rvHireTab == null) {
        break missingId;
      }

      id = R.id.sCVHireTab;
      // No null check: a missing sCVHireTab leaves id at R.id.sCVHireTab but does not break. The
      // next lookup reassigns id before any break can read it.
      LinearLayout sCVHireTab = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvHireTabAddDoc;
      TextViewSemiBoldCustomView tvHireTabAddDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvHireTabAddDoc == null) {
        break missingId;
      }

      id = R.id.tvNoteContent;
      TextViewSemiBoldCustomView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentHireTabBinding((RelativeLayout) rootView, binding_llHireNoData, rlHireTab,
          rvHireTab, sCVHireTab, tvHireTabAddDoc, tvNoteContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
