/*
 * Holds typed references to the item_search_section layout: two text views, a section label and a
 * count, under a RelativeLayout root. inflate creates the root and passes it to bind. bind looks
 * up both text views by id and returns an instance only when both exist; otherwise it throws
 * NullPointerException with the first missing id's resource name.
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

public final class ItemSearchSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustomView tvMenuSection;

  @NonNull
  public final TextViewCustomView tvMenuSectionCount;

  private ItemSearchSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustomView tvMenuSection, @NonNull TextViewCustomView tvMenuSectionCount) {
    this.rootView = rootView;
    this.tvMenuSection = tvMenuSection;
    this.tvMenuSectionCount = tvMenuSectionCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a standalone root that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent, so bind receives the
    // right view.
    View root = inflater.inflate(R.layout.item_search_section, parent, false);
    // When the flag is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // tvMenuSection is checked first, so it is the one named if both text views are missing.
      id = R.id.tvMenuSection;
      TextViewCustomView tvMenuSection = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuSection == null) {
        break missingId;
      }

      id = R.id.tvMenuSectionCount;
      TextViewCustomView tvMenuSectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuSectionCount == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root is of another
      // type.
      return new ItemSearchSectionBinding((RelativeLayout) rootView, tvMenuSection,
          tvMenuSectionCount);
    }
    // id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
