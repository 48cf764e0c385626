/*
 * Holds typed references to the views of the fragment_ev_detail_promotions layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each child by id, requires three of them, and leaves the other three null when they are
 * absent. It then calls the private constructor, and callers reach the tree through getRoot and
 * the public fields.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvDetailPromotionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null whenever bind finds no child with this id, so every use needs a null check; the same
   * holds for tvTop and vLine.
   */
  @Nullable
  public final PhoneHeaderChildView itemPhoneHeader;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final RecyclerView rvPhoneAndKey;

  @NonNull
  public final TextViewSemiBoldCustomView tvEmpty;

  @Nullable
  public final TextViewSemiBoldCustomView tvTop;

  @Nullable
  public final View vLine;

  private FragmentEvDetailPromotionsBinding(@NonNull ConstraintLayout rootView,
      @Nullable PhoneHeaderChildView itemPhoneHeader, @NonNull ImageView ivPhone,
      @NonNull RecyclerView rvPhoneAndKey, @NonNull TextViewSemiBoldCustomView tvEmpty,
      @Nullable TextViewSemiBoldCustomView tvTop, @Nullable View vLine) {
    this.rootView = rootView;
    this.itemPhoneHeader = itemPhoneHeader;
    this.ivPhone = ivPhone;
    this.rvPhoneAndKey = rvPhoneAndKey;
    this.tvEmpty = tvEmpty;
    this.tvTop = tvTop;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvDetailPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvDetailPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root by hand below, so bind always receives
    // the layout's own root rather than the parent. A non-null parent still supplies layout
    // params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ev_detail_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvDetailPromotionsBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup stores its id first, so a break out of this block leaves the id of the
    // first missing required view. For example, if ivPhone is found but rvPhoneAndKey is not, the
    // message names rvPhoneAndKey's resource.
    missingId: {
      PhoneHeaderChildView itemPhoneHeader = ViewBindings.findChildViewById(rootView,
          R.id.itemPhoneHeader);

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.rvPhoneAndKey;
      RecyclerView rvPhoneAndKey = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneAndKey == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextViewSemiBoldCustomView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Optional lookups neither set id nor break, so a missing tvTop or vLine never causes the
      // exception below.
      TextViewSemiBoldCustomView tvTop = ViewBindings.findChildViewById(rootView, R.id.tvTop);

      View vLine = ViewBindings.findChildViewById(rootView, R.id.vLine);

      // The cast needs the layout root to be a ConstraintLayout.
      return new FragmentEvDetailPromotionsBinding((ConstraintLayout) rootView, itemPhoneHeader,
          ivPhone, rvPhoneAndKey, tvEmpty, tvTop, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
