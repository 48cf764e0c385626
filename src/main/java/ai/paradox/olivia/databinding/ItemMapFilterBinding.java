/*
 * Inflates or wraps the item_map_filter layout and exposes its map view and divider view as final
 * fields, so callers reach them without repeated lookups. Both inflate methods end in bind, which
 * looks up each child by id and either builds the binding or throws, naming the first absent id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

public final class ItemMapFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only held here: this class calls none of MapView's lifecycle methods, so whoever owns the
   * binding must forward them.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final View viewLineMap;

  private ItemMapFilterBinding(@NonNull RelativeLayout rootView, @NonNull MapView map,
      @NonNull View viewLineMap) {
    this.rootView = rootView;
    this.map = map;
    this.viewLineMap = viewLineMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params while attachToRoot stays false, so
    // bind always receives the layout's own root; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_map_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.viewLineMap;
      View viewLineMap = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMap == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ItemMapFilterBinding((RelativeLayout) rootView, map, viewLineMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
