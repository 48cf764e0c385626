/*
 * Gives typed access to the five child views of the item_tag layout, all of them required. inflate
 * ends in bind, which looks them up in field order. bind either returns a binding with every field
 * set or throws NullPointerException naming the first missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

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

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final LinearLayout llMoreAction;

  /**
   * The lookup result goes into a RelativeLayout local, so a view of another type with this id
   * fails bind with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout llTagBanner;

  @NonNull
  public final TextViewCustomView tvInterviewerGroup;

  @NonNull
  public final TextViewCustomView tvInterviewerName;

  private ItemTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTag,
      @NonNull LinearLayout llMoreAction, @NonNull RelativeLayout llTagBanner,
      @NonNull TextViewCustomView tvInterviewerGroup,
      @NonNull TextViewCustomView tvInterviewerName) {
    this.rootView = rootView;
    this.imgTag = imgTag;
    this.llMoreAction = llMoreAction;
    this.llTagBanner = llTagBanner;
    this.tvInterviewerGroup = tvInterviewerGroup;
    this.tvInterviewerName = tvInterviewerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so bind gets the same root either
    // way; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Field order decides which id is reported, so with both imgTag and tvInterviewerName absent
    // the message names imgTag.
    missingId: {
      id = R.id.imgTag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.llMoreAction;
      LinearLayout llMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (llMoreAction == null) {
        break missingId;
      }

      id = R.id.llTagBanner;
      RelativeLayout llTagBanner = ViewBindings.findChildViewById(rootView, id);
      if (llTagBanner == null) {
        break missingId;
      }

      id = R.id.tvInterviewerGroup;
      TextViewCustomView tvInterviewerGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewerGroup == null) {
        break missingId;
      }

      id = R.id.tvInterviewerName;
      TextViewCustomView tvInterviewerName = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewerName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemTagBinding((LinearLayout) rootView, imgTag, llMoreAction, llTagBanner,
          tvInterviewerGroup, tvInterviewerName);
    }
    // getResourceName maps the id back to its package:type/entry name, such as
    // ai.paradox.olivia:id/imgTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
