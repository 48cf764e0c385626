/*
 * Holds typed references to the item_search_sections layout: a child LinearLayout, a
 * result-section text view and a divider-like plain View, under a RelativeLayout root. inflate
 * produces the root and hands it to bind. bind requires all three children by id and builds the
 * instance only when all are present; otherwise it throws NullPointerException naming the first
 * missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchSectionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id under the root rather than being the root itself, so it is a separate LinearLayout
   * nested in the RelativeLayout.
   */
  @NonNull
  public final LinearLayout llSearchSectionChild;

  @NonNull
  public final TextViewCustomView tvSearchResultSection;

  @NonNull
  public final View viewLineSearchSection;

  private ItemSearchSectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSearchSectionChild,
      @NonNull TextViewCustomView tvSearchResultSection, @NonNull View viewLineSearchSection) {
    this.rootView = rootView;
    this.llSearchSectionChild = llSearchSectionChild;
    this.tvSearchResultSection = tvSearchResultSection;
    this.viewLineSearchSection = viewLineSearchSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root standalone and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind expects; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_search_sections, parent, false);
    // addView on a null parent throws NullPointerException, so a true flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSectionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // Lookups run in field order, so with several views missing only llSearchSectionChild, the
      // first, is reported.
      id = R.id.llSearchSectionChild;
      LinearLayout llSearchSectionChild = ViewBindings.findChildViewById(rootView, id);
      if (llSearchSectionChild == null) {
        break missingId;
      }

      id = R.id.tvSearchResultSection;
      TextViewCustomView tvSearchResultSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultSection == null) {
        break missingId;
      }

      id = R.id.viewLineSearchSection;
      View viewLineSearchSection = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSearchSection == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemSearchSectionsBinding((RelativeLayout) rootView, llSearchSectionChild,
          tvSearchResultSection, viewLineSearchSection);
    }
    // id is the value set by the last lookup before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
