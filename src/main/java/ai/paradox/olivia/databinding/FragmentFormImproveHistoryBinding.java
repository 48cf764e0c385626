/*
 * Gives typed access to the children of the fragment_form_improve_history layout: three images, an
 * empty-state container and a list, under a FrameLayout root. Both inflate overloads end in bind.
 * bind resolves each child by ID and throws a NullPointerException with the resource name of the
 * first one not found.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFormImproveHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout. The cast in bind fails with ClassCastException if the
   * view passed there is another type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final ImageView imgIcon2;

  @NonNull
  public final ImageView imgIcon3;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvFormHistoryList;

  private FragmentFormImproveHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgIcon1, @NonNull ImageView imgIcon2, @NonNull ImageView imgIcon3,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvFormHistoryList) {
    this.rootView = rootView;
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.imgIcon3 = imgIcon3;
    this.llEmpty = llEmpty;
    this.rvFormHistoryList = rvFormHistoryList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormImproveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormImproveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_form_improve_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormImproveHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The five required lookups share one labeled block, and any null leaves it with id set to the
    // missing view's ID.
    missingId: {
      id = R.id.imgIcon1;
      ImageView imgIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon1 == null) {
        break missingId;
      }

      id = R.id.imgIcon2;
      ImageView imgIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon2 == null) {
        break missingId;
      }

      id = R.id.imgIcon3;
      ImageView imgIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon3 == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rvFormHistoryList;
      RecyclerView rvFormHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvFormHistoryList == null) {
        break missingId;
      }

      return new FragmentFormImproveHistoryBinding((FrameLayout) rootView, imgIcon1, imgIcon2,
          imgIcon3, llEmpty, rvFormHistoryList);
    }
    // Example: if imgIcon2 is missing, imgIcon1 succeeds, id becomes R.id.imgIcon2, the break
    // fires, and that ID's name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
