/*
 * Binds the status-update fragment layout: a LinearLayout root plus two required children,
 * llStatusLayoutList and tvUpdateStatusMessage. inflate creates R.layout.fragment_status_update
 * and passes the root to bind. bind looks up both IDs and throws a NullPointerException naming the
 * first one missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStatusUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStatusLayoutList;

  @NonNull
  public final TextViewCustomView tvUpdateStatusMessage;

  private FragmentStatusUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStatusLayoutList, @NonNull TextViewCustomView tvUpdateStatusMessage) {
    this.rootView = rootView;
    this.llStatusLayoutList = llStatusLayoutList;
    this.tvUpdateStatusMessage = tvUpdateStatusMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here lets the inflater take layout params from parent without attaching. When
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_status_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llStatusLayoutList;
      LinearLayout llStatusLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (llStatusLayoutList == null) {
        break missingId;
      }

      id = R.id.tvUpdateStatusMessage;
      TextViewCustomView tvUpdateStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateStatusMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a missing ID is
      // reported before a wrong root type would be.
      return new FragmentStatusUpdateBinding((LinearLayout) rootView, llStatusLayoutList,
          tvUpdateStatusMessage);
    }
    // The message carries the full resource name of whichever of the two IDs was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
