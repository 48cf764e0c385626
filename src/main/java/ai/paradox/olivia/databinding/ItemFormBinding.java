/*
 * Binds item_form, a LinearLayout root with a divider view, an image, a RecyclerView and a title
 * text view. Either inflate overload ends in bind. bind resolves the four children by ID in
 * declaration order and builds the binding only if none is missing. Otherwise it throws a
 * NullPointerException carrying the missing ID's resource name.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgDownload;

  /**
   * Typed as RecyclerView: findChildViewById returns whatever view has this ID and the assignment
   * in bind casts it, so a different widget with this ID fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView llItemForm;

  @NonNull
  public final TextViewSemiBoldCustomView tvItemFormTitle;

  private ItemFormBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView imgDownload, @NonNull RecyclerView llItemForm,
      @NonNull TextViewSemiBoldCustomView tvItemFormTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgDownload = imgDownload;
    this.llItemForm = llItemForm;
    this.tvItemFormTitle = tvItemFormTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attach forced off so layout params apply; attachToParent true
    // adds the root next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    // If the layout has divider but no imgDownload, the block exits at the second check and the
    // message names imgDownload; llItemForm and tvItemFormTitle are then never looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.llItemForm;
      RecyclerView llItemForm = ViewBindings.findChildViewById(rootView, id);
      if (llItemForm == null) {
        break missingId;
      }

      id = R.id.tvItemFormTitle;
      TextViewSemiBoldCustomView tvItemFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFormTitle == null) {
        break missingId;
      }

      // All four lookups succeeded to reach here, so every field passed in is non-null; the root
      // must also be a LinearLayout for the cast.
      return new ItemFormBinding((LinearLayout) rootView, divider, imgDownload, llItemForm,
          tvItemFormTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
