/*
 * Gives typed access to the five children of the fragment_form_improve_detail layout, whose
 * top-level view is a NestedScrollView. The inflate overloads inflate the layout and pass it to
 * bind. bind finds each child by ID and either builds the binding or throws a NullPointerException
 * naming the first ID not found; no child here is optional.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFormImproveDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to NestedScrollView only at construction,
   * after all lookups succeed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgFormAccepted;

  @NonNull
  public final RelativeLayout rlFormAccepted;

  @NonNull
  public final RecyclerView rvFormDetailList;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormAccepted;

  @NonNull
  public final TextViewCustomView tvFormAcceptedDate;

  private FragmentFormImproveDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgFormAccepted, @NonNull RelativeLayout rlFormAccepted,
      @NonNull RecyclerView rvFormDetailList, @NonNull TextViewSemiBoldCustomView tvFormAccepted,
      @NonNull TextViewCustomView tvFormAcceptedDate) {
    this.rootView = rootView;
    this.imgFormAccepted = imgFormAccepted;
    this.rlFormAccepted = rlFormAccepted;
    this.rvFormDetailList = rvFormDetailList;
    this.tvFormAccepted = tvFormAccepted;
    this.tvFormAcceptedDate = tvFormAcceptedDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormImproveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormImproveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. The addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_form_improve_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormImproveDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and the first null skips the constructor. A root of the wrong
    // type is therefore only noticed once all five children are found.
    missingId: {
      id = R.id.imgFormAccepted;
      ImageView imgFormAccepted = ViewBindings.findChildViewById(rootView, id);
      if (imgFormAccepted == null) {
        break missingId;
      }

      id = R.id.rlFormAccepted;
      RelativeLayout rlFormAccepted = ViewBindings.findChildViewById(rootView, id);
      if (rlFormAccepted == null) {
        break missingId;
      }

      id = R.id.rvFormDetailList;
      RecyclerView rvFormDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvFormDetailList == null) {
        break missingId;
      }

      id = R.id.tvFormAccepted;
      TextViewSemiBoldCustomView tvFormAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvFormAccepted == null) {
        break missingId;
      }

      id = R.id.tvFormAcceptedDate;
      TextViewCustomView tvFormAcceptedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFormAcceptedDate == null) {
        break missingId;
      }

      return new FragmentFormImproveDetailBinding((NestedScrollView) rootView, imgFormAccepted,
          rlFormAccepted, rvFormDetailList, tvFormAccepted, tvFormAcceptedDate);
    }
    // id is the last ID assigned, which is the lookup that broke out. getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
