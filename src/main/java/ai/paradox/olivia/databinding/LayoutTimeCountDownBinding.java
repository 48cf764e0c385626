/*
 * Binds tvCount and tvDes of layout_time_count_down under a LinearLayout root. inflate creates the
 * tree, and bind resolves both IDs or throws for the first one that is absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTimeCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewSemiBoldCustomView tvCount;

  @NonNull
  public final TextViewSemiBoldCustomView tvDes;

  private LayoutTimeCountDownBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewSemiBoldCustomView tvCount, @NonNull TextViewSemiBoldCustomView tvDes) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, not parent, so bind below searches the right
    // tree. attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_time_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeCountDownBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. The block ends in a
    // return, so control reaches the throw only through a break.
    missingId: {
      id = R.id.tvCount;
      TextViewSemiBoldCustomView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextViewSemiBoldCustomView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // Succeeds only if the root of layout_time_count_down is a LinearLayout; otherwise the cast
      // throws ClassCastException.
      return new LayoutTimeCountDownBinding((LinearLayout) rootView, tvCount, tvDes);
    }
    // If tvCount is found but tvDes is not, id still holds R.id.tvDes here, so the exception names
    // tvDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
