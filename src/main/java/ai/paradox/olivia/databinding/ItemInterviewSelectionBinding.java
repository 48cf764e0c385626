/*
 * Binds the item_interview_selection layout, whose RelativeLayout root holds two
 * AppCompatImageView views and one TextViewBoldCustomView. inflate creates the layout and passes
 * its root to bind, which checks the three IDs in order and throws a NullPointerException naming
 * the first missing one, so no field of a returned binding is null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInterviewSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgPrevious;

  @NonNull
  public final TextViewBoldCustomView tvName;

  /**
   * Private so instances exist only after bind has found all three views.
   */
  private ItemInterviewSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgNext, @NonNull AppCompatImageView imgPrevious,
      @NonNull TextViewBoldCustomView tvName) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the parent only provides LayoutParams, and addView then
    // requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_interview_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPrevious;
      AppCompatImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewBoldCustomView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other type throws ClassCastException.
      return new ItemInterviewSelectionBinding((RelativeLayout) rootView, imgNext, imgPrevious,
          tvName);
    }
    // id names the lookup that failed, for example R.id.tvName when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
