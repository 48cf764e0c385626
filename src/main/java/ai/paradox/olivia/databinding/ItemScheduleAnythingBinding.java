/*
 * Binds the four child views of the item_schedule_anything layout, a circular image, an avatar
 * container and two text views, to typed fields under a LinearLayout root. The inflate overloads
 * produce the tree and call bind. bind resolves the children in a fixed order and throws at the
 * first missing one. An instance exists only after all four lookups succeed, and its final fields
 * keep it tied to that one tree.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemScheduleAnythingBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgItemScheduleAnythingImage;

  @NonNull
  public final LinearLayout llItemScheduleAnythingAvatar;

  @NonNull
  public final TextViewCustomView tvItemScheduleAnything;

  @NonNull
  public final TextViewCustomView tvItemScheduleAnythingImage;

  /**
   * Private constructor, called only from bind with views it has already checked for null.
   */
  private ItemScheduleAnythingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgItemScheduleAnythingImage,
      @NonNull LinearLayout llItemScheduleAnythingAvatar,
      @NonNull TextViewCustomView tvItemScheduleAnything,
      @NonNull TextViewCustomView tvItemScheduleAnythingImage) {
    this.rootView = rootView;
    this.imgItemScheduleAnythingImage = imgItemScheduleAnythingImage;
    this.llItemScheduleAnythingAvatar = llItemScheduleAnythingAvatar;
    this.tvItemScheduleAnything = tvItemScheduleAnything;
    this.tvItemScheduleAnythingImage = tvItemScheduleAnythingImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleAnythingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleAnythingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only provides layout params. If attachToParent is true,
    // the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_schedule_anything, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleAnythingBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which id failed.
    int id;
    // A null view breaks out of this block and skips the return. For example, if
    // tvItemScheduleAnything is absent, the first two lookups pass, id stays at
    // R.id.tvItemScheduleAnything, and the message names it.
    missingId: {
      id = R.id.imgItemScheduleAnythingImage;
      // Searches beneath rootView, not the root itself.
      CircleImageView imgItemScheduleAnythingImage = ViewBindings.findChildViewById(rootView, id);
      if (imgItemScheduleAnythingImage == null) {
        break missingId;
      }

      id = R.id.llItemScheduleAnythingAvatar;
      LinearLayout llItemScheduleAnythingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llItemScheduleAnythingAvatar == null) {
        break missingId;
      }

      id = R.id.tvItemScheduleAnything;
      TextViewCustomView tvItemScheduleAnything = ViewBindings.findChildViewById(rootView, id);
      if (tvItemScheduleAnything == null) {
        break missingId;
      }

      id = R.id.tvItemScheduleAnythingImage;
      TextViewCustomView tvItemScheduleAnythingImage = ViewBindings.findChildViewById(rootView, id);
      if (tvItemScheduleAnythingImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new ItemScheduleAnythingBinding((LinearLayout) rootView, imgItemScheduleAnythingImage,
          llItemScheduleAnythingAvatar, tvItemScheduleAnything, tvItemScheduleAnythingImage);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
