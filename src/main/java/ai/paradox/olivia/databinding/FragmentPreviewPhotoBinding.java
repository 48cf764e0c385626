/*
 * Binds the fragment_preview_photo layout: a CropImageView from the cropper library, four image
 * views and a row of actions. An inflate overload builds the tree and passes its root to bind.
 * bind requires every child it searches for and throws a NullPointerException naming the first one
 * that is absent. llCamera is not looked up by id; bind assigns the root itself to it, so llCamera
 * and getRoot() return the same object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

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

import com.theartofdev.edmodo.cropper.CropImageView;

public final class FragmentPreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CropImageView imgCrop;

  @NonNull
  public final ImageView imgCropAction;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView imgRotate;

  /**
   * Always the same object as rootView, because bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout llCamera;

  @NonNull
  public final LinearLayout llCameraAction;

  /**
   * Private, so instances come only from bind, after the six searched views are found.
   */
  private FragmentPreviewPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull CropImageView imgCrop, @NonNull ImageView imgCropAction,
      @NonNull ImageView imgDone, @NonNull ImageView imgRotate,
      @NonNull RelativeLayout llCamera, @NonNull LinearLayout llCameraAction) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgCrop = imgCrop;
    this.imgCropAction = imgCropAction;
    this.imgDone = imgDone;
    this.imgRotate = imgRotate;
    this.llCamera = llCamera;
    this.llCameraAction = llCameraAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is this layout's RelativeLayout; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_preview_photo, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewPhotoBinding bind(@NonNull View rootView) {
    // Leaves this block with id set to the first required view that is missing.
    int id;
    // Searches run in the order imgClose, imgCrop, imgCropAction, imgDone, imgRotate,
    // llCameraAction. If the first four are found but imgRotate is not, id equals R.id.imgRotate
    // when the block exits, and llCameraAction is never searched.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCrop;
      // The lookup is cast to CropImageView, so another view class under this id fails with
      // ClassCastException.
      CropImageView imgCrop = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop == null) {
        break missingId;
      }

      id = R.id.imgCropAction;
      ImageView imgCropAction = ViewBindings.findChildViewById(rootView, id);
      if (imgCropAction == null) {
        break missingId;
      }

      id = R.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.imgRotate;
      ImageView imgRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgRotate == null) {
        break missingId;
      }

      // There is no lookup and no break here; the root itself is used as llCamera. If the root is
      // not a RelativeLayout, this cast throws before llCameraAction is searched.
      RelativeLayout llCamera = (RelativeLayout) rootView;

      id = R.id.llCameraAction;
      LinearLayout llCameraAction = ViewBindings.findChildViewById(rootView, id);
      if (llCameraAction == null) {
        break missingId;
      }

      // The root is cast a second time and passed both as rootView and, through llCamera, as a
      // field.
      return new FragmentPreviewPhotoBinding((RelativeLayout) rootView, imgClose, imgCrop,
          imgCropAction, imgDone, imgRotate, llCamera, llCameraAction);
    }
    // This is reached only through a break. The id held in id is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
