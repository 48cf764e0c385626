/*
 * Wraps the item_action_lookup layout, whose root is a CardView, in one object with a typed field
 * for each view, so callers need not look children up themselves. Callers either inflate the
 * layout through inflate, which hands the new tree to bind, or pass an existing tree straight to
 * bind. bind checks each required child in a fixed order and stops at the first absent one with an
 * exception naming it. A returned binding holds the same view instances for its whole life.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActionLookupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both, so this field and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final CardView cVLookup;

  @NonNull
  public final ImageView imgActionLookupImage;

  @NonNull
  public final RelativeLayout llActionLookup;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionLookupName;

  private ItemActionLookupBinding(@NonNull CardView rootView, @NonNull CardView cVLookup,
      @NonNull ImageView imgActionLookupImage, @NonNull RelativeLayout llActionLookup,
      @NonNull TextViewSemiBoldCustomView tvActionLookupName) {
    this.rootView = rootView;
    this.cVLookup = cVLookup;
    this.imgActionLookupImage = imgActionLookupImage;
    this.llActionLookup = llActionLookup;
    this.tvActionLookupName = tvActionLookupName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent to build the root's
    // layout params without attaching it. Attaching is done below only on request, and then parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_action_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionLookupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing required view can be reported by name.
    CardView cVLookup = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.imgActionLookupImage;
      ImageView imgActionLookupImage = ViewBindings.findChildViewById(rootView, id);
      if (imgActionLookupImage == null) {
        break missingId;
      }

      id = R.id.llActionLookup;
      RelativeLayout llActionLookup = ViewBindings.findChildViewById(rootView, id);
      if (llActionLookup == null) {
        break missingId;
      }

      id = R.id.tvActionLookupName;
      TextViewSemiBoldCustomView tvActionLookupName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLookupName == null) {
        break missingId;
      }

      return new ItemActionLookupBinding((CardView) rootView, cVLookup, imgActionLookupImage,
          llActionLookup, tvActionLookupName);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if the image
    // is found but llActionLookup is not, the message names llActionLookup. A root that is not a
    // CardView fails earlier, with a ClassCastException at the first cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
