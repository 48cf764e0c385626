/*
 * Holds direct references to the fragment_avatar layout: an AvatarImageView preview plus two
 * included layouts, a footer action bar and a header, each wrapped in its own binding. The inflate
 * overloads build the tree and pass its root to bind. bind finds the three children in order and
 * throws with the first missing ID instead of returning a partial binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.fragment.myprofile.avatareditor.AvatarImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarImageView imgAvatarPreview;

  /**
   * A nested binding made by FooterButtonActionRightBinding.bind from the child with this ID, not
   * the raw view.
   */
  @NonNull
  public final FooterButtonActionRightBinding layoutAction;

  @NonNull
  public final AppBarOfferBinding layoutHeader;

  private FragmentAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarImageView imgAvatarPreview,
      @NonNull FooterButtonActionRightBinding layoutAction,
      @NonNull AppBarOfferBinding layoutHeader) {
    this.rootView = rootView;
    this.imgAvatarPreview = imgAvatarPreview;
    this.layoutAction = layoutAction;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself, using parent only for layout params; with
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error thrown below.
    int id;
    // id names the lookup in progress, so a break reports that view; if imgAvatarPreview is
    // missing, neither included layout is searched.
    missingId: {
      id = R.id.imgAvatarPreview;
      AvatarImageView imgAvatarPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarPreview == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      View layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }
      FooterButtonActionRightBinding binding_layoutAction = FooterButtonActionRightBinding.bind(layoutAction);

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      AppBarOfferBinding binding_layoutHeader = AppBarOfferBinding.bind(layoutHeader);

      // The root is cast to RelativeLayout here, so a root of another type throws a
      // ClassCastException even after all three views were found.
      return new FragmentAvatarBinding((RelativeLayout) rootView, imgAvatarPreview,
          binding_layoutAction, binding_layoutHeader);
    }
    // Converts the ID to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
