/*
 * Gives typed access to the item_ev_db_engagements_orientation layout's next-arrow image and its
 * name and description text views. Either inflate overload creates the tree and delegates to bind.
 * bind requires all three children and a ConstraintLayout root, so any miss ends in an exception
 * rather than a partly filled binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEvDbEngagementsOrientationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextViewCustomView tvDescription;

  @NonNull
  public final TextViewSemiBoldCustomView tvName;

  private ItemEvDbEngagementsOrientationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNext, @NonNull TextViewCustomView tvDescription,
      @NonNull TextViewSemiBoldCustomView tvName) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvDbEngagementsOrientationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's own layout_ attributes until the view is
    // given params by whatever later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvDbEngagementsOrientationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The addView below does that, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ev_db_engagements_orientation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvDbEngagementsOrientationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched for. A break therefore reports the first of
    // imgNext, tvDescription and tvName, in that order, that is absent.
    missingId: {
      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewSemiBoldCustomView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemEvDbEngagementsOrientationBinding((ConstraintLayout) rootView, imgNext,
          tvDescription, tvName);
    }
    // The exception is a NullPointerException, and its message names the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
