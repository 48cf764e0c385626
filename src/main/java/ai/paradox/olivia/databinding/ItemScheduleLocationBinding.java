/*
 * Wraps one inflated schedule-location row and holds typed references to six of its child views,
 * so callers reach them without repeated id lookups. Both inflate overloads create the
 * item_schedule_location layout and end in bind, and bind can also wrap a row inflated elsewhere.
 * bind resolves every view once and stops at the first absent id with an exception that names it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemScheduleLocationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed view to RelativeLayout
   * before construction, so it always has this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgScheduleLocExpand;

  @NonNull
  public final LinearLayout llScheduleLocOur;

  @NonNull
  public final LinearLayout llScheduleLocationOther;

  /**
   * Declared as FrameLayout, so the view carrying this id must be a FrameLayout or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rlScheduleLocationOur;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleLocationTitle;

  @NonNull
  public final View viewLocLine;

  private ItemScheduleLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgScheduleLocExpand, @NonNull LinearLayout llScheduleLocOur,
      @NonNull LinearLayout llScheduleLocationOther, @NonNull FrameLayout rlScheduleLocationOur,
      @NonNull TextViewSemiBoldCustomView tvScheduleLocationTitle, @NonNull View viewLocLine) {
    this.rootView = rootView;
    this.imgScheduleLocExpand = imgScheduleLocExpand;
    this.llScheduleLocOur = llScheduleLocOur;
    this.llScheduleLocationOther = llScheduleLocationOther;
    this.rlScheduleLocationOur = rlScheduleLocationOur;
    this.tvScheduleLocationTitle = tvScheduleLocationTitle;
    this.viewLocLine = viewLocLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards lets parent supply layout params while
    // attachment is decided separately; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_schedule_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleLocationBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Each lookup stores its id before searching, and the first null result breaks out of this
    // labeled block, skipping the remaining lookups and the constructor. Example: if viewLocLine
    // is absent, the five earlier lookups succeed, id holds viewLocLine's id, and the code below
    // throws.
    missingId: {
      id = R.id.imgScheduleLocExpand;
      ImageView imgScheduleLocExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleLocExpand == null) {
        break missingId;
      }

      id = R.id.llScheduleLocOur;
      LinearLayout llScheduleLocOur = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleLocOur == null) {
        break missingId;
      }

      id = R.id.llScheduleLocationOther;
      LinearLayout llScheduleLocationOther = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleLocationOther == null) {
        break missingId;
      }

      id = R.id.rlScheduleLocationOur;
      FrameLayout rlScheduleLocationOur = ViewBindings.findChildViewById(rootView, id);
      if (rlScheduleLocationOur == null) {
        break missingId;
      }

      id = R.id.tvScheduleLocationTitle;
      TextViewSemiBoldCustomView tvScheduleLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleLocationTitle == null) {
        break missingId;
      }

      id = R.id.viewLocLine;
      View viewLocLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLocLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here even
      // when every child was found.
      return new ItemScheduleLocationBinding((RelativeLayout) rootView, imgScheduleLocExpand,
          llScheduleLocOur, llScheduleLocationOther, rlScheduleLocationOur, tvScheduleLocationTitle,
          viewLocLine);
    }
    // getResourceName turns the stored integer id into a readable package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
