/*
 * Binds layout item_employee_history, a ConstraintLayout root containing a photo ImageView,
 * container LinearLayouts and two custom text views for an action and a time. inflate creates the
 * tree and calls bind. bind finds six children by id, takes the root itself as llInterviewBanner,
 * and returns the holder or throws naming the missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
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

public final class ItemEmployeeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cImgEmployeeHistoryPhoto;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmployeePhoto;

  /**
   * Not a separate child: bind assigns the root here, so this field and getRoot() refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llInterviewBanner;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvEmployeeHistoryAction;

  @NonNull
  public final TextViewCustomView tvEmployeeHistoryTime;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null.
   */
  private ItemEmployeeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cImgEmployeeHistoryPhoto, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEmployeePhoto, @NonNull ConstraintLayout llInterviewBanner,
      @NonNull LinearLayout llTitle, @NonNull TextViewSemiBoldCustomView tvEmployeeHistoryAction,
      @NonNull TextViewCustomView tvEmployeeHistoryTime) {
    this.rootView = rootView;
    this.cImgEmployeeHistoryPhoto = cImgEmployeeHistoryPhoto;
    this.llContent = llContent;
    this.llEmployeePhoto = llEmployeePhoto;
    this.llInterviewBanner = llInterviewBanner;
    this.llTitle = llTitle;
    this.tvEmployeeHistoryAction = tvEmployeeHistoryAction;
    this.tvEmployeeHistoryTime = tvEmployeeHistoryTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional addView afterwards does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_employee_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.cImgEmployeeHistoryPhoto;
      ImageView cImgEmployeeHistoryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cImgEmployeeHistoryPhoto == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEmployeePhoto;
      LinearLayout llEmployeePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llEmployeePhoto == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it needs no null check and can never be
      // the reported missing id.
      ConstraintLayout llInterviewBanner = (ConstraintLayout) rootView;

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvEmployeeHistoryAction;
      TextViewSemiBoldCustomView tvEmployeeHistoryAction = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeHistoryAction == null) {
        break missingId;
      }

      id = R.id.tvEmployeeHistoryTime;
      TextViewCustomView tvEmployeeHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeHistoryTime == null) {
        break missingId;
      }

      // Casting the root again assumes the layout's top element is a ConstraintLayout; a different
      // root type throws ClassCastException.
      return new ItemEmployeeHistoryBinding((ConstraintLayout) rootView, cImgEmployeeHistoryPhoto,
          llContent, llEmployeePhoto, llInterviewBanner, llTitle, tvEmployeeHistoryAction,
          tvEmployeeHistoryTime);
    }
    // For example, if llTitle is absent, id was last set to R.id.llTitle, so the exception message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
