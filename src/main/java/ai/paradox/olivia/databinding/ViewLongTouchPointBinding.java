/*
 * Finds the one named child of the view_long_touch_point layout, a LottieAnimationView, and
 * exposes it together with the CardView root. inflate builds the layout and hands it to bind,
 * which does the lookup.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ViewLongTouchPointBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView lAVPieLoading;

  private ViewLongTouchPointBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView lAVPieLoading) {
    this.rootView = rootView;
    this.lAVPieLoading = lAVPieLoading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLongTouchPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLongTouchPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so the returned root is the inflated view
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_long_touch_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLongTouchPointBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the error path while id still holds the id
    // that was not found.
    missingId: {
      id = R.id.lAVPieLoading;
      LottieAnimationView lAVPieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lAVPieLoading == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CardView; any other root type throws
      // ClassCastException.
      return new ViewLongTouchPointBinding((CardView) rootView, lAVPieLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by its resource name rather than its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
