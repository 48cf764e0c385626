/*
 * Holds direct references to the views of the item_requisition_assigned layout so callers can fill
 * in a requisition row without repeated view lookups. Either inflate overload builds the layout
 * tree and passes its root to bind, which looks up each of the twelve required children by id in a
 * fixed order and throws as soon as one is absent. Only when every lookup succeeds does bind call
 * the private constructor. Each reference is final, so one binding stays tied to the single tree
 * it was built from.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.PlusMoreTextView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRequisitionAssignedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final TextViewCustomView tvCategory;

  @NonNull
  public final PlusMoreTextView tvEmployeeId;

  @NonNull
  public final PlusMoreTextView tvEmployeeType;

  @NonNull
  public final TextViewCustomView tvEmploymentType;

  @NonNull
  public final TextViewCustomView tvId;

  @NonNull
  public final TextViewCustomView tvJobType;

  @NonNull
  public final PlusMoreTextView tvLocationId;

  @NonNull
  public final PlusMoreTextView tvLocationName;

  @NonNull
  public final TextViewCustomView tvStatus;

  @NonNull
  public final TextViewCustomView tvTitle;

  @NonNull
  public final View vBottomLine;

  /**
   * Private so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ItemRequisitionAssignedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnContent, @NonNull TextViewCustomView tvCategory,
      @NonNull PlusMoreTextView tvEmployeeId, @NonNull PlusMoreTextView tvEmployeeType,
      @NonNull TextViewCustomView tvEmploymentType, @NonNull TextViewCustomView tvId,
      @NonNull TextViewCustomView tvJobType, @NonNull PlusMoreTextView tvLocationId,
      @NonNull PlusMoreTextView tvLocationName, @NonNull TextViewCustomView tvStatus,
      @NonNull TextViewCustomView tvTitle, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.lnContent = lnContent;
    this.tvCategory = tvCategory;
    this.tvEmployeeId = tvEmployeeId;
    this.tvEmployeeType = tvEmployeeType;
    this.tvEmploymentType = tvEmploymentType;
    this.tvId = tvId;
    this.tvJobType = tvJobType;
    this.tvLocationId = tvLocationId;
    this.tvLocationName = tvLocationName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequisitionAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequisitionAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, yet parent is still passed so the root's layout params
    // are created from it. Attaching happens separately below. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_requisition_assigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the returned binding wraps the same view that was
    // just attached.
    return bind(root);
  }

  @NonNull
  public static ItemRequisitionAssignedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Every step assigns id first and then breaks out of this block if the view is null. Reaching
    // the code after the block therefore always means a required view was missing. For example, if
    // tvStatus is absent, the first nine lookups succeed, id equals R.id.tvStatus at the break,
    // and the message names that resource.
    missingId: {
      id = R.id.lnContent;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextViewCustomView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvEmployeeId;
      PlusMoreTextView tvEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeId == null) {
        break missingId;
      }

      id = R.id.tvEmployeeType;
      PlusMoreTextView tvEmployeeType = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeType == null) {
        break missingId;
      }

      id = R.id.tvEmploymentType;
      TextViewCustomView tvEmploymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvEmploymentType == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextViewCustomView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvJobType;
      TextViewCustomView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tvLocationId;
      PlusMoreTextView tvLocationId = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationId == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      PlusMoreTextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextViewCustomView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemRequisitionAssignedBinding((LinearLayout) rootView, lnContent, tvCategory,
          tvEmployeeId, tvEmployeeType, tvEmploymentType, tvId, tvJobType, tvLocationId,
          tvLocationName, tvStatus, tvTitle, vBottomLine);
    }
    // getResourceName converts the numeric id into its readable package:type/entry form so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
