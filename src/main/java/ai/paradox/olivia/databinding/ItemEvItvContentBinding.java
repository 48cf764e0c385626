/*
 * Binds the item_ev_itv_content layout: a LinearLayout root holding a RecyclerView and a semi-bold
 * time label, both found by ID. Inflation always runs through bind, which returns a binding only
 * when both children exist. It throws NullPointerException with the resource name of the first one
 * missing.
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

/**
 * Class ItemEvItvContentBinding
 * Class binding for class item_ev_itv_content.xml
 */
public final class ItemEvItvContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This list view is found inside the item, so each row has its own RecyclerView and needs its
   * own adapter.
   */
  @NonNull
  public final RecyclerView rCVItvs;

  @NonNull
  public final TextViewSemiBoldCustomView tvTime;

  private ItemEvItvContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rCVItvs, @NonNull TextViewSemiBoldCustomView tvTime) {
    this.rootView = rootView;
    this.rCVItvs = rCVItvs;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvItvContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvItvContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ev_itv_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up rCVItvs first and then tvTime. If both are missing, the message names rCVItvs,
   * because the block breaks at the first failure.
   */
  @NonNull
  public static ItemEvItvContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rCVItvs;
      RecyclerView rCVItvs = ViewBindings.findChildViewById(rootView, id);
      if (rCVItvs == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewSemiBoldCustomView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the view passed in is not a
      // LinearLayout, even when both children were found.
      return new ItemEvItvContentBinding((LinearLayout) rootView, rCVItvs, tvTime);
    }
    // The id variable still holds the failed lookup's ID here, because the block breaks right
    // after each assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
