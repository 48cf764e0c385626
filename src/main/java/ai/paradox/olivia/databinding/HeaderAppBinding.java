/*
 * Gives typed access to the views of the header_app layout. Both inflate methods build the tree
 * from R.layout.header_app and pass its root to bind. bind looks up ten child views by id, reuses
 * the root as an eleventh field, and stores them all in one object. Callers read the final public
 * fields and put getRoot on screen. Since every field is assigned once in the private constructor,
 * the binding keeps pointing at the views found during bind even if the tree is changed later.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderAppBinding implements ViewBinding {
  /**
   * The layout's top view, held as a RelativeLayout because bind casts the root to that type
   * before building the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHeaderLogo;

  @NonNull
  public final ImageView imgHeaderNotification;

  @NonNull
  public final CircleImageView imgHeaderUserName;

  @NonNull
  public final CircleImageView imgHeaderViewAsUserPhoto;

  @NonNull
  public final RelativeLayout llHeaderViewAsUser;

  @NonNull
  public final LinearLayout llHeaderViewAsUserPhoto;

  @NonNull
  public final LinearLayout llSave;

  /**
   * Holds the same object as rootView: bind takes it from the root itself rather than from a child
   * lookup, so this name refers to the layout's root.
   */
  @NonNull
  public final RelativeLayout rlMenuBottomBanner;

  @NonNull
  public final TextViewSemiBoldCustomView tvHeaderUserName;

  @NonNull
  public final TextViewSemiBoldCustomView tvHeaderViewAsUserPhoto;

  @NonNull
  public final TextViewSemiBoldCustomView tvSave;

  /**
   * Private, so a binding can only come from bind, which checks every view first; callers never
   * get a half-filled instance.
   */
  private HeaderAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHeaderLogo,
      @NonNull ImageView imgHeaderNotification, @NonNull CircleImageView imgHeaderUserName,
      @NonNull CircleImageView imgHeaderViewAsUserPhoto, @NonNull RelativeLayout llHeaderViewAsUser,
      @NonNull LinearLayout llHeaderViewAsUserPhoto, @NonNull LinearLayout llSave,
      @NonNull RelativeLayout rlMenuBottomBanner, @NonNull TextViewSemiBoldCustomView tvHeaderUserName,
      @NonNull TextViewSemiBoldCustomView tvHeaderViewAsUserPhoto,
      @NonNull TextViewSemiBoldCustomView tvSave) {
    this.rootView = rootView;
    this.imgHeaderLogo = imgHeaderLogo;
    this.imgHeaderNotification = imgHeaderNotification;
    this.imgHeaderUserName = imgHeaderUserName;
    this.imgHeaderViewAsUserPhoto = imgHeaderViewAsUserPhoto;
    this.llHeaderViewAsUser = llHeaderViewAsUser;
    this.llHeaderViewAsUserPhoto = llHeaderViewAsUserPhoto;
    this.llSave = llSave;
    this.rlMenuBottomBanner = rlMenuBottomBanner;
    this.tvHeaderUserName = tvHeaderUserName;
    this.tvHeaderViewAsUserPhoto = tvHeaderViewAsUserPhoto;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so layout_ attributes on the root are not turned
    // into layout params; use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params that match the
    // parent's type but leaves attaching to the next step. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.header_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAppBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // A labeled block: each break skips the return and jumps to the error code after the block, so
    // one throw covers all ten lookups.
    missingId: {
      id = R.id.imgHeaderLogo;
      ImageView imgHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderLogo == null) {
        break missingId;
      }

      id = R.id.imgHeaderNotification;
      ImageView imgHeaderNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderNotification == null) {
        break missingId;
      }

      id = R.id.imgHeaderUserName;
      CircleImageView imgHeaderUserName = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderUserName == null) {
        break missingId;
      }

      id = R.id.imgHeaderViewAsUserPhoto;
      CircleImageView imgHeaderViewAsUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderViewAsUserPhoto == null) {
        break missingId;
      }

      id = R.id.llHeaderViewAsUser;
      RelativeLayout llHeaderViewAsUser = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderViewAsUser == null) {
        break missingId;
      }

      id = R.id.llHeaderViewAsUserPhoto;
      LinearLayout llHeaderViewAsUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderViewAsUserPhoto == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      // No lookup is done here. The cast throws ClassCastException if the root is not a
      // RelativeLayout; the same cast is repeated for the constructor's first argument.
      RelativeLayout rlMenuBottomBanner = (RelativeLayout) rootView;

      id = R.id.tvHeaderUserName;
      TextViewSemiBoldCustomView tvHeaderUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderUserName == null) {
        break missingId;
      }

      id = R.id.tvHeaderViewAsUserPhoto;
      TextViewSemiBoldCustomView tvHeaderViewAsUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderViewAsUserPhoto == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextViewSemiBoldCustomView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new HeaderAppBinding((RelativeLayout) rootView, imgHeaderLogo, imgHeaderNotification,
          imgHeaderUserName, imgHeaderViewAsUserPhoto, llHeaderViewAsUser, llHeaderViewAsUserPhoto,
          llSave, rlMenuBottomBanner, tvHeaderUserName, tvHeaderViewAsUserPhoto, tvSave);
    }
    // Reached only through a break. For example, if imgHeaderLogo is found but
    // imgHeaderNotification is not, id still holds R.id.imgHeaderNotification, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
