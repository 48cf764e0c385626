/*
 * Binds the item_upcoming_time layout: a LinearLayout root with a CheckBox, an ImageView, two
 * TextViewCustomView children and a plain View. Both inflate overloads funnel into bind. bind
 * resolves the five children by id in declaration order and builds the binding only when all are
 * found; otherwise it throws naming the first id that came back null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUpcomingTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbUpcomingTime;

  @NonNull
  public final ImageView imgUpcomingTime;

  @NonNull
  public final TextViewCustomView tvUpcomingTime;

  @NonNull
  public final TextViewCustomView tvUpcomingTimeContent;

  /**
   * This field is typed only as View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewDot;

  private ItemUpcomingTimeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbUpcomingTime, @NonNull ImageView imgUpcomingTime,
      @NonNull TextViewCustomView tvUpcomingTime,
      @NonNull TextViewCustomView tvUpcomingTimeContent, @NonNull View viewDot) {
    this.rootView = rootView;
    this.cbUpcomingTime = cbUpcomingTime;
    this.imgUpcomingTime = imgUpcomingTime;
    this.tvUpcomingTime = tvUpcomingTime;
    this.tvUpcomingTimeContent = tvUpcomingTimeContent;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflater. Attaching is done by hand below and requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_upcoming_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id the error names. With both the checkbox and viewDot missing,
      // the message reports cbUpcomingTime.
      id = R.id.cbUpcomingTime;
      CheckBox cbUpcomingTime = ViewBindings.findChildViewById(rootView, id);
      if (cbUpcomingTime == null) {
        break missingId;
      }

      id = R.id.imgUpcomingTime;
      ImageView imgUpcomingTime = ViewBindings.findChildViewById(rootView, id);
      if (imgUpcomingTime == null) {
        break missingId;
      }

      id = R.id.tvUpcomingTime;
      TextViewCustomView tvUpcomingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingTime == null) {
        break missingId;
      }

      id = R.id.tvUpcomingTimeContent;
      TextViewCustomView tvUpcomingTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingTimeContent == null) {
        break missingId;
      }

      id = R.id.viewDot;
      // This is the last required child; reaching the constructor means all five were found.
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Unlike the children, the root is not checked, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemUpcomingTimeBinding((LinearLayout) rootView, cbUpcomingTime, imgUpcomingTime,
          tvUpcomingTime, tvUpcomingTimeContent, viewDot);
    }
    // Turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
