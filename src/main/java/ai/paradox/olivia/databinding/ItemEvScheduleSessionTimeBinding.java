/*
 * Binds item_ev_schedule_session_time, a layout made of a single TextViewSemiBoldCustomView, so
 * the root and tvTime are the same view object. bind does no child lookup; it only rejects null
 * and casts the root.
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

import java.util.Objects;

public final class ItemEvScheduleSessionTimeBinding implements ViewBinding {
  @NonNull
  private final TextViewSemiBoldCustomView rootView;

  @NonNull
  public final TextViewSemiBoldCustomView tvTime;

  private ItemEvScheduleSessionTimeBinding(@NonNull TextViewSemiBoldCustomView rootView,
      @NonNull TextViewSemiBoldCustomView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public TextViewSemiBoldCustomView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvScheduleSessionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvScheduleSessionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps root as the text view itself rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_ev_schedule_session_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvScheduleSessionTimeBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps both non-null fields from
    // receiving null.
    Objects.requireNonNull(rootView, "rootView");

    // The layout root is the text view itself. A root of any other class throws ClassCastException
    // here.
    TextViewSemiBoldCustomView tvTime = (TextViewSemiBoldCustomView) rootView;

    return new ItemEvScheduleSessionTimeBinding((TextViewSemiBoldCustomView) rootView, tvTime);
  }
}
