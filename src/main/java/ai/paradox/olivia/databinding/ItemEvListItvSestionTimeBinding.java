/*
 * Binds item_ev_list_itv_sestion_time, a single semi-bold text view that serves both as root and
 * as tvSessionTime. inflate delegates to bind, which checks for null and casts. No child lookup
 * takes place, so the only failures are a null root or one of another class.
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
 * Class ItemEvListItvSestionTimeBinding
 * Class binding for layout item_ev_list_itv_sestion_time.xml
 */
public final class ItemEvListItvSestionTimeBinding implements ViewBinding {
  @NonNull
  private final TextViewSemiBoldCustomView rootView;

  /**
   * The same object as rootView, exposed under its layout ID name.
   */
  @NonNull
  public final TextViewSemiBoldCustomView tvSessionTime;

  private ItemEvListItvSestionTimeBinding(@NonNull TextViewSemiBoldCustomView rootView,
      @NonNull TextViewSemiBoldCustomView tvSessionTime) {
    this.rootView = rootView;
    this.tvSessionTime = tvSessionTime;
  }

  @Override
  @NonNull
  public TextViewSemiBoldCustomView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvListItvSestionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvListItvSestionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ev_list_itv_sestion_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs no ID search, because the label is the root.
   */
  @NonNull
  public static ItemEvListItvSestionTimeBinding bind(@NonNull View rootView) {
    // An explicit guard: without it, the cast below would accept null and the binding would hold
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied view is not the custom semi-bold text
    // view.
    TextViewSemiBoldCustomView tvSessionTime = (TextViewSemiBoldCustomView) rootView;

    return new ItemEvListItvSestionTimeBinding((TextViewSemiBoldCustomView) rootView, tvSessionTime
    );
  }
}
