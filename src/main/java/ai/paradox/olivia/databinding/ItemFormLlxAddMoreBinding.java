/*
 * Wraps the item_form_llx_add_more layout, whose root is a LinearLayout, in typed fields. Both
 * inflate overloads end in bind, which looks up the one required child, tvFormAddMore, and pairs
 * it with the root. Callers reach the root through getRoot.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFormLlxAddMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormAddMore;

  private ItemFormLlxAddMoreBinding(@NonNull LinearLayout rootView, @NonNull TextViewSemiBoldCustomView tvFormAddMore) {
    this.rootView = rootView;
    this.tvFormAddMore = tvFormAddMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params. The view is
    // added to the parent only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_form_llx_add_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxAddMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labelled block to the single error path below, which puts
    // the id's resource name into the exception.
    missingId: {
      id = R.id.tvFormAddMore;
      TextViewSemiBoldCustomView tvFormAddMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFormAddMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other view type makes this cast throw
      // ClassCastException.
      return new ItemFormLlxAddMoreBinding((LinearLayout) rootView, tvFormAddMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
