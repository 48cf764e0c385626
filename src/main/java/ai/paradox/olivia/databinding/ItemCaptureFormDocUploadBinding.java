/*
 * Declares the data binding for a capture form's document upload item. It holds thirteen view
 * references, including a nested binding for an included error layout, plus two bindable
 * variables: the error message and the item. Setters for both are left to the concrete subclass.
 * The static factories pick the layout and binding component and leave instance creation to
 * ViewDataBinding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormDocItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCaptureFormDocUploadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDeleted;

  @NonNull
  public final AppCompatImageView ivFileUpload;

  @NonNull
  public final AppCompatImageView ivFileUploaded;

  @NonNull
  public final ItemShowErrorMessageBinding layoutError;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ConstraintLayout llDocumentUpload;

  @NonNull
  public final ConstraintLayout llDocumentUploaded;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvFileUpload;

  @NonNull
  public final AppCompatTextView tvFileUploaded;

  @NonNull
  public final AppCompatTextView tvMineTypes;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUploadedMineTypes;

  @Bindable
  protected String mErrorMessage;

  @Bindable
  protected CaptureFormDocItem mItem;

  protected ItemCaptureFormDocUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivDeleted, AppCompatImageView ivFileUpload,
      AppCompatImageView ivFileUploaded, ItemShowErrorMessageBinding layoutError,
      LinearLayout llContainer, ConstraintLayout llDocumentUpload,
      ConstraintLayout llDocumentUploaded, AppCompatTextView tvDescription,
      AppCompatTextView tvFileUpload, AppCompatTextView tvFileUploaded,
      AppCompatTextView tvMineTypes, AppCompatTextView tvTitle,
      AppCompatTextView tvUploadedMineTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleted = ivDeleted;
    this.ivFileUpload = ivFileUpload;
    this.ivFileUploaded = ivFileUploaded;
    this.layoutError = layoutError;
    this.llContainer = llContainer;
    this.llDocumentUpload = llDocumentUpload;
    this.llDocumentUploaded = llDocumentUploaded;
    this.tvDescription = tvDescription;
    this.tvFileUpload = tvFileUpload;
    this.tvFileUploaded = tvFileUploaded;
    this.tvMineTypes = tvMineTypes;
    this.tvTitle = tvTitle;
    this.tvUploadedMineTypes = tvUploadedMineTypes;
  }

  /**
   * Declared abstract, so the concrete subclass decides how the message reaches the views;
   * getErrorMessage reads back mErrorMessage.
   */
  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setItem(@Nullable CaptureFormDocItem item);

  @Nullable
  public CaptureFormDocItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCaptureFormDocUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaptureFormDocUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_capture_form_doc_upload through ViewDataBinding, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemCaptureFormDocUploadBinding>inflateInternal(inflater, R.layout.item_capture_form_doc_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCaptureFormDocUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaptureFormDocUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload but with no parent and no attach, so the result is
    // detached.
    return ViewDataBinding.<ItemCaptureFormDocUploadBinding>inflateInternal(inflater, R.layout.item_capture_form_doc_upload, null, false, component);
  }

  @NonNull
  public static ItemCaptureFormDocUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaptureFormDocUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind for this layout.
    return (ItemCaptureFormDocUploadBinding)bind(component, view, R.layout.item_capture_form_doc_upload);
  }
}
