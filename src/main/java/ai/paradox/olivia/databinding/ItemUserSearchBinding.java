/*
 * Binds the item_user_search layout, a LinearLayout root with a CircleImageView, three layout
 * containers and two text views, all required. inflate creates the tree and passes it to bind.
 * bind resolves the six children by id in a fixed order and constructs the binding, or throws with
 * the resource name of the first child that is missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once in the private constructor, so it refers to
   * the same view for the binding's whole life.
   */
  @NonNull
  public final CircleImageView cImgUserPhoto;

  @NonNull
  public final LinearLayout llAvatar;

  /**
   * This field is typed as RelativeLayout, so the view under this id must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llUserBanner;

  @NonNull
  public final LinearLayout llUserNamePhoto;

  @NonNull
  public final TextViewSemiBoldCustomView tvUserName;

  @NonNull
  public final TextViewBoldCustomView tvUserNamePhoto;

  private ItemUserSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cImgUserPhoto, @NonNull LinearLayout llAvatar,
      @NonNull RelativeLayout llUserBanner, @NonNull LinearLayout llUserNamePhoto,
      @NonNull TextViewSemiBoldCustomView tvUserName,
      @NonNull TextViewBoldCustomView tvUserNamePhoto) {
    this.rootView = rootView;
    this.cImgUserPhoto = cImgUserPhoto;
    this.llAvatar = llAvatar;
    this.llUserBanner = llUserBanner;
    this.llUserNamePhoto = llUserNamePhoto;
    this.tvUserName = tvUserName;
    this.tvUserNamePhoto = tvUserNamePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted for layout params while the view stays detached. The view is added below
    // only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Check order matters for the error message: if cImgUserPhoto and tvUserName are both
      // absent, only cImgUserPhoto is reported.
      id = R.id.cImgUserPhoto;
      CircleImageView cImgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cImgUserPhoto == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.llUserBanner;
      RelativeLayout llUserBanner = ViewBindings.findChildViewById(rootView, id);
      if (llUserBanner == null) {
        break missingId;
      }

      id = R.id.llUserNamePhoto;
      LinearLayout llUserNamePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llUserNamePhoto == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextViewSemiBoldCustomView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNamePhoto;
      TextViewBoldCustomView tvUserNamePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNamePhoto == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after all lookups, so a mismatched root shows up as
      // ClassCastException rather than as the missing-id error.
      return new ItemUserSearchBinding((LinearLayout) rootView, cImgUserPhoto, llAvatar,
          llUserBanner, llUserNamePhoto, tvUserName, tvUserNamePhoto);
    }
    // id is declared outside the labeled block, so it keeps the failing value after break.
    // getResourceName turns it into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
