/*
 * Binds item_ev_list_itv, a LinearLayout with a RecyclerView of session details and two semi-bold
 * labels for the session name and time. Callers inflate through either overload or pass an
 * existing root to bind. bind resolves the three children by ID and returns the binding, or throws
 * NullPointerException naming the first absent one.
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
 * Class ItemEvListItvBinding
 * Class binding for layout item_ev_list_itv.xml
 */
public final class ItemEvListItvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each item has its own nested RecyclerView, found inside this row's root rather than shared
   * across rows.
   */
  @NonNull
  public final RecyclerView rCVSessionDetails;

  @NonNull
  public final TextViewSemiBoldCustomView tvSessionName;

  @NonNull
  public final TextViewSemiBoldCustomView tvSessionTime;

  private ItemEvListItvBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rCVSessionDetails, @NonNull TextViewSemiBoldCustomView tvSessionName,
      @NonNull TextViewSemiBoldCustomView tvSessionTime) {
    this.rootView = rootView;
    this.rCVSessionDetails = rCVSessionDetails;
    this.tvSessionName = tvSessionName;
    this.tvSessionTime = tvSessionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvListItvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvListItvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ev_list_itv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only the subtree under rootView, so a view with a matching ID outside it is
   * never returned.
   */
  @NonNull
  public static ItemEvListItvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error message. A missing list is reported before the labels are
      // checked.
      id = R.id.rCVSessionDetails;
      RecyclerView rCVSessionDetails = ViewBindings.findChildViewById(rootView, id);
      if (rCVSessionDetails == null) {
        break missingId;
      }

      id = R.id.tvSessionName;
      TextViewSemiBoldCustomView tvSessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionName == null) {
        break missingId;
      }

      id = R.id.tvSessionTime;
      TextViewSemiBoldCustomView tvSessionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTime == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null. The root cast is the one remaining
      // failure point.
      return new ItemEvListItvBinding((LinearLayout) rootView, rCVSessionDetails, tvSessionName,
          tvSessionTime);
    }
    // Turns the stored numeric ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
