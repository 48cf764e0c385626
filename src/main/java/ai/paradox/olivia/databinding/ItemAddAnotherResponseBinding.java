/*
 * Binds the item_add_another_response layout, whose whole tree is a single semi-bold text view, so
 * the binding exposes that one view both as its root and as tvAddAnotherResponse. inflate builds
 * the view and hands it to bind. bind does no child lookups, so it has no missing-view path.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemAddAnotherResponseBinding implements ViewBinding {
  @NonNull
  private final TextViewSemiBoldCustomView rootView;

  @NonNull
  public final TextViewSemiBoldCustomView tvAddAnotherResponse;

  private ItemAddAnotherResponseBinding(@NonNull TextViewSemiBoldCustomView rootView,
      @NonNull TextViewSemiBoldCustomView tvAddAnotherResponse) {
    this.rootView = rootView;
    this.tvAddAnotherResponse = tvAddAnotherResponse;
  }

  @Override
  @NonNull
  public TextViewSemiBoldCustomView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAnotherResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAnotherResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_another_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAnotherResponseBinding bind(@NonNull View rootView) {
    // The explicit null check fails fast with the parameter name as its message. Past it, the cast
    // throws ClassCastException if the view is not a TextViewSemiBoldCustomView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    TextViewSemiBoldCustomView tvAddAnotherResponse = (TextViewSemiBoldCustomView) rootView;

    return new ItemAddAnotherResponseBinding((TextViewSemiBoldCustomView) rootView, tvAddAnotherResponse);
  }
}
