/*
 * Wraps the item_view_as_user layout, whose root is a LinearLayout, and holds typed references to
 * eight child views so callers avoid repeated lookups. Callers either use an inflate overload,
 * which always ends in bind, or pass an already inflated view straight to bind. bind looks up each
 * child by id in a fixed order. It builds the instance only when every child is found, and
 * otherwise throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemViewAsUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarCustom acAvatar;

  @NonNull
  public final CountItemTextView citDescription;

  @NonNull
  public final ImageView imgViewAsUserView;

  @NonNull
  public final LinearLayout llInterviewBanner;

  @NonNull
  public final TextViewCustomView tvViewAsUserDescription;

  @NonNull
  public final TextViewSemiBoldCustomView tvViewAsUserName;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vSelected;

  private ItemViewAsUserBinding(@NonNull LinearLayout rootView, @NonNull AvatarCustom acAvatar,
      @NonNull CountItemTextView citDescription, @NonNull ImageView imgViewAsUserView,
      @NonNull LinearLayout llInterviewBanner, @NonNull TextViewCustomView tvViewAsUserDescription,
      @NonNull TextViewSemiBoldCustomView tvViewAsUserName, @NonNull View vBottomLine,
      @NonNull View vSelected) {
    this.rootView = rootView;
    this.acAvatar = acAvatar;
    this.citDescription = citDescription;
    this.imgViewAsUserView = imgViewAsUserView;
    this.llInterviewBanner = llInterviewBanner;
    this.tvViewAsUserDescription = tvViewAsUserDescription;
    this.tvViewAsUserName = tvViewAsUserName;
    this.vBottomLine = vBottomLine;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply layout params for the root without attaching it.
    // Attaching is done separately below because inflate with true would return the parent rather
    // than the layout root.
    View root = inflater.inflate(R.layout.item_view_as_user, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAsUserBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // whose lookup just failed.
    int id;
    missingId: {
      // Lookups run in this order. If acAvatar is found but citDescription is not, id stays
      // R.id.citDescription and the break skips every later lookup.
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

      id = R.id.imgViewAsUserView;
      ImageView imgViewAsUserView = ViewBindings.findChildViewById(rootView, id);
      if (imgViewAsUserView == null) {
        break missingId;
      }

      id = R.id.llInterviewBanner;
      LinearLayout llInterviewBanner = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewBanner == null) {
        break missingId;
      }

      id = R.id.tvViewAsUserDescription;
      TextViewCustomView tvViewAsUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAsUserDescription == null) {
        break missingId;
      }

      id = R.id.tvViewAsUserName;
      TextViewSemiBoldCustomView tvViewAsUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAsUserName == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.vSelected;
      View vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view exception.
      return new ItemViewAsUserBinding((LinearLayout) rootView, acAvatar, citDescription,
          imgViewAsUserView, llInterviewBanner, tvViewAsUserDescription, tvViewAsUserName,
          vBottomLine, vSelected);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
