/*
 * Binds item_ev_list_itv_sestion_name, a layout whose only view is a semi-bold text view that is
 * both the root and the tvSessionName field. No child lookups happen, so there is no missing-ID
 * path. bind fails only on a null root or on a root of another type.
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

/**
 * Class ItemEvListItvSestionNameBinding
 * Class binding for layout item_ev_list_itv_sestion_name.xml
 */
public final class ItemEvListItvSestionNameBinding implements ViewBinding {
  @NonNull
  private final TextViewSemiBoldCustomView rootView;

  /**
   * Points to the same object as rootView, so setting text through either reference changes the
   * one label.
   */
  @NonNull
  public final TextViewSemiBoldCustomView tvSessionName;

  private ItemEvListItvSestionNameBinding(@NonNull TextViewSemiBoldCustomView rootView,
      @NonNull TextViewSemiBoldCustomView tvSessionName) {
    this.rootView = rootView;
    this.tvSessionName = tvSessionName;
  }

  @Override
  @NonNull
  public TextViewSemiBoldCustomView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvListItvSestionNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvListItvSestionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ev_list_itv_sestion_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs no resource lookup, since the label is the root itself.
   */
  @NonNull
  public static ItemEvListItvSestionNameBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView" when given null, despite the NonNull annotation. Without
    // this check, the cast below would pass null through and build a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is a different view type.
    TextViewSemiBoldCustomView tvSessionName = (TextViewSemiBoldCustomView) rootView;

    return new ItemEvListItvSestionNameBinding((TextViewSemiBoldCustomView) rootView, tvSessionName
    );
  }
}
