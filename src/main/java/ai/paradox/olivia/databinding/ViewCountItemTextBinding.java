/*
 * Binds the view_count_item_text layout: a ConstraintLayout root with two TextViewCustomView
 * children. inflate produces the tree and passes it to bind, which requires both children and
 * otherwise throws.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCountItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustomView tvCount;

  @NonNull
  public final TextViewCustomView tvDescription;

  private ViewCountItemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustomView tvCount, @NonNull TextViewCustomView tvDescription) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachment off and added manually. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_count_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountItemTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // tvCount is resolved before tvDescription. If both are missing, the exception names
      // tvCount.
      id = R.id.tvCount;
      TextViewCustomView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ViewCountItemTextBinding((ConstraintLayout) rootView, tvCount, tvDescription);
    }
    // getResourceName converts the failing integer id into its full package, type and entry name,
    // so the message identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
