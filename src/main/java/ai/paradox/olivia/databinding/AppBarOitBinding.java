/*
 * Wraps the layout used as an editing app bar, with a close icon, clear-all, save and title text
 * views and a divider line, behind typed fields on a RelativeLayout root. inflate loads the layout
 * and passes the root to bind, which resolves the five children in order. A returned instance
 * always holds all five, since any missing one makes bind throw before construction.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarOitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextViewSemiBoldCustomView tvClearAll;

  @NonNull
  public final TextViewSemiBoldCustomView tvSave;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  @NonNull
  public final View viewLinePin;

  private AppBarOitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextViewSemiBoldCustomView tvClearAll, @NonNull TextViewSemiBoldCustomView tvSave,
      @NonNull TextViewSemiBoldCustomView tvTitle, @NonNull View viewLinePin) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvClearAll = tvClearAll;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.viewLinePin = viewLinePin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarOitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarOitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the other bindings here the root is a RelativeLayout, and the parent only supplies
    // layout parameters for it.
    View root = inflater.inflate(R.layout.app_bar_oit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarOitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The five lookups run in field order and stop at the first null; with tvSave and tvTitle both
    // missing, tvClearAll resolves and the error names tvSave.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      TextViewSemiBoldCustomView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextViewSemiBoldCustomView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLinePin;
      View viewLinePin = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePin == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, not the LinearLayout
      // the sibling bindings expect.
      return new AppBarOitBinding((RelativeLayout) rootView, imgClose, tvClearAll, tvSave, tvTitle,
          viewLinePin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
