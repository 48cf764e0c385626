/*
 * Wraps the offer app bar layout so its LinearLayout root, two icons, a title text view and a
 * divider view can be reached as typed fields. The inflate methods load the layout and hand the
 * root to bind. bind then resolves every child in declaration order and gives back an instance
 * only when all four are found, otherwise it throws naming the first one missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgActionBarViewAsClose;

  @NonNull
  public final ImageView imgAppBarIcon;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionBarViewAsTitle;

  @NonNull
  public final View viewLineOffer;

  private AppBarOfferBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgActionBarViewAsClose, @NonNull ImageView imgAppBarIcon,
      @NonNull TextViewSemiBoldCustomView tvActionBarViewAsTitle, @NonNull View viewLineOffer) {
    this.rootView = rootView;
    this.imgActionBarViewAsClose = imgActionBarViewAsClose;
    this.imgAppBarIcon = imgAppBarIcon;
    this.tvActionBarViewAsTitle = tvActionBarViewAsTitle;
    this.viewLineOffer = viewLineOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true it is added
    // here, which fails on a null parent.
    View root = inflater.inflate(R.layout.app_bar_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Only a null result leads to the throw; when all four lookups succeed the return inside the
    // block runs and the code after it is never reached.
    missingId: {
      id = R.id.imgActionBarViewAsClose;
      ImageView imgActionBarViewAsClose = ViewBindings.findChildViewById(rootView, id);
      if (imgActionBarViewAsClose == null) {
        break missingId;
      }

      id = R.id.imgAppBarIcon;
      ImageView imgAppBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppBarIcon == null) {
        break missingId;
      }

      id = R.id.tvActionBarViewAsTitle;
      // The lookup's result is cast to the variable's type, so a view with this id that is not
      // this custom text view throws a ClassCastException instead of reaching the null check.
      TextViewSemiBoldCustomView tvActionBarViewAsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBarViewAsTitle == null) {
        break missingId;
      }

      id = R.id.viewLineOffer;
      // Typed as a plain View, so whatever view carries this id is accepted.
      View viewLineOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOffer == null) {
        break missingId;
      }

      return new AppBarOfferBinding((LinearLayout) rootView, imgActionBarViewAsClose, imgAppBarIcon,
          tvActionBarViewAsTitle, viewLineOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
