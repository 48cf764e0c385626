/*
 * Binds the views of the fragment_scheduling_prep_detail layout, whose root is a LinearLayout, to
 * typed fields. Either inflate overload inflates the layout and passes its root to bind. bind
 * checks each of six ids in turn and wraps the two included layouts in their own binding objects.
 * Every field is required, so a successful bind never leaves a field null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSchedulingPrepDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included layout found under the itemAddNotes id. Like layoutFooter, it is
   * wrapped only after its view is confirmed present.
   */
  @NonNull
  public final ItemHireTabBinding itemAddNotes;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FooterSchedulingBinding layoutFooter;

  @NonNull
  public final RecyclerView rvPrepSectionList;

  @NonNull
  public final TextViewSemiBoldCustomView tvEditCandidatePrepTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvHeaderTitle;

  private FragmentSchedulingPrepDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemHireTabBinding itemAddNotes, @NonNull AppCompatImageView ivBack,
      @NonNull FooterSchedulingBinding layoutFooter, @NonNull RecyclerView rvPrepSectionList,
      @NonNull TextViewSemiBoldCustomView tvEditCandidatePrepTitle,
      @NonNull TextViewSemiBoldCustomView tvHeaderTitle) {
    this.rootView = rootView;
    this.itemAddNotes = itemAddNotes;
    this.ivBack = ivBack;
    this.layoutFooter = layoutFooter;
    this.rvPrepSectionList = rvPrepSectionList;
    this.tvEditCandidatePrepTitle = tvEditCandidatePrepTitle;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingPrepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingPrepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The root is added to parent by hand only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scheduling_prep_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No lookup here is optional: all six are null-checked. The first one missing, in the order
   * itemAddNotes, ivBack, layoutFooter, rvPrepSectionList, tvEditCandidatePrepTitle,
   * tvHeaderTitle, ends the block with its id.
   */
  @NonNull
  public static FragmentSchedulingPrepDetailBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the exception below.
    int id;
    missingId: {
      id = R.id.itemAddNotes;
      View itemAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (itemAddNotes == null) {
        break missingId;
      }
      ItemHireTabBinding binding_itemAddNotes = ItemHireTabBinding.bind(itemAddNotes);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      FooterSchedulingBinding binding_layoutFooter = FooterSchedulingBinding.bind(layoutFooter);

      id = R.id.rvPrepSectionList;
      RecyclerView rvPrepSectionList = ViewBindings.findChildViewById(rootView, id);
      if (rvPrepSectionList == null) {
        break missingId;
      }

      id = R.id.tvEditCandidatePrepTitle;
      TextViewSemiBoldCustomView tvEditCandidatePrepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCandidatePrepTitle == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextViewSemiBoldCustomView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new FragmentSchedulingPrepDetailBinding((LinearLayout) rootView, binding_itemAddNotes,
          ivBack, binding_layoutFooter, rvPrepSectionList, tvEditCandidatePrepTitle, tvHeaderTitle);
    }
    // Example: a tree without rvPrepSectionList leaves id at that value. The message becomes
    // "Missing required view with ID: " followed by a name of the form
    // package:id/rvPrepSectionList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
