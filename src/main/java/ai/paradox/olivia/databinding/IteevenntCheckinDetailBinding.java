/*
 * Binds the iteevennt_checkin_detail layout, whose root is a LinearLayout. bind finds four
 * children by id: a FrameLayout, an ImageView, a regular text and a semibold name text. All four
 * are stored with the root in one final object. The inflate methods only create the tree,
 * optionally attach it, and then defer to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IteevenntCheckinDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDetail;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final TextViewCustomView tvDetailCheckin;

  @NonNull
  public final TextViewSemiBoldCustomView tvDetailName;

  private IteevenntCheckinDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDetail, @NonNull ImageView imgDetail,
      @NonNull TextViewCustomView tvDetailCheckin, @NonNull TextViewSemiBoldCustomView tvDetailName) {
    this.rootView = rootView;
    this.flDetail = flDetail;
    this.imgDetail = imgDetail;
    this.tvDetailCheckin = tvDetailCheckin;
    this.tvDetailName = tvDetailName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IteevenntCheckinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A standalone inflation: without a parent the root's layout_ attributes are not applied, so
    // the caller must attach it and supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IteevenntCheckinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params and never attaches here. The addView
    // step attaches the root, and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.iteevennt_checkin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IteevenntCheckinDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Each lookup first sets id, so a failure at any of the four ids reports that exact id.
      id = R.id.flDetail;
      FrameLayout flDetail = ViewBindings.findChildViewById(rootView, id);
      if (flDetail == null) {
        break missingId;
      }

      id = R.id.imgDetail;
      ImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.tvDetailCheckin;
      TextViewCustomView tvDetailCheckin = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCheckin == null) {
        break missingId;
      }

      id = R.id.tvDetailName;
      TextViewSemiBoldCustomView tvDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailName == null) {
        break missingId;
      }

      // The cast ties the binding to a LinearLayout root. A different root type throws
      // ClassCastException here.
      return new IteevenntCheckinDetailBinding((LinearLayout) rootView, flDetail, imgDetail,
          tvDetailCheckin, tvDetailName);
    }
    // id still holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
