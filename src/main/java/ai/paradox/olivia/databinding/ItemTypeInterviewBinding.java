/*
 * Gives typed access to the four child views of the item_type_interview layout under a
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds each child by id in field order and throws a NullPointerException naming the first missing
 * id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTypeInterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGroupDelete;

  @NonNull
  public final ImageView imgGroupIcon;

  @NonNull
  public final TextViewCustomView tvGroupName;

  /**
   * Typed only as View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View viewLine;

  private ItemTypeInterviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGroupDelete, @NonNull ImageView imgGroupIcon,
      @NonNull TextViewCustomView tvGroupName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgGroupDelete = imgGroupDelete;
    this.imgGroupIcon = imgGroupIcon;
    this.tvGroupName = tvGroupName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented, unattached inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_type_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeInterviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The first absent id among the four checks is left in id and named in the error.
      id = R.id.imgGroupDelete;
      ImageView imgGroupDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupDelete == null) {
        break missingId;
      }

      id = R.id.imgGroupIcon;
      ImageView imgGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupIcon == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextViewCustomView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Because the local is a plain View, this lookup can fail only through the null check below,
      // never with a ClassCastException.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all four views exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemTypeInterviewBinding((LinearLayout) rootView, imgGroupDelete, imgGroupIcon,
          tvGroupName, viewLine);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
