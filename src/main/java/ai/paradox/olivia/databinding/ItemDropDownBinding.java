/*
 * Binds the item_drop_down layout: bind checks for imgDropDown and tvContent under the given root,
 * reuses the root LinearLayout itself as lnContainer, and throws a NullPointerException naming the
 * first of those two IDs that is missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDropDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDropDown;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final TextViewCustomView tvContent;

  private ItemDropDownBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDropDown,
      @NonNull LinearLayout lnContainer, @NonNull TextViewCustomView tvContent) {
    this.rootView = rootView;
    this.imgDropDown = imgDropDown;
    this.lnContainer = lnContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens separately, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgDropDown;
      ImageView imgDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDown == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it can never trigger the missing-ID path. A root that is
      // not a LinearLayout throws ClassCastException before tvContent is checked.
      LinearLayout lnContainer = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextViewCustomView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemDropDownBinding((LinearLayout) rootView, imgDropDown, lnContainer, tvContent);
    }
    // At this point id holds either R.id.imgDropDown or R.id.tvContent, whichever lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
