/*
 * Gives typed access to the engagement phone-number layout under a LinearLayout root. Three
 * children are required: the list, the description and the no-data text. The vLine divider is
 * optional. inflate builds the tree and hands it to bind. bind checks the required views in order
 * and throws for the first one missing, then looks up vLine without a check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEngagementPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclEngagementPhoneNumber;

  @NonNull
  public final TextViewCustomView tvDescription;

  @NonNull
  public final TextViewCustomView tvNoData;

  /**
   * Null when the root has no child with this id; the three fields above it are never null.
   */
  @Nullable
  public final View vLine;

  private FragmentEngagementPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclEngagementPhoneNumber, @NonNull TextViewCustomView tvDescription,
      @NonNull TextViewCustomView tvNoData, @Nullable View vLine) {
    this.rootView = rootView;
    this.rclEngagementPhoneNumber = rclEngagementPhoneNumber;
    this.tvDescription = tvDescription;
    this.tvNoData = tvNoData;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEngagementPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEngagementPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching follows, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_engagement_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEngagementPhoneNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.rclEngagementPhoneNumber;
      RecyclerView rclEngagementPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rclEngagementPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextViewCustomView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // All breaks come before this lookup, so the id assigned here never reaches the exception,
      // and a null vLine is stored as it is.
      View vLine = ViewBindings.findChildViewById(rootView, id = R.id.vLine);

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new FragmentEngagementPhoneNumberBinding((LinearLayout) rootView,
          rclEngagementPhoneNumber, tvDescription, tvNoData, vLine);
    }
    // id is one of the three required ids; for example, a missing tvDescription with the list
    // present gives R.id.tvDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
