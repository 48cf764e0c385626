/*
 * Binds the item_interview_type layout, where the RelativeLayout root also serves as
 * rlInterviewType and the checkbox is the one child looked up by id. bind either returns a binding
 * with both set or throws naming the missing checkbox id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInterviewTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBoxCustomView cbInterviewType;

  /**
   * Same object as the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlInterviewType;

  private ItemInterviewTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBoxCustomView cbInterviewType, @NonNull RelativeLayout rlInterviewType) {
    this.rootView = rootView;
    this.cbInterviewType = cbInterviewType;
    this.rlInterviewType = rlInterviewType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when attachToParent is true; true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_interview_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cbInterviewType;
      CheckBoxCustomView cbInterviewType = ViewBindings.findChildViewById(rootView, id);
      if (cbInterviewType == null) {
        break missingId;
      }

      // This is the root itself, not a lookup, so it can never be missing. A root of another type
      // throws ClassCastException here instead of the missing-view error.
      RelativeLayout rlInterviewType = (RelativeLayout) rootView;

      return new ItemInterviewTypeBinding((RelativeLayout) rootView, cbInterviewType,
          rlInterviewType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
