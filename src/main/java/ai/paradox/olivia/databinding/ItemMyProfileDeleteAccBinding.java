/*
 * Binds the item_my_profile_delete_acc layout: inflate passes the root to bind, which finds
 * flDeleteAccount and then tvTitle by id. If one is missing, bind throws a NullPointerException
 * naming it. Otherwise it builds a holder whose root is the LinearLayout itself.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyProfileDeleteAccBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDeleteAccount;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  private ItemMyProfileDeleteAccBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDeleteAccount, @NonNull TextViewSemiBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.flDeleteAccount = flDeleteAccount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProfileDeleteAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProfileDeleteAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_profile_delete_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProfileDeleteAccBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // flDeleteAccount is checked first, so if both views are absent only its id appears in the
    // message.
    missingId: {
      id = R.id.flDeleteAccount;
      FrameLayout flDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (flDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups; a non-LinearLayout root throws
      // ClassCastException instead of the missing-view error.
      return new ItemMyProfileDeleteAccBinding((LinearLayout) rootView, flDeleteAccount, tvTitle);
    }
    // For example, a missing tvTitle gives a message ending in package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
