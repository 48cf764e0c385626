/*
 * Binds the views of the fragment_out_bound layout to typed fields so a fragment can reach them
 * without doing its own lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each child by id and wraps three included sub-layouts in their own binding
 * classes. The SelectView and the TokenView are required, and bind throws when either is absent.
 * The three included layouts are optional and become null fields when their ids are not found. The
 * root must be a RelativeLayout, since bind casts it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.candidateupdate.SelectView;
import ai.paradox.olivia.fragment.lead.TokenView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOutBoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind leaves this null when no view has the layoutOutboundAction id, and does the same for
   * rlActionOutBoundBanner and viewOutBoundBanner, so callers should check these three before use.
   */
  @NonNull
  public final FooterCemFilterBinding layoutOutboundAction;

  @NonNull
  public final AppBarActionBinding rlActionOutBoundBanner;

  @NonNull
  public final SelectView spinnerActionSelectConv;

  @NonNull
  public final TokenView tokenViewActionOutbound;

  @NonNull
  public final AppBarOfferBinding viewOutBoundBanner;

  /**
   * Private, so instances come only from bind, after the two required views have been found.
   */
  private FragmentOutBoundBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterCemFilterBinding layoutOutboundAction,
      @NonNull AppBarActionBinding rlActionOutBoundBanner,
      @NonNull SelectView spinnerActionSelectConv, @NonNull TokenView tokenViewActionOutbound,
      @NonNull AppBarOfferBinding viewOutBoundBanner) {
    this.rootView = rootView;
    this.layoutOutboundAction = layoutOutboundAction;
    this.rlActionOutBoundBanner = rlActionOutBoundBanner;
    this.spinnerActionSelectConv = spinnerActionSelectConv;
    this.tokenViewActionOutbound = tokenViewActionOutbound;
    this.viewOutBoundBanner = viewOutBoundBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutBoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root are not resolved against any
    // container, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout parameters for that container, but attach is always
    // false here. Attaching happens in the next step instead, so bind receives the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_out_bound, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutBoundBinding bind(@NonNull View rootView) {
    // Leaves this block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutOutboundAction;
      // findChildViewById searches the descendants of rootView. A missing included layout only
      // leaves its binding null here and does not leave the block.
      View layoutOutboundAction = ViewBindings.findChildViewById(rootView, id);
      FooterCemFilterBinding layoutOutboundActionBinding;
      if (layoutOutboundAction != null) {
        layoutOutboundActionBinding = FooterCemFilterBinding.bind(layoutOutboundAction);
      } else {
        layoutOutboundActionBinding = null;
      }

      id = R.id.rlActionOutBoundBanner;
      View rlActionOutBoundBanner = ViewBindings.findChildViewById(rootView, id);
      AppBarActionBinding rlActionOutBoundBannerBinding;
      if (rlActionOutBoundBanner != null) {
        rlActionOutBoundBannerBinding = AppBarActionBinding.bind(rlActionOutBoundBanner);
      } else {
        rlActionOutBoundBannerBinding = null;
      }

      // From here on, a missing view ends the block through break while id still holds the id
      // being searched. For example, if the SelectView is found but the TokenView is not, the
      // block exits with id equal to R.id.tokenViewActionOutbound, and that view is named in the
      // message.
      id = R.id.spinnerActionSelectConv;
      SelectView spinnerActionSelectConv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerActionSelectConv == null) {
        break missingId;
      }

      id = R.id.tokenViewActionOutbound;
      TokenView tokenViewActionOutbound = ViewBindings.findChildViewById(rootView, id);
      if (tokenViewActionOutbound == null) {
        break missingId;
      }

      id = R.id.viewOutBoundBanner;
      View viewOutBoundBanner = ViewBindings.findChildViewById(rootView, id);
      AppBarOfferBinding viewOutBoundBannerBinding;
      if (viewOutBoundBanner != null) {
        viewOutBoundBannerBinding = AppBarOfferBinding.bind(viewOutBoundBanner);
      } else {
        viewOutBoundBannerBinding = null;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentOutBoundBinding((RelativeLayout) rootView, layoutOutboundActionBinding,
          rlActionOutBoundBannerBinding, spinnerActionSelectConv, tokenViewActionOutbound,
          viewOutBoundBannerBinding);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
