/*
 * Binds the item_user_common layout, a ConstraintLayout root with nine required children and one
 * optional status text view. bind looks the children up by id in a fixed order, stopping at the
 * first required one that is missing and throwing with its name. The optional view is fetched
 * without touching the error id, so its absence never fails the bind. Callers must null-check
 * tvStatus before use, while every other view field is non-null once bind returns.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AvatarCustom;
import ai.paradox.olivia.custom.CountItemTextView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarCustom acAvatar;

  @NonNull
  public final CountItemTextView citDescription;

  @NonNull
  public final LinearLayout flActionEnd;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgViewAsUserView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextViewSemiBoldCustomView tvName;

  /**
   * This may be null, because bind stores whatever the lookup returns for this id, including null.
   */
  @Nullable
  public final TextViewSemiBoldCustomView tvStatus;

  @NonNull
  public final TextViewCustomView tvViewAsUserDescription;

  /**
   * This field is a plain View, so any view class under this id satisfies the check.
   */
  @NonNull
  public final View vSelected;

  private ItemUserCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarCustom acAvatar, @NonNull CountItemTextView citDescription,
      @NonNull LinearLayout flActionEnd, @NonNull ImageView imgNext,
      @NonNull ImageView imgViewAsUserView, @NonNull LinearLayout llInfo,
      @NonNull TextViewSemiBoldCustomView tvName, @Nullable TextViewSemiBoldCustomView tvStatus,
      @NonNull TextViewCustomView tvViewAsUserDescription, @NonNull View vSelected) {
    this.rootView = rootView;
    this.acAvatar = acAvatar;
    this.citDescription = citDescription;
    this.flActionEnd = flActionEnd;
    this.imgNext = imgNext;
    this.imgViewAsUserView = imgViewAsUserView;
    this.llInfo = llInfo;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvViewAsUserDescription = tvViewAsUserDescription;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. Attaching happens below and needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.item_user_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Required lookups run in this order, so the first absent id decides the message. For
      // example, with citDescription and vSelected both missing, citDescription is reported.
      id = R.id.acAvatar;
      AvatarCustom acAvatar = ViewBindings.findChildViewById(rootView, id);
      if (acAvatar == null) {
        break missingId;
      }

      id = R.id.citDescription;
      CountItemTextView citDescription = ViewBindings.findChildViewById(rootView, id);
      if (citDescription == null) {
        break missingId;
      }

      id = R.id.flActionEnd;
      LinearLayout flActionEnd = ViewBindings.findChildViewById(rootView, id);
      if (flActionEnd == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgViewAsUserView;
      ImageView imgViewAsUserView = ViewBindings.findChildViewById(rootView, id);
      if (imgViewAsUserView == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewSemiBoldCustomView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      TextViewSemiBoldCustomView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tvStatus);

      // id was not updated for tvStatus, so it still holds tvName's id here. It is overwritten
      // before the next check can break.
      id = R.id.tvViewAsUserDescription;
      TextViewCustomView tvViewAsUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAsUserDescription == null) {
        break missingId;
      }

      id = R.id.vSelected;
      View vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only after
      // all required children are found.
      return new ItemUserCommonBinding((ConstraintLayout) rootView, acAvatar, citDescription,
          flActionEnd, imgNext, imgViewAsUserView, llInfo, tvName, tvStatus, tvViewAsUserDescription,
          vSelected);
    }
    // Builds the package:type/entry name of the failing id. NullPointerException is the type
    // callers see for any missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
