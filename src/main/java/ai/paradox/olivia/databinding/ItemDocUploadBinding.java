/*
 * Binds the item_doc_upload layout, whose ConstraintLayout root is also exposed as
 * llDocumentUpload, along with two image views and two text views. inflate creates the root
 * unattached, adds it to the parent only on request and passes it to bind. bind looks up the four
 * children in order and, at the first null, reports the missing ID by resource name in a
 * NullPointerException. The user form binding in this package also uses it as a nested binding,
 * calling bind on the included view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDocUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivFileUpload;

  /**
   * Same object as the root; it is not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout llDocumentUpload;

  @NonNull
  public final TextViewBoldCustomView tvFileUpload;

  @NonNull
  public final TextViewCustomView tvMineTypes;

  private ItemDocUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivFileUpload,
      @NonNull ConstraintLayout llDocumentUpload, @NonNull TextViewBoldCustomView tvFileUpload,
      @NonNull TextViewCustomView tvMineTypes) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivFileUpload = ivFileUpload;
    this.llDocumentUpload = llDocumentUpload;
    this.tvFileUpload = tvFileUpload;
    this.tvMineTypes = tvMineTypes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_doc_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivFileUpload;
      AppCompatImageView ivFileUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivFileUpload == null) {
        break missingId;
      }

      // No lookup here, so id is not updated and this step can never trigger the missing-view
      // exception; the cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llDocumentUpload = (ConstraintLayout) rootView;

      id = R.id.tvFileUpload;
      TextViewBoldCustomView tvFileUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvFileUpload == null) {
        break missingId;
      }

      id = R.id.tvMineTypes;
      TextViewCustomView tvMineTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTypes == null) {
        break missingId;
      }

      // rootView and llDocumentUpload are passed as the same instance, so getRoot and
      // llDocumentUpload return one view.
      return new ItemDocUploadBinding((ConstraintLayout) rootView, ivDelete, ivFileUpload,
          llDocumentUpload, tvFileUpload, tvMineTypes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
