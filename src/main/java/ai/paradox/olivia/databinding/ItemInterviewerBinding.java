/*
 * Wraps the item_interviewer layout: a header with a type name, a more label and an expand image,
 * plus a RecyclerView for detail rows. Both inflate overloads delegate to bind, which resolves
 * five ids in a fixed order. It returns only when all are present and otherwise throws with the
 * name of the first id it fails to find. The binding sets no adapter or layout manager on
 * rCVDetail and only hands out the reference.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInterviewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgExpandDetail;

  @NonNull
  public final RecyclerView rCVDetail;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextViewCustomView tvMore;

  @NonNull
  public final TextViewBoldCustomView tvTypeName;

  private ItemInterviewerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgExpandDetail, @NonNull RecyclerView rCVDetail,
      @NonNull RelativeLayout rlHeader, @NonNull TextViewCustomView tvMore,
      @NonNull TextViewBoldCustomView tvTypeName) {
    this.rootView = rootView;
    this.imgExpandDetail = imgExpandDetail;
    this.rCVDetail = rCVDetail;
    this.rlHeader = rlHeader;
    this.tvMore = tvMore;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching happens below, so the returned root is
    // always the inflated LinearLayout.
    View root = inflater.inflate(R.layout.item_interviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first failed check wins. With both imgExpandDetail and tvMore missing, the block
      // breaks here and the message names imgExpandDetail.
      id = R.id.imgExpandDetail;
      ImageView imgExpandDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandDetail == null) {
        break missingId;
      }

      id = R.id.rCVDetail;
      RecyclerView rCVDetail = ViewBindings.findChildViewById(rootView, id);
      if (rCVDetail == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextViewCustomView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextViewBoldCustomView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // All five lookups returned non-null by this point, so only the root cast can still fail,
      // with ClassCastException.
      return new ItemInterviewerBinding((LinearLayout) rootView, imgExpandDetail, rCVDetail,
          rlHeader, tvMore, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
