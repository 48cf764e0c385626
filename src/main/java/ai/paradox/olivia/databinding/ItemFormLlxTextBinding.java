/*
 * Holds typed references to the four views of the item_form_llx_text layout under a LinearLayout
 * root. inflate creates the view tree and hands its root to bind. bind finds the description,
 * error, remove and title views by id in that order and fails on the first one that is missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewErrorCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFormLlxTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView tvFormTextDes;

  @NonNull
  public final TextViewErrorCustomView tvFormTextError;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormTextRemove;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormTextTitle;

  /**
   * Private, so an instance exists only after bind has found all four views; the fields never
   * change after this.
   */
  private ItemFormLlxTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomView tvFormTextDes, @NonNull TextViewErrorCustomView tvFormTextError,
      @NonNull TextViewSemiBoldCustomView tvFormTextRemove,
      @NonNull TextViewSemiBoldCustomView tvFormTextTitle) {
    this.rootView = rootView;
    this.tvFormTextDes = tvFormTextDes;
    this.tvFormTextError = tvFormTextError;
    this.tvFormTextRemove = tvFormTextRemove;
    this.tvFormTextTitle = tvFormTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root itself. A true
    // flag is then honoured by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_form_llx_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxTextBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is assigned before each search so that, after a break, it names the view that was not
    // found. The first missing view ends the search, and the views after it are never looked up.
    missingId: {
      id = R.id.tvFormTextDes;
      TextViewCustomView tvFormTextDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFormTextDes == null) {
        break missingId;
      }

      id = R.id.tvFormTextError;
      TextViewErrorCustomView tvFormTextError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormTextError == null) {
        break missingId;
      }

      id = R.id.tvFormTextRemove;
      TextViewSemiBoldCustomView tvFormTextRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvFormTextRemove == null) {
        break missingId;
      }

      id = R.id.tvFormTextTitle;
      TextViewSemiBoldCustomView tvFormTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormTextTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemFormLlxTextBinding((LinearLayout) rootView, tvFormTextDes, tvFormTextError,
          tvFormTextRemove, tvFormTextTitle);
    }
    // If tvFormTextRemove is absent, id is R.id.tvFormTextRemove here, and getResourceName turns
    // it into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
