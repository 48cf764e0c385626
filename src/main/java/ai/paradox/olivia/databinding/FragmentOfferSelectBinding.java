/*
 * Wraps the offer-selection layout, whose root is a RelativeLayout, and exposes its child views as
 * final fields. The inflate overloads pass the new root to bind. bind searches for each child by
 * ID, binds the footer include only if it is found, and throws with the name of the first required
 * view it cannot find. bind casts the root to RelativeLayout both for the stored root and for
 * llAction, so a layout with any other root type fails with a ClassCastException.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOfferSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the footer include is not found, because bind then skips
   * FooterActionButtonBinding.bind instead of failing.
   */
  @Nullable
  public final FooterActionButtonBinding layoutOfferFooter;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final RelativeLayout llAction;

  @NonNull
  public final LinearLayout llOfferSelect;

  @NonNull
  public final NestedScrollView sCVOffers;

  @Nullable
  public final View viewHeader;

  private FragmentOfferSelectBinding(@NonNull RelativeLayout rootView,
      @Nullable FooterActionButtonBinding layoutOfferFooter, @NonNull RelativeLayout llAction,
      @NonNull LinearLayout llOfferSelect, @NonNull NestedScrollView sCVOffers,
      @Nullable View viewHeader) {
    this.rootView = rootView;
    this.layoutOfferFooter = layoutOfferFooter;
    this.llAction = llAction;
    this.llOfferSelect = llOfferSelect;
    this.sCVOffers = sCVOffers;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the attach decision below is made only once; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_offer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The footer is optional, so a null result falls through to a null binding instead of
      // breaking out to the error path.
      id = R.id.layoutOfferFooter;
      View layoutOfferFooter = ViewBindings.findChildViewById(rootView, id);
      FooterActionButtonBinding binding_layoutOfferFooter;
      if (layoutOfferFooter != null) {
        binding_layoutOfferFooter = FooterActionButtonBinding.bind(layoutOfferFooter);
      } else {
        binding_layoutOfferFooter = null;
      }

      RelativeLayout llAction = (RelativeLayout) rootView;

      // Both checks from here on are required, and each leaves id set to its own view's ID for the
      // message thrown after the block.
      id = R.id.llOfferSelect;
      LinearLayout llOfferSelect = ViewBindings.findChildViewById(rootView, id);
      if (llOfferSelect == null) {
        break missingId;
      }

      id = R.id.sCVOffers;
      NestedScrollView sCVOffers = ViewBindings.findChildViewById(rootView, id);
      if (sCVOffers == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      // viewHeader is optional and is stored as found, possibly null.
      View viewHeader = ViewBindings.findChildViewById(rootView, id);

      return new FragmentOfferSelectBinding((RelativeLayout) rootView, binding_layoutOfferFooter,
          llAction, llOfferSelect, sCVOffers, viewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
