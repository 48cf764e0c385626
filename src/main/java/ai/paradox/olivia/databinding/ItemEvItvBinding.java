/*
 * Binds the item_ev_itv layout. It holds two included layouts, a candidate RecyclerView, a
 * location banner with its title and name, and a warning text. bind looks up each child by id. For
 * the two includes it finds the included root, hands it to that layout's own binding class, and
 * exposes the nested binding instead of the raw view. Any required child missing at this level
 * ends in an exception, and the root is kept as a plain View.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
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

public final class ItemEvItvBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as the binding of an included layout, so its inner views are reached through this object
   * rather than by id here.
   */
  @NonNull
  public final LayoutSessionDetailDataBinding flAddInterviewer;

  @NonNull
  public final LinearLayout flInterviewer;

  /**
   * Also a nested binding; the included view itself is reached through this object's getRoot.
   */
  @NonNull
  public final ItemEvItvCandidateBinding layoutInterviewer;

  @NonNull
  public final RecyclerView rCVCandidateItvs;

  @NonNull
  public final RelativeLayout rlLocationBanner;

  @NonNull
  public final TextViewCustomView tvLocationName;

  @NonNull
  public final TextViewSemiBoldCustomView tvLocationTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvWarning;

  private ItemEvItvBinding(@NonNull View rootView,
      @NonNull LayoutSessionDetailDataBinding flAddInterviewer,
      @NonNull LinearLayout flInterviewer, @NonNull ItemEvItvCandidateBinding layoutInterviewer,
      @NonNull RecyclerView rCVCandidateItvs, @NonNull RelativeLayout rlLocationBanner,
      @NonNull TextViewCustomView tvLocationName,
      @NonNull TextViewSemiBoldCustomView tvLocationTitle,
      @NonNull TextViewSemiBoldCustomView tvWarning) {
    this.rootView = rootView;
    this.flAddInterviewer = flAddInterviewer;
    this.flInterviewer = flInterviewer;
    this.layoutInterviewer = layoutInterviewer;
    this.rCVCandidateItvs = rCVCandidateItvs;
    this.rlLocationBanner = rlLocationBanner;
    this.tvLocationName = tvLocationName;
    this.tvLocationTitle = tvLocationTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvItvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvItvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached with parent-derived params. The addView below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ev_itv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvItvBinding bind(@NonNull View rootView) {
    int id;
    // id tracks each lookup, so a break reports the first absent view in field order. For example,
    // a missing flInterviewer is named even if tvWarning is also absent.
    missingId: {
      id = R.id.flAddInterviewer;
      // Looked up as a plain View because only the include's root carries this id; its concrete
      // type is left to the nested binding.
      View flAddInterviewer = ViewBindings.findChildViewById(rootView, id);
      if (flAddInterviewer == null) {
        break missingId;
      }
      // The nested binding is created immediately, before later children are checked. If one of
      // those is missing, the nested binding is discarded along with the thrown exception.
      LayoutSessionDetailDataBinding binding_flAddInterviewer = LayoutSessionDetailDataBinding.bind(flAddInterviewer);

      id = R.id.flInterviewer;
      LinearLayout flInterviewer = ViewBindings.findChildViewById(rootView, id);
      if (flInterviewer == null) {
        break missingId;
      }

      id = R.id.layoutInterviewer;
      View layoutInterviewer = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterviewer == null) {
        break missingId;
      }
      // Same pattern as flAddInterviewer: find the include's root by id, then bind its subtree
      // with the included layout's binding class.
      ItemEvItvCandidateBinding binding_layoutInterviewer = ItemEvItvCandidateBinding.bind(layoutInterviewer);

      id = R.id.rCVCandidateItvs;
      RecyclerView rCVCandidateItvs = ViewBindings.findChildViewById(rootView, id);
      if (rCVCandidateItvs == null) {
        break missingId;
      }

      id = R.id.rlLocationBanner;
      RelativeLayout rlLocationBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlLocationBanner == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextViewCustomView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextViewSemiBoldCustomView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextViewSemiBoldCustomView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Receives the nested bindings, not the raw include views, so the fields expose typed access
      // to the included layouts.
      return new ItemEvItvBinding(rootView, binding_flAddInterviewer, flInterviewer,
          binding_layoutInterviewer, rCVCandidateItvs, rlLocationBanner, tvLocationName,
          tvLocationTitle, tvWarning);
    }
    // Only failures at this level reach here; the message names the top-level id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
