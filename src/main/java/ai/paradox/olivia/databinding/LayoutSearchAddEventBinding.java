/*
 * Binds the add-event search bar: a RelativeLayout root holding a custom edit text and two
 * ImageViews. Either inflate overload builds the tree and passes it to bind. bind checks the three
 * children in order and throws, naming the first one missing. The root is exposed twice, through
 * getRoot and through rlSearchAddEvent, and both hold the same object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchAddEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextNormalView edtSearchAddEventInput;

  @NonNull
  public final ImageView imgAddEvent;

  @NonNull
  public final ImageView imgSearchAddEventClear;

  @NonNull
  public final RelativeLayout rlSearchAddEvent;

  private LayoutSearchAddEventBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextNormalView edtSearchAddEventInput, @NonNull ImageView imgAddEvent,
      @NonNull ImageView imgSearchAddEventClear, @NonNull RelativeLayout rlSearchAddEvent) {
    this.rootView = rootView;
    this.edtSearchAddEventInput = edtSearchAddEventInput;
    this.imgAddEvent = imgAddEvent;
    this.imgSearchAddEventClear = imgSearchAddEventClear;
    this.rlSearchAddEvent = rlSearchAddEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params, and the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.layout_search_add_event, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchAddEventBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Because id is updated before each search, it names the first child that is not found when
    // the block is left; later children are not searched.
    missingId: {
      id = R.id.edtSearchAddEventInput;
      EditTextNormalView edtSearchAddEventInput = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchAddEventInput == null) {
        break missingId;
      }

      id = R.id.imgAddEvent;
      ImageView imgAddEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgAddEvent == null) {
        break missingId;
      }

      id = R.id.imgSearchAddEventClear;
      ImageView imgSearchAddEventClear = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchAddEventClear == null) {
        break missingId;
      }

      // The root doubles as rlSearchAddEvent, so it gets no lookup and no id, and it can never be
      // the view reported as missing.
      RelativeLayout rlSearchAddEvent = (RelativeLayout) rootView;

      // rootView and rlSearchAddEvent receive the same view. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new LayoutSearchAddEventBinding((RelativeLayout) rootView, edtSearchAddEventInput,
          imgAddEvent, imgSearchAddEventClear, rlSearchAddEvent);
    }
    // Converts the id saved at the failing step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
