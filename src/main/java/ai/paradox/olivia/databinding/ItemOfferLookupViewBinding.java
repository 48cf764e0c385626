/*
 * Holds typed references to the views of the item_offer_lookup_view layout: a LinearLayout root
 * with a SelectCustomView, an error text and a title text. The inflate methods create the tree and
 * delegate to bind. bind searches for three child views, but llContainer is taken from the root
 * itself rather than searched for, so llContainer and getRoot() return the same object. The
 * constructor runs only after all lookups succeed.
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

public final class ItemOfferLookupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectCustomView itemLookupView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextViewCustomView tvError;

  @NonNull
  public final TextViewCustomView tvTitle;

  /**
   * Only bind calls this, and it passes the root twice: once as rootView and once as llContainer.
   */
  private ItemOfferLookupViewBinding(@NonNull LinearLayout rootView,
      @NonNull SelectCustomView itemLookupView, @NonNull LinearLayout llContainer,
      @NonNull TextViewCustomView tvError, @NonNull TextViewCustomView tvTitle) {
    this.rootView = rootView;
    this.itemLookupView = itemLookupView;
    this.llContainer = llContainer;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferLookupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferLookupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only through addView below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_offer_lookup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferLookupViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If itemLookupView is present but tvError is not, id is left as R.id.tvError and tvTitle is
    // never looked up.
    missingId: {
      id = R.id.itemLookupView;
      SelectCustomView itemLookupView = ViewBindings.findChildViewById(rootView, id);
      if (itemLookupView == null) {
        break missingId;
      }

      // llContainer is the root view itself, so this step has no lookup and cannot break out of
      // the block; it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvError;
      TextViewCustomView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemOfferLookupViewBinding((LinearLayout) rootView, itemLookupView, llContainer,
          tvError, tvTitle);
    }
    // id holds the first view, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
