/*
 * Holds typed references to the views of the item_doc_user_form layout so callers can reach each
 * view without searching for it again. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each required child by ID, wraps the included error block in its own binding,
 * and calls the private constructor only if every lookup succeeds. The root LinearLayout is stored
 * once and also exposed as llContainer, so both names refer to the same object. If a child is
 * missing, binding stops with a NullPointerException that names the first absent ID.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxCustomView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDocUserFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBoxCustomView cbTermConsent;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivFileUpload;

  /**
   * Holds the binding object that ItemShowErrorMessageBinding.bind builds from the view found
   * under R.id.layoutError, not the raw view itself.
   */
  @NonNull
  public final ItemShowErrorMessageBinding layoutError;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for a
   * child with this ID.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDocumentReview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewCustomView tvDescription;

  @NonNull
  public final TextViewBoldCustomView tvDocName;

  @NonNull
  public final TextViewBoldCustomView tvGetStart;

  @NonNull
  public final TextViewBoldCustomView tvTitle;

  @NonNull
  public final TextViewBoldCustomView tvView;

  private ItemDocUserFormBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxCustomView cbTermConsent, @NonNull ImageView ivCheck,
      @NonNull ImageView ivFileUpload, @NonNull ItemShowErrorMessageBinding layoutError,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llDocumentReview,
      @NonNull ProgressBar progressBar, @NonNull TextViewCustomView tvDescription,
      @NonNull TextViewBoldCustomView tvDocName, @NonNull TextViewBoldCustomView tvGetStart,
      @NonNull TextViewBoldCustomView tvTitle, @NonNull TextViewBoldCustomView tvView) {
    this.rootView = rootView;
    this.cbTermConsent = cbTermConsent;
    this.ivCheck = ivCheck;
    this.ivFileUpload = ivFileUpload;
    this.layoutError = layoutError;
    this.llContainer = llContainer;
    this.llDocumentReview = llDocumentReview;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvDocName = tvDocName;
    this.tvGetStart = tvGetStart;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocUserFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocUserFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that suit
    // parent without adding the view yet. Attachment, if requested, happens on the next step. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_doc_user_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocUserFormBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that after any break the code below the block can
    // name the exact view that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the exception. Lookups run in a fixed order, so if ivCheck and tvTitle are both
    // absent, only ivCheck is reported.
    missingId: {
      id = R.id.cbTermConsent;
      // findChildViewById searches the views below rootView and returns null when none has the ID.
      // The result takes the declared variable type by inference.
      CheckBoxCustomView cbTermConsent = ViewBindings.findChildViewById(rootView, id);
      if (cbTermConsent == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivFileUpload;
      ImageView ivFileUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivFileUpload == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Runs only after the included view has been found. It wraps that view in its own binding
      // type, so the error block's children are reached through layoutError.
      ItemShowErrorMessageBinding binding_layoutError = ItemShowErrorMessageBinding.bind(layoutError);

      // No lookup happens here: the root itself fills this slot. A root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-ID exception.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.llDocumentReview;
      LinearLayout llDocumentReview = ViewBindings.findChildViewById(rootView, id);
      if (llDocumentReview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDocName;
      TextViewBoldCustomView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tvGetStart;
      TextViewBoldCustomView tvGetStart = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextViewBoldCustomView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new ItemDocUserFormBinding((LinearLayout) rootView, cbTermConsent, ivCheck, ivFileUpload,
          binding_layoutError, llContainer, llDocumentReview, progressBar, tvDescription, tvDocName,
          tvGetStart, tvTitle, tvView);
    }
    // getResourceName turns the numeric ID of the last lookup into its full resource name, so the
    // message identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
