/*
 * Wraps the item_menu_section layout: a section title, a RecyclerView, and an included line whose
 * own ItemMenuLineBinding is built and stored. bind finds each child by id in order. The included
 * view is handed to ItemMenuLineBinding.bind right after it is found, so the nested binding exists
 * before rvMenuList and tvMenuSection are checked.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMenuSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding that bind built from the view found under R.id.itemMenuLine, not that view
   * itself.
   */
  @NonNull
  public final ItemMenuLineBinding itemMenuLine;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final TextViewCustomView tvMenuSection;

  private ItemMenuSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMenuLineBinding itemMenuLine, @NonNull RecyclerView rvMenuList,
      @NonNull TextViewCustomView tvMenuSection) {
    this.rootView = rootView;
    this.itemMenuLine = itemMenuLine;
    this.rvMenuList = rvMenuList;
    this.tvMenuSection = tvMenuSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.itemMenuLine;
      View itemMenuLine = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuLine == null) {
        break missingId;
      }
      // Any failure inside ItemMenuLineBinding.bind comes from that method rather than from this
      // label block, so it does not go through this class's missing-id path.
      ItemMenuLineBinding binditemMenuLine = ItemMenuLineBinding.bind(itemMenuLine);

      id = R.id.rvMenuList;
      // The RecyclerView is only found here; this class sets no adapter or layout manager on it.
      RecyclerView rvMenuList = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.tvMenuSection;
      TextViewCustomView tvMenuSection = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuSection == null) {
        break missingId;
      }

      return new ItemMenuSectionBinding((LinearLayout) rootView, binditemMenuLine, rvMenuList,
          tvMenuSection);
    }
    // Example: if tvMenuSection is absent, the earlier lookups and the nested bind have already
    // run, and the message names tvMenuSection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
