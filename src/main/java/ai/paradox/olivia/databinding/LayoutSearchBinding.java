/*
 * Binds the search layout: a RelativeLayout root with a ChipsView, two ImageViews, an inner
 * RelativeLayout and an optional cancel text view. inflate creates the tree and bind resolves the
 * children. Four children are required and checked in order, while tvActionCancel is looked up
 * last and may be null. rlSearch refers to the root itself, so rlSearch and getRoot reach the same
 * view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.ChipsView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChipsView chipView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgSearchClear;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchInput;

  /**
   * bind stores whatever its lookup returns, so callers must null-check this field before using
   * it.
   */
  @Nullable
  public final TextViewSemiBoldCustomView tvActionCancel;

  private LayoutSearchBinding(@NonNull RelativeLayout rootView, @NonNull ChipsView chipView,
      @NonNull ImageView imageView, @NonNull ImageView imgSearchClear,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlSearchInput,
      @Nullable TextViewSemiBoldCustomView tvActionCancel) {
    this.rootView = rootView;
    this.chipView = chipView;
    this.imageView = imageView;
    this.imgSearchClear = imgSearchClear;
    this.rlSearch = rlSearch;
    this.rlSearchInput = rlSearchInput;
    this.tvActionCancel = tvActionCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent as a source of layout params only; the
    // addView below is the one place the view is attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run in field order. If chipView is found but imageView is not, id still holds
    // R.id.imageView when the block is left, and the message names imageView.
    missingId: {
      id = R.id.chipView;
      ChipsView chipView = ViewBindings.findChildViewById(rootView, id);
      if (chipView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgSearchClear;
      ImageView imgSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchClear == null) {
        break missingId;
      }

      // rlSearch is the root itself rather than a searched child. Setting it between lookups
      // leaves id untouched, so it is never reported missing.
      RelativeLayout rlSearch = (RelativeLayout) rootView;

      id = R.id.rlSearchInput;
      RelativeLayout rlSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchInput == null) {
        break missingId;
      }

      // Not present in every layout variant, so it may be null.
      TextViewSemiBoldCustomView tvActionCancel = ViewBindings.findChildViewById(rootView, R.id.tvActionCancel);

      // tvActionCancel was looked up without setting id or breaking, so its absence never raises
      // the exception and the instance is built with a null field. The cast requires a
      // RelativeLayout root.
      return new LayoutSearchBinding((RelativeLayout) rootView, chipView, imageView, imgSearchClear,
          rlSearch, rlSearchInput, tvActionCancel);
    }
    // Reached only when a required lookup broke out; the saved id becomes a resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
