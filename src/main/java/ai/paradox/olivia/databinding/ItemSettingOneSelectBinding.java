/*
 * Binds the item_setting_one_select layout, whose LinearLayout root also serves as llContainer.
 * inflate builds the tree. bind first wraps the included error section with
 * ItemShowErrorMessageBinding, then finds the info row, the select view and two text views. The
 * first one not found ends bind with a NullPointerException naming its id, so a returned instance
 * has every field set.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.SelectCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSettingOneSelectBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemShowErrorMessageBinding layoutError;

  /**
   * Same object as rootView: bind assigns the cast root instead of searching by id, so this field
   * can never be the one reported missing.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llInfoView;

  @NonNull
  public final SelectCustomView selectView;

  @NonNull
  public final TextViewCustomView tvInfoText;

  @NonNull
  public final TextViewCustomView tvTitle;

  private ItemSettingOneSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ItemShowErrorMessageBinding layoutError, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llInfoView, @NonNull SelectCustomView selectView,
      @NonNull TextViewCustomView tvInfoText, @NonNull TextViewCustomView tvTitle) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.llContainer = llContainer;
    this.llInfoView = llInfoView;
    this.selectView = selectView;
    this.tvInfoText = tvInfoText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingOneSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingOneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root for bind. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_setting_one_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingOneSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The error include is checked first, so when it and other children are all missing, the
      // message names layoutError.
      View layoutError;
      id = R.id.layoutError;
      layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ItemShowErrorMessageBinding binding_layoutError = ItemShowErrorMessageBinding.bind(layoutError);

      // The root is reused here with no lookup. The constructor call casts it again, so both
      // fields refer to the same view.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.llInfoView;
      LinearLayout llInfoView = ViewBindings.findChildViewById(rootView, id);
      if (llInfoView == null) {
        break missingId;
      }

      id = R.id.selectView;
      SelectCustomView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.tvInfoText;
      TextViewCustomView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSettingOneSelectBinding((LinearLayout) rootView, binding_layoutError,
          llContainer, llInfoView, selectView, tvInfoText, tvTitle);
    }
    // Example: if tvInfoText is missing and every earlier view is present, id stays at
    // R.id.tvInfoText. The resource name of that id, not the number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
