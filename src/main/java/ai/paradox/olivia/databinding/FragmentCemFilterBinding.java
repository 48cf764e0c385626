/*
 * Holds direct references to the views of the CEM filter layout, found once by id so callers avoid
 * repeated lookups. The inflate overloads inflate the layout and hand its root to bind. bind looks
 * up each child, wraps the included header and footer in their own binding classes, and builds the
 * holder. Four views must be present or bind throws with the missing view's resource name; the
 * rest are nullable fields that stay null when not found. getRoot returns the RelativeLayout root.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCemFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerCEMFilter;

  @Nullable
  public final FrameLayout flDetail;

  @Nullable
  public final ImageView imgCEMFilterNeedIdea;

  @Nullable
  public final ImageView imgCEMFilterNeedIdeaExpand;

  @Nullable
  public final ImageView imgCEMFilterNoFilter;

  /**
   * Holds the included footer's binding rather than its view, so the footer's children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final FooterCemFilterBinding layoutCEMFilterFooter;

  @NonNull
  public final HeaderCemFilterBinding layoutCEMFilterHeader;

  @Nullable
  public final LinearLayout llCEMFilterNeedIdeaDetail;

  @Nullable
  public final LinearLayout llNeedIdea;

  @NonNull
  public final RecyclerView rcvFilter;

  @Nullable
  public final RelativeLayout rlCEMFilterNeedIdea;

  @Nullable
  public final RelativeLayout rlCEMFilterNoFilter;

  @Nullable
  public final TextViewSemiBoldCustomView tvCEMFilterNeedIdea;

  @Nullable
  public final TextViewCustomView tvNoFilter;

  @Nullable
  public final View viewCEMFilter;

  @Nullable
  public final View viewDetailLine;

  /**
   * Private, so instances come only from bind, which passes null for optional views it did not
   * find and never for the four required ones.
   */
  private FragmentCemFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerCEMFilter, @Nullable FrameLayout flDetail,
      @Nullable ImageView imgCEMFilterNeedIdea, @Nullable ImageView imgCEMFilterNeedIdeaExpand,
      @Nullable ImageView imgCEMFilterNoFilter, @NonNull FooterCemFilterBinding layoutCEMFilterFooter,
      @NonNull HeaderCemFilterBinding layoutCEMFilterHeader,
      @Nullable LinearLayout llCEMFilterNeedIdeaDetail, @Nullable LinearLayout llNeedIdea,
      @NonNull RecyclerView rcvFilter, @Nullable RelativeLayout rlCEMFilterNeedIdea,
      @Nullable RelativeLayout rlCEMFilterNoFilter,
      @Nullable TextViewSemiBoldCustomView tvCEMFilterNeedIdea,
      @Nullable TextViewCustomView tvNoFilter, @Nullable View viewCEMFilter,
      @Nullable View viewDetailLine) {
    this.rootView = rootView;
    this.containerCEMFilter = containerCEMFilter;
    this.flDetail = flDetail;
    this.imgCEMFilterNeedIdea = imgCEMFilterNeedIdea;
    this.imgCEMFilterNeedIdeaExpand = imgCEMFilterNeedIdeaExpand;
    this.imgCEMFilterNoFilter = imgCEMFilterNoFilter;
    this.layoutCEMFilterFooter = layoutCEMFilterFooter;
    this.layoutCEMFilterHeader = layoutCEMFilterHeader;
    this.llCEMFilterNeedIdeaDetail = llCEMFilterNeedIdeaDetail;
    this.llNeedIdea = llNeedIdea;
    this.rcvFilter = rcvFilter;
    this.rlCEMFilterNeedIdea = rlCEMFilterNeedIdea;
    this.rlCEMFilterNoFilter = rlCEMFilterNoFilter;
    this.tvCEMFilterNeedIdea = tvCEMFilterNeedIdea;
    this.tvNoFilter = tvNoFilter;
    this.viewCEMFilter = viewCEMFilter;
    this.viewDetailLine = viewDetailLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs; the parent, if given, still supplies layout params. When attachToParent is
    // true, parent must be non-null, because the root is then added to it directly.
    View root = inflater.inflate(R.layout.fragment_cem_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCemFilterBinding bind(@NonNull View rootView) {
    // Only containerCEMFilter, the footer, the header and rcvFilter are required;
    // the other views may be absent from some layout variants.
    int id;
    // Each required lookup breaks out of this labeled block on failure. id then still holds the id
    // that was not found, and the code after the block turns it into the error.
    missingId: {
      id = R.id.containerCEMFilter;
      FrameLayout containerCEMFilter = ViewBindings.findChildViewById(rootView, id);
      if (containerCEMFilter == null) {
        break missingId;
      }

      id = R.id.flDetail;
      FrameLayout flDetail = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgCEMFilterNeedIdea;
      ImageView imgCEMFilterNeedIdea = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgCEMFilterNeedIdeaExpand;
      ImageView imgCEMFilterNeedIdeaExpand = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgCEMFilterNoFilter;
      ImageView imgCEMFilterNoFilter = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutCEMFilterFooter;
      View layoutCEMFilterFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCEMFilterFooter == null) {
        break missingId;
      }
      FooterCemFilterBinding bindingLayoutCEMFilterFooter = FooterCemFilterBinding.bind(layoutCEMFilterFooter);

      id = R.id.layoutCEMFilterHeader;
      View layoutCEMFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutCEMFilterHeader == null) {
        break missingId;
      }
      HeaderCemFilterBinding bindingLayoutCEMFilterHeader = HeaderCemFilterBinding.bind(layoutCEMFilterHeader);

      id = R.id.llCEMFilterNeedIdeaDetail;
      LinearLayout llCEMFilterNeedIdeaDetail = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llNeedIdea;
      LinearLayout llNeedIdea = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rcvFilter;
      RecyclerView rcvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rcvFilter == null) {
        // rcvFilter is the last required view; every lookup after it may return null without
        // stopping the bind.
        break missingId;
      }

      id = R.id.rlCEMFilterNeedIdea;
      RelativeLayout rlCEMFilterNeedIdea = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rlCEMFilterNoFilter;
      RelativeLayout rlCEMFilterNoFilter = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvCEMFilterNeedIdea;
      TextViewSemiBoldCustomView tvCEMFilterNeedIdea = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvNoFilter;
      TextViewCustomView tvNoFilter = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewCEMFilter;
      View viewCEMFilter = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewDetailLine;
      View viewDetailLine = ViewBindings.findChildViewById(rootView, id);

      // Optional views that were not found are passed on as null, so callers must null-check those
      // fields before use.
      return new FragmentCemFilterBinding((RelativeLayout) rootView, containerCEMFilter, flDetail,
          imgCEMFilterNeedIdea, imgCEMFilterNeedIdeaExpand, imgCEMFilterNoFilter,
          bindingLayoutCEMFilterFooter, bindingLayoutCEMFilterHeader, llCEMFilterNeedIdeaDetail,
          llNeedIdea, rcvFilter, rlCEMFilterNeedIdea, rlCEMFilterNoFilter, tvCEMFilterNeedIdea,
          tvNoFilter, viewCEMFilter, viewDetailLine);
    }
    // getResourceName turns the numeric id into its resource name for the message, and the failure
    // is thrown as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
