/*
 * Binds the item_load_more layout, a RelativeLayout holding a text view and a separator view.
 * inflate builds the tree and hands it to bind, which requires tvLoadMore and then viewSectionLine
 * before wrapping both with the root.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLoadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustomView tvLoadMore;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View viewSectionLine;

  private ItemLoadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustomView tvLoadMore, @NonNull View viewSectionLine) {
    this.rootView = rootView;
    this.tvLoadMore = tvLoadMore;
    this.viewSectionLine = viewSectionLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvLoadMore is checked first, so if both children are absent the error names tvLoadMore.
      id = R.id.tvLoadMore;
      TextViewCustomView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.viewSectionLine;
      View viewSectionLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionLine == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed; a non-RelativeLayout root then
      // throws ClassCastException.
      return new ItemLoadMoreBinding((RelativeLayout) rootView, tvLoadMore, viewSectionLine);
    }
    // Reached only by a break, with id still naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
