/*
 * Binds the fragment_view_as_user layout under a RelativeLayout root. bind looks up an avatar, a
 * back image, an included search layout, a RecyclerView, an admin row container with its name and
 * description text views, and a divider line. The included search root is wrapped in
 * LayoutSearchNoBorderHorizontalBinding, so its parts are reached through that nested binding. The
 * inflate overloads create the tree and delegate to bind. Any required view that is absent stops
 * binding with an exception naming its ID.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AvatarCustom;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentViewAsUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarCustom acAvatar;

  @NonNull
  public final ImageView imgBack;

  /**
   * Holds the nested binding for the included search layout; its inner views are reached through
   * this object, not looked up from rootView here.
   */
  @NonNull
  public final LayoutSearchNoBorderHorizontalBinding layoutSearch;

  @NonNull
  public final RecyclerView rCVViewAsUser;

  @NonNull
  public final RelativeLayout rlViewAsUserAdmin;

  @NonNull
  public final TextViewCustomView tvAdminDescription;

  @NonNull
  public final TextViewBoldCustomView tvAdminName;

  @NonNull
  public final View viewLineContent;

  /**
   * Private, so a caller can get an instance only from bind, after each view has passed its null
   * check.
   */
  private FragmentViewAsUserBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarCustom acAvatar, @NonNull ImageView imgBack,
      @NonNull LayoutSearchNoBorderHorizontalBinding layoutSearch,
      @NonNull RecyclerView rCVViewAsUser, @NonNull RelativeLayout rlViewAsUserAdmin,
      @NonNull TextViewCustomView tvAdminDescription, @NonNull TextViewBoldCustomView tvAdminName,
      @NonNull View viewLineContent) {
    this.rootView = rootView;
    this.acAvatar = acAvatar;
    this.imgBack = imgBack;
    this.layoutSearch = layoutSearch;
    this.rCVViewAsUser = rCVViewAsUser;
    this.rlViewAsUserAdmin = rlViewAsUserAdmin;
    this.tvAdminDescription = tvAdminDescription;
    this.tvAdminName = tvAdminName;
    this.viewLineContent = viewLineContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAsUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no container layout params until the caller attaches getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches the root when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_view_as_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAsUserBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it names the one that failed. For
    // example, with acAvatar and imgBack present but no layoutSearch, id is R.id.layoutSearch at
    // the throw.
    int id;
    missingId: {
      id = R.id.acAvatar;
      AvatarCustom acAvatar = ViewBindings.findChildViewById(rootView, id);
      if (acAvatar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      // Looked up as a plain View because it is only the root of an included layout; the nested
      // binding is created just after the null check, so bind is never handed null.
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      LayoutSearchNoBorderHorizontalBinding binding_layoutSearch = LayoutSearchNoBorderHorizontalBinding.bind(layoutSearch);

      id = R.id.rCVViewAsUser;
      RecyclerView rCVViewAsUser = ViewBindings.findChildViewById(rootView, id);
      if (rCVViewAsUser == null) {
        break missingId;
      }

      id = R.id.rlViewAsUserAdmin;
      // This is a child container found below rootView, distinct from the RelativeLayout root
      // itself.
      RelativeLayout rlViewAsUserAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rlViewAsUserAdmin == null) {
        break missingId;
      }

      id = R.id.tvAdminDescription;
      TextViewCustomView tvAdminDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminDescription == null) {
        break missingId;
      }

      id = R.id.tvAdminName;
      TextViewBoldCustomView tvAdminName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminName == null) {
        break missingId;
      }

      id = R.id.viewLineContent;
      View viewLineContent = ViewBindings.findChildViewById(rootView, id);
      if (viewLineContent == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; another root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentViewAsUserBinding((RelativeLayout) rootView, acAvatar, imgBack,
          binding_layoutSearch, rCVViewAsUser, rlViewAsUserAdmin, tvAdminDescription, tvAdminName,
          viewLineContent);
    }
    // Reached only after a break. The name has the form package:id/name, which points a maintainer
    // at the absent view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
