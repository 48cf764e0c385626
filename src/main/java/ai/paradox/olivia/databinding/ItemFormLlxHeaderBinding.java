/*
 * Turns the item_form_llx_header layout, whose root is a RelativeLayout, into typed references to
 * two text views and a plain View. It also exposes the root a second time as rlFormLLXHeader. bind
 * needs three lookups, because the header layout is taken from the root itself. It throws
 * NullPointerException naming the first child that is missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ItemFormLlxHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind takes it directly from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rlFormLLXHeader;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormLLXName;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormLLXNumber;

  /**
   * Declared as a plain View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View viewFormLLX;

  private ItemFormLlxHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlFormLLXHeader, @NonNull TextViewSemiBoldCustomView tvFormLLXName,
      @NonNull TextViewSemiBoldCustomView tvFormLLXNumber, @NonNull View viewFormLLX) {
    this.rootView = rootView;
    this.rlFormLLXHeader = rlFormLLXHeader;
    this.tvFormLLXName = tvFormLLXName;
    this.tvFormLLXNumber = tvFormLLXNumber;
    this.viewFormLLX = viewFormLLX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done by addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_form_llx_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing child is checked.
      RelativeLayout rlFormLLXHeader = (RelativeLayout) rootView;

      // The lookup order decides which ID is reported when more than one child is missing.
      id = R.id.tvFormLLXName;
      TextViewSemiBoldCustomView tvFormLLXName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormLLXName == null) {
        break missingId;
      }

      id = R.id.tvFormLLXNumber;
      TextViewSemiBoldCustomView tvFormLLXNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFormLLXNumber == null) {
        break missingId;
      }

      id = R.id.viewFormLLX;
      View viewFormLLX = ViewBindings.findChildViewById(rootView, id);
      if (viewFormLLX == null) {
        break missingId;
      }

      return new ItemFormLlxHeaderBinding((RelativeLayout) rootView, rlFormLLXHeader, tvFormLLXName,
          tvFormLLXNumber, viewFormLLX);
    }
    // id holds the ID of the lookup that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
