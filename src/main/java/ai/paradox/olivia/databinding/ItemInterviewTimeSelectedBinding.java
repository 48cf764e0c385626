/*
 * Gives typed access to the close icon and selected-time text of the item_interview_time_selected
 * layout. Each inflate call routes through bind, which looks up ivClose and then tvTimeSelected.
 * It either builds the binding or throws naming the first id it could not find, so a returned
 * binding never holds a null view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInterviewTimeSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextViewCustomView tvTimeSelected;

  private ItemInterviewTimeSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextViewCustomView tvTimeSelected) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTimeSelected = tvTimeSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewTimeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewTimeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params that match it while attachToRoot stays
    // false. The separate addView then attaches the view only when asked, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_interview_time_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewTimeSelectedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only when ivClose was found; if both views are missing, the error reports ivClose
      // because it is checked first.
      id = R.id.tvTimeSelected;
      TextViewCustomView tvTimeSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSelected == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view error, when bind gets a view
      // that is not a LinearLayout.
      return new ItemInterviewTimeSelectedBinding((LinearLayout) rootView, ivClose,
          tvTimeSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
