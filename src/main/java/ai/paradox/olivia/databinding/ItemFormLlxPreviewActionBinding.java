/*
 * Turns the item_form_llx_preview_action layout, a LinearLayout row, into references to its cancel
 * and save images. The edit, full-name and radio bindings call this class's bind on their included
 * row. A missing image here therefore also surfaces as their exception, carrying this image's ID.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ItemFormLlxPreviewActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFormPreviewCancel;

  @NonNull
  public final ImageView imgFormPreviewSave;

  /**
   * Refers to the same view as rootView: bind passes the root cast to LinearLayout for both
   * fields.
   */
  @NonNull
  public final LinearLayout rlFormFulNamePreview;

  private ItemFormLlxPreviewActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFormPreviewCancel, @NonNull ImageView imgFormPreviewSave,
      @NonNull LinearLayout rlFormFulNamePreview) {
    this.rootView = rootView;
    this.imgFormPreviewCancel = imgFormPreviewCancel;
    this.imgFormPreviewSave = imgFormPreviewSave;
    this.rlFormFulNamePreview = rlFormFulNamePreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxPreviewActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxPreviewActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_form_llx_preview_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxPreviewActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Cancel is checked before save, so if both are missing only the cancel ID is reported.
      id = R.id.imgFormPreviewCancel;
      ImageView imgFormPreviewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgFormPreviewCancel == null) {
        break missingId;
      }

      id = R.id.imgFormPreviewSave;
      ImageView imgFormPreviewSave = ViewBindings.findChildViewById(rootView, id);
      if (imgFormPreviewSave == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for rlFormFulNamePreview; a root of
      // another type throws ClassCastException.
      return new ItemFormLlxPreviewActionBinding((LinearLayout) rootView, imgFormPreviewCancel,
          imgFormPreviewSave, (LinearLayout) rootView);
    }
    // id holds the ID that failed, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
