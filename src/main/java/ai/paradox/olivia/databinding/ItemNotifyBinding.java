/*
 * Wraps the item_notify layout. Its root LinearLayout doubles as llNotify, and its only looked-up
 * child is the title text. inflate ends in bind, which throws if that child is missing.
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

public final class ItemNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final TextViewSemiBoldCustomView tvNotifyTile;

  private ItemNotifyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNotify,
      @NonNull TextViewSemiBoldCustomView tvNotifyTile) {
    this.rootView = rootView;
    this.llNotify = llNotify;
    this.tvNotifyTile = tvNotifyTile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llNotify is the root itself, so a root that is not a LinearLayout throws
      // ClassCastException before the single id check.
      LinearLayout llNotify = (LinearLayout) rootView;

      id = R.id.tvNotifyTile;
      TextViewSemiBoldCustomView tvNotifyTile = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTile == null) {
        break missingId;
      }

      return new ItemNotifyBinding((LinearLayout) rootView, llNotify, tvNotifyTile);
    }
    // Reached only when tvNotifyTile is missing, since it is the sole lookup; id then still holds
    // R.id.tvNotifyTile, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
