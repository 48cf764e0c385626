/*
 * Binds the item_doc_upload_user_form layout, a LinearLayout root holding a title, a description,
 * a list and three included sub-layouts. inflate creates the root unattached, adds it to the
 * parent only when attachToParent is true, and hands it to bind. bind looks each child up in
 * order; for each include it finds the included root by ID and then calls that layout's own bind,
 * so a child missing inside an include raises that binding's exception. llContainer is the root
 * itself, so it costs no lookup.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDocUploadUserFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included add-another-response layout; its views are reached through this nested
   * binding, not through fields here.
   */
  @NonNull
  public final ItemAddAnotherResponseBinding itemAddAnotherResponse;

  @NonNull
  public final ItemDocUploadBinding itemDocUpload;

  @NonNull
  public final ItemShowErrorMessageBinding layoutError;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvMultiResDocUpload;

  @NonNull
  public final TextViewCustomView tvDescription;

  @NonNull
  public final TextViewBoldCustomView tvTitle;

  private ItemDocUploadUserFormBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAddAnotherResponseBinding itemAddAnotherResponse,
      @NonNull ItemDocUploadBinding itemDocUpload,
      @NonNull ItemShowErrorMessageBinding layoutError, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView rvMultiResDocUpload, @NonNull TextViewCustomView tvDescription,
      @NonNull TextViewBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.itemAddAnotherResponse = itemAddAnotherResponse;
    this.itemDocUpload = itemDocUpload;
    this.layoutError = layoutError;
    this.llContainer = llContainer;
    this.rvMultiResDocUpload = rvMultiResDocUpload;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocUploadUserFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocUploadUserFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_doc_upload_user_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocUploadUserFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemAddAnotherResponse;
      View itemAddAnotherResponse = ViewBindings.findChildViewById(rootView, id);
      if (itemAddAnotherResponse == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never sees a null root; if it throws,
      // the exception names the ID missing inside the include, not one of this layout's IDs.
      ItemAddAnotherResponseBinding binding_itemAddAnotherResponse = ItemAddAnotherResponseBinding.bind(itemAddAnotherResponse);

      id = R.id.itemDocUpload;
      View itemDocUpload = ViewBindings.findChildViewById(rootView, id);
      if (itemDocUpload == null) {
        break missingId;
      }
      ItemDocUploadBinding binding_itemDocUpload = ItemDocUploadBinding.bind(itemDocUpload);

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ItemShowErrorMessageBinding binding_layoutError = ItemShowErrorMessageBinding.bind(layoutError);

      // Not looked up by ID, so id keeps its previous value and this step cannot fail the
      // missing-view check.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rvMultiResDocUpload;
      RecyclerView rvMultiResDocUpload = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiResDocUpload == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDocUploadUserFormBinding((LinearLayout) rootView, binding_itemAddAnotherResponse,
          binding_itemDocUpload, binding_layoutError, llContainer, rvMultiResDocUpload,
          tvDescription, tvTitle);
    }
    // id holds the ID set just before the failed lookup; for example, if tvDescription is absent,
    // id equals R.id.tvDescription at the break, so the message names tvDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
