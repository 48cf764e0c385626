/*
 * Binds the item_mgm_header_bar layout: a ConstraintLayout root holding one required search bar
 * and two views that may be absent. inflate builds the layout and passes its root to bind. bind
 * throws if edtSearch is missing; otherwise it stores whatever the two optional lookups returned,
 * null included.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;
import ai.paradox.olivia.model.myjob.SearchBarCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMgmHeaderBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchBarCustomView edtSearch;

  /**
   * Null when the inflated layout has no view with this ID, so callers must check before use; the
   * same holds for tvTitle.
   */
  @Nullable
  public final PhoneHeaderChildView itemPhoneHeader;

  @Nullable
  public final TextViewSemiBoldCustomView tvTitle;

  private ItemMgmHeaderBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchBarCustomView edtSearch, @Nullable PhoneHeaderChildView itemPhoneHeader,
      @Nullable TextViewSemiBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.itemPhoneHeader = itemPhoneHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMgmHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMgmHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; addView does the attaching, so bind is handed the
    // layout's own root.
    View root = inflater.inflate(R.layout.item_mgm_header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMgmHeaderBarBinding bind(@NonNull View rootView) {
    // Only edtSearch is required; the other views may be absent from the layout.
    int id;
    missingId: {
      id = R.id.edtSearch;
      SearchBarCustomView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // No null check here: a missing view leaves the field null instead of ending the block, and
      // id is not updated because these lookups never lead to the exception.
      PhoneHeaderChildView itemPhoneHeader = ViewBindings.findChildViewById(rootView, R.id.itemPhoneHeader);

      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);

      return new ItemMgmHeaderBarBinding((ConstraintLayout) rootView, edtSearch, itemPhoneHeader,
          tvTitle);
    }
    // Reachable only from the edtSearch check, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
