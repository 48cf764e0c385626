/*
 * Binds the item_prep_detail layout, a LinearLayout root, to typed fields. Its children include an
 * EditTextSemiBoldView, an ImageView, a DragLinearLayout, several text views, a plain View, and an
 * included layout bound as ItemHireTabBinding. inflate builds the tree and calls bind, which
 * checks each required child in field order. For the included layout, bind passes the found view
 * to ItemHireTabBinding.bind, so the field holds a nested binding rather than the raw view. The
 * private constructor stores the children only when all of them are present; otherwise bind throws
 * with the first missing ID's resource name.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.DragLinearLayout;
import ai.paradox.olivia.custom.EditTextSemiBoldView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPrepDetailBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout, unlike the other bindings in this
   * package, whose roots are ConstraintLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextSemiBoldView edtPrepDetailName;

  @NonNull
  public final ImageView imgPrepDetailAction;

  /**
   * Holds a binding object rather than a view, so the included layout's views are reached through
   * that object's own fields.
   */
  @NonNull
  public final ItemHireTabBinding layoutPrepDetailAdd;

  @NonNull
  public final DragLinearLayout llPrepDetailContent;

  @NonNull
  public final LinearLayout llPrepDetailTitle;

  @NonNull
  public final LinearLayout llPrepDetailValue;

  @NonNull
  public final TextViewCustomView tvPrepDetailNameError;

  @NonNull
  public final TextViewSemiBoldCustomView tvPrepDetailNumber;

  @NonNull
  public final TextViewCustomView tvPrepDetailResume;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewPrepDetail;

  /**
   * Called only from bind, after every lookup has passed and the nested binding has been built.
   */
  private ItemPrepDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextSemiBoldView edtPrepDetailName, @NonNull ImageView imgPrepDetailAction,
      @NonNull ItemHireTabBinding layoutPrepDetailAdd, @NonNull DragLinearLayout llPrepDetailContent,
      @NonNull LinearLayout llPrepDetailTitle, @NonNull LinearLayout llPrepDetailValue,
      @NonNull TextViewCustomView tvPrepDetailNameError,
      @NonNull TextViewSemiBoldCustomView tvPrepDetailNumber,
      @NonNull TextViewCustomView tvPrepDetailResume, @NonNull View viewPrepDetail) {
    this.rootView = rootView;
    this.edtPrepDetailName = edtPrepDetailName;
    this.imgPrepDetailAction = imgPrepDetailAction;
    this.layoutPrepDetailAdd = layoutPrepDetailAdd;
    this.llPrepDetailContent = llPrepDetailContent;
    this.llPrepDetailTitle = llPrepDetailTitle;
    this.llPrepDetailValue = llPrepDetailValue;
    this.tvPrepDetailNameError = tvPrepDetailNameError;
    this.tvPrepDetailNumber = tvPrepDetailNumber;
    this.tvPrepDetailResume = tvPrepDetailResume;
    this.viewPrepDetail = viewPrepDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the root is attached by hand below
    // when requested, which assumes a non-null parent.
    View root = inflater.inflate(R.layout.item_prep_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrepDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID.
    int id;
    missingId: {
      // Checks run in field order, so when several views are missing the message names the
      // earliest one; for example, if both edtPrepDetailName and viewPrepDetail are absent,
      // edtPrepDetailName is reported.
      EditTextSemiBoldView edtPrepDetailName = ViewBindings.findChildViewById(rootView, R.id.edtPrepDetailName);
      if (edtPrepDetailName == null) {
        id = R.id.edtPrepDetailName;
        break missingId;
      }

      ImageView imgPrepDetailAction = ViewBindings.findChildViewById(rootView, R.id.imgPrepDetailAction);
      if (imgPrepDetailAction == null) {
        id = R.id.imgPrepDetailAction;
        break missingId;
      }

      // The included layout is first found as a plain View by its include ID. This null check only
      // confirms the view exists; its inner views are resolved by the nested bind call on the next
      // statement.
      View layoutPrepDetailAdd = ViewBindings.findChildViewById(rootView, R.id.layoutPrepDetailAdd);
      if (layoutPrepDetailAdd == null) {
        id = R.id.layoutPrepDetailAdd;
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, none of the views
      // after it are checked and that exception reaches the caller instead of this method's own
      // message.
      ItemHireTabBinding binding_layoutPrepDetailAdd = ItemHireTabBinding.bind(layoutPrepDetailAdd);

      DragLinearLayout llPrepDetailContent = ViewBindings.findChildViewById(rootView, R.id.llPrepDetailContent);
      if (llPrepDetailContent == null) {
        id = R.id.llPrepDetailContent;
        break missingId;
      }

      LinearLayout llPrepDetailTitle = ViewBindings.findChildViewById(rootView, R.id.llPrepDetailTitle);
      if (llPrepDetailTitle == null) {
        id = R.id.llPrepDetailTitle;
        break missingId;
      }

      LinearLayout llPrepDetailValue = ViewBindings.findChildViewById(rootView, R.id.llPrepDetailValue);
      if (llPrepDetailValue == null) {
        id = R.id.llPrepDetailValue;
        break missingId;
      }

      TextViewCustomView tvPrepDetailNameError = ViewBindings.findChildViewById(rootView, R.id.tvPrepDetailNameError);
      if (tvPrepDetailNameError == null) {
        id = R.id.tvPrepDetailNameError;
        break missingId;
      }

      TextViewSemiBoldCustomView tvPrepDetailNumber = ViewBindings.findChildViewById(rootView, R.id.tvPrepDetailNumber);
      if (tvPrepDetailNumber == null) {
        id = R.id.tvPrepDetailNumber;
        break missingId;
      }

      TextViewCustomView tvPrepDetailResume = ViewBindings.findChildViewById(rootView, R.id.tvPrepDetailResume);
      if (tvPrepDetailResume == null) {
        id = R.id.tvPrepDetailResume;
        break missingId;
      }

      View viewPrepDetail = ViewBindings.findChildViewById(rootView, R.id.viewPrepDetail);
      if (viewPrepDetail == null) {
        id = R.id.viewPrepDetail;
        break missingId;
      }

      // The cast to LinearLayout happens only here, so a root of the wrong type surfaces as a
      // ClassCastException once every child has been found.
      return new ItemPrepDetailBinding((LinearLayout) rootView, edtPrepDetailName, imgPrepDetailAction,
          binding_layoutPrepDetailAdd, llPrepDetailContent, llPrepDetailTitle, llPrepDetailValue,
          tvPrepDetailNameError, tvPrepDetailNumber, tvPrepDetailResume, viewPrepDetail);
    }
    // getResourceName converts the recorded integer ID into its package:type/entry name, so the
    // exception identifies the missing child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
