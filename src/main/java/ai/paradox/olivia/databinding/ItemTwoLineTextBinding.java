/*
 * Gives typed access to the views of the item_two_line_text layout. bind treats the
 * ConstraintLayout root itself as lnSummarySectionContainer. It then looks up three text views by
 * id in order and throws a NullPointerException naming the first one missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTwoLineTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView rather than a child, so both fields refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout lnSummarySectionContainer;

  @NonNull
  public final TextViewCustomView tvSectionName;

  @NonNull
  public final TextViewCustomView tvSectionValue;

  @NonNull
  public final TextViewSemiBoldCustomView tvStatus;

  private ItemTwoLineTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lnSummarySectionContainer,
      @NonNull TextViewCustomView tvSectionName, @NonNull TextViewCustomView tvSectionValue,
      @NonNull TextViewSemiBoldCustomView tvStatus) {
    this.rootView = rootView;
    this.lnSummarySectionContainer = lnSummarySectionContainer;
    this.tvSectionName = tvSectionName;
    this.tvSectionValue = tvSectionValue;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoLineTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root for bind; attachToParent true then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_two_line_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoLineTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists. It cannot reach the missing-view error,
      // and id stays unset until the next line.
      ConstraintLayout lnSummarySectionContainer = (ConstraintLayout) rootView;

      // From here each failed lookup breaks out with id naming that view; tvSectionName is checked
      // first, so it is the one reported when several are absent.
      id = R.id.tvSectionName;
      TextViewCustomView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.tvSectionValue;
      TextViewCustomView tvSectionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionValue == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextViewSemiBoldCustomView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when tvSectionName, tvSectionValue and tvStatus all exist.
      return new ItemTwoLineTextBinding((ConstraintLayout) rootView, lnSummarySectionContainer,
          tvSectionName, tvSectionValue, tvStatus);
    }
    // Resource name of the failing id, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
