/*
 * Turns the item_form_llx_preview layout, a LinearLayout, into references to a name label of type
 * TextViewCustomView and a value text of type TextViewSemiBoldCustomView. Both inflate overloads
 * end in bind. bind runs two lookups and throws NullPointerException naming the first view that is
 * missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ItemFormLlxPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView tvFormLLXPreviewName;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormLLXPreviewValue;

  private ItemFormLlxPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomView tvFormLLXPreviewName,
      @NonNull TextViewSemiBoldCustomView tvFormLLXPreviewValue) {
    this.rootView = rootView;
    this.tvFormLLXPreviewName = tvFormLLXPreviewName;
    this.tvFormLLXPreviewValue = tvFormLLXPreviewValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters and is attached by hand; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_form_llx_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The name view is checked first, so if both views are absent only its ID is reported.
      id = R.id.tvFormLLXPreviewName;
      TextViewCustomView tvFormLLXPreviewName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormLLXPreviewName == null) {
        break missingId;
      }

      id = R.id.tvFormLLXPreviewValue;
      // A view with this ID but a class other than TextViewSemiBoldCustomView fails with
      // ClassCastException rather than null.
      TextViewSemiBoldCustomView tvFormLLXPreviewValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFormLLXPreviewValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ItemFormLlxPreviewBinding((LinearLayout) rootView, tvFormLLXPreviewName,
          tvFormLLXPreviewValue);
    }
    // Looks up the resource name of the ID that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
