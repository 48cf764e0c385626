/*
 * Gives direct, typed access to the views of the layout_time layout, so callers can use them
 * without repeated lookups. inflate builds the view tree and passes its root to bind. bind looks
 * up each required child by ID in a fixed order, wraps the included error view in its own binding,
 * and either returns a fully filled instance or throws, naming the first ID it could not find. The
 * fields are final, so an instance never changes after construction.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemShowErrorMessageBinding layoutError;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Spinner timeSpinner;

  @NonNull
  public final TextViewCustomView tvTimeLabel;

  private LayoutTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemShowErrorMessageBinding layoutError, @NonNull LinearLayout llContent,
      @NonNull Spinner timeSpinner, @NonNull TextViewCustomView tvTimeLabel) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.llContent = llContent;
    this.timeSpinner = timeSpinner;
    this.tvTimeLabel = tvTimeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root instead of parent, while parent is
    // still used to build the root's layout params. Attaching is then done by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ItemShowErrorMessageBinding binding_layoutError = ItemShowErrorMessageBinding.bind(layoutError);

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.timeSpinner;
      Spinner timeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timeSpinner == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel;
      TextViewCustomView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutTimeBinding((LinearLayout) rootView, binding_layoutError, llContent,
          timeSpinner, tvTimeLabel);
    }
    // Reached only through a break. Lookups stop at the first failure, so only that ID is
    // reported. For example, a missing timeSpinner yields its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
