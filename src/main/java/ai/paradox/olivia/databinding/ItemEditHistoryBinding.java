/*
 * Binds the item_edit_history layout, whose root is a RelativeLayout. bind requires tvDate, tvName
 * and tvTime, but accepts the absence of tvDash and stores null for it, so callers must null-check
 * tvDash before using it. A missing required view ends binding with a NullPointerException that
 * names it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEditHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null whenever the inflated layout has no view with R.id.tvDash, so every use needs a null
   * check.
   */
  @Nullable
  public final TextViewCustomView tvDash;

  @NonNull
  public final TextViewCustomView tvDate;

  @NonNull
  public final TextViewSemiBoldCustomView tvName;

  @NonNull
  public final TextViewCustomView tvTime;

  private ItemEditHistoryBinding(@NonNull RelativeLayout rootView,
      @Nullable TextViewCustomView tvDash, @NonNull TextViewCustomView tvDate,
      @NonNull TextViewSemiBoldCustomView tvName, @NonNull TextViewCustomView tvTime) {
    this.rootView = rootView;
    this.tvDash = tvDash;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only; the later addView call needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_edit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvDash is optional in this layout
      id = R.id.tvDash;
      // No null check follows, and id is overwritten by the next step, so a missing tvDash can
      // never appear in the exception message.
      TextViewCustomView tvDash = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvDate;
      TextViewCustomView tvDate = ViewBindings.findChildViewById(rootView, id);
      // From here on, a null result breaks out of the block, so the first missing view among
      // tvDate, tvName and tvTime is the one reported.
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewSemiBoldCustomView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewCustomView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The tvDash passed here may be null; the other three are known to be non-null. The cast
      // requires a RelativeLayout root.
      return new ItemEditHistoryBinding((RelativeLayout) rootView, tvDash, tvDate, tvName, tvTime);
    }
    // Converts the failing required ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
