/*
 * Binds item_footer_app_bar, a ConstraintLayout root with four MaterialButton children. inflate
 * builds the hierarchy and passes it to bind. bind resolves the buttons by ID in the order bottom,
 * end, start, top. It returns them together, or throws a NullPointerException naming the first ID
 * it could not find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ItemFooterAppBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton tvBottom;

  @NonNull
  public final MaterialButton tvEnd;

  @NonNull
  public final MaterialButton tvStart;

  @NonNull
  public final MaterialButton tvTop;

  /**
   * Only bind calls this, after every button has been found, which keeps all four fields non-null.
   */
  private ItemFooterAppBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton tvBottom, @NonNull MaterialButton tvEnd,
      @NonNull MaterialButton tvStart, @NonNull MaterialButton tvTop) {
    this.rootView = rootView;
    this.tvBottom = tvBottom;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the root still gets layout params from parent; when attachToParent
    // is true, parent must be non-null because it is added below.
    View root = inflater.inflate(R.layout.item_footer_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterAppBarBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    // Example: a layout lacking both tvStart and tvTop fails at tvStart, since checking stops at
    // the first gap, and tvTop is never looked up.
    missingId: {
      id = R.id.tvBottom;
      MaterialButton tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      MaterialButton tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvStart;
      MaterialButton tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTop;
      MaterialButton tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root itself is only cast, so a rootView that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-ID error.
      return new ItemFooterAppBarBinding((ConstraintLayout) rootView, tvBottom, tvEnd, tvStart,
          tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
