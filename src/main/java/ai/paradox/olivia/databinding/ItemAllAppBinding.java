/*
 * Binds the item_all_app layout, a LinearLayout root holding a RecyclerView and a semi-bold
 * section title, to typed fields; both inflate methods end in bind, which checks that both
 * children exist before it constructs the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAllAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rCVAllApp;

  @NonNull
  public final TextViewSemiBoldCustomView tvSection;

  private ItemAllAppBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rCVAllApp,
      @NonNull TextViewSemiBoldCustomView tvSection) {
    this.rootView = rootView;
    this.rCVAllApp = rCVAllApp;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent-derived layout params, so
    // adding it to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllAppBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the exception below names exactly the view that was absent.
    int id;
    missingId: {
      id = R.id.rCVAllApp;
      // The RecyclerView is only located here; no adapter or layout manager is set, so callers
      // configure it through rCVAllApp.
      RecyclerView rCVAllApp = ViewBindings.findChildViewById(rootView, id);
      if (rCVAllApp == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextViewSemiBoldCustomView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      return new ItemAllAppBinding((LinearLayout) rootView, rCVAllApp, tvSection);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
