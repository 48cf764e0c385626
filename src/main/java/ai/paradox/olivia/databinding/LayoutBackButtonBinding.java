/*
 * Binds layout_back_button, whose root is a LinearLayout with six required children: a
 * RelativeLayout, an ImageView, two inner LinearLayouts and two semibold text views. Both inflate
 * overloads hand the view to bind. bind checks every child in declaration order and throws on the
 * first one it cannot find, so a partly bound instance is never returned.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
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

public final class LayoutBackButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout arrow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBackNew;

  @NonNull
  public final LinearLayout llBackNormal;

  @NonNull
  public final TextViewSemiBoldCustomView tvBack;

  @NonNull
  public final TextViewSemiBoldCustomView tvBackName;

  private LayoutBackButtonBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout arrow,
      @NonNull ImageView imgBack, @NonNull LinearLayout llBackNew,
      @NonNull LinearLayout llBackNormal, @NonNull TextViewSemiBoldCustomView tvBack,
      @NonNull TextViewSemiBoldCustomView tvBackName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.imgBack = imgBack;
    this.llBackNew = llBackNew;
    this.llBackNormal = llBackNormal;
    this.tvBack = tvBack;
    this.tvBackName = tvBackName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params. Attachment is done manually so that
    // bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_back_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup so that a break leaves the failing id behind. For
    // example, with arrow and imgBack present but llBackNew absent, the message names llBackNew,
    // and llBackNormal, tvBack and tvBackName are never searched.
    missingId: {
      id = R.id.arrow;
      RelativeLayout arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llBackNew;
      LinearLayout llBackNew = ViewBindings.findChildViewById(rootView, id);
      if (llBackNew == null) {
        break missingId;
      }

      id = R.id.llBackNormal;
      LinearLayout llBackNormal = ViewBindings.findChildViewById(rootView, id);
      if (llBackNormal == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextViewSemiBoldCustomView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBackName;
      TextViewSemiBoldCustomView tvBackName = ViewBindings.findChildViewById(rootView, id);
      if (tvBackName == null) {
        break missingId;
      }

      // All six children are non-null by this point. The root must be a LinearLayout or this cast
      // throws a ClassCastException.
      return new LayoutBackButtonBinding((LinearLayout) rootView, arrow, imgBack, llBackNew,
          llBackNormal, tvBack, tvBackName);
    }
    // This is reached only after a break, and it converts the last assigned id into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
