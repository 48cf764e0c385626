/*
 * Binds the views of the fragment_cfm_choose_time layout to typed fields, so callers reach them
 * without calling findViewById themselves. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each child by id, wraps the phone footer in its own
 * FooterSchedulingBinding, and returns an instance whose fields never change afterwards. A missing
 * required view makes bind throw an exception that names that id, while the two footers may be
 * absent and then stay null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.FooterAppBar;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCfmChooseTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headerViewLine;

  @NonNull
  public final PhoneHeaderChildView itemHeader;

  /**
   * Null when the inflated variant has no itemPhoneFooter; otherwise a nested binding over that
   * footer's own children, so callers must null-check it before reaching into it.
   */
  @Nullable
  public final FooterSchedulingBinding itemPhoneFooter;

  /**
   * Null when no itemTabletFooter view is found; unlike the phone footer, it is held as the view
   * itself rather than as a nested binding.
   */
  @Nullable
  public final FooterAppBar itemTabletFooter;

  @NonNull
  public final ConstraintLayout rlChooseTimeContent;

  @NonNull
  public final RecyclerView rvItvTime;

  @NonNull
  public final TextViewSemiBoldCustomView tvChooseTimeTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvDateTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvTimeZoneSelected;

  private FragmentCfmChooseTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerViewLine, @NonNull PhoneHeaderChildView itemHeader,
      @Nullable FooterSchedulingBinding itemPhoneFooter, @Nullable FooterAppBar itemTabletFooter,
      @NonNull ConstraintLayout rlChooseTimeContent, @NonNull RecyclerView rvItvTime,
      @NonNull TextViewSemiBoldCustomView tvChooseTimeTitle,
      @NonNull TextViewSemiBoldCustomView tvDateTitle,
      @NonNull TextViewSemiBoldCustomView tvTimeZoneSelected) {
    this.rootView = rootView;
    this.headerViewLine = headerViewLine;
    this.itemHeader = itemHeader;
    this.itemPhoneFooter = itemPhoneFooter;
    this.itemTabletFooter = itemTabletFooter;
    this.rlChooseTimeContent = rlChooseTimeContent;
    this.rvItvTime = rvItvTime;
    this.tvChooseTimeTitle = tvChooseTimeTitle;
    this.tvDateTitle = tvDateTitle;
    this.tvTimeZoneSelected = tvTimeZoneSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCfmChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCfmChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached; because attaching happens afterwards through addView, attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cfm_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCfmChooseTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup first stores its id in id, so breaking out of this labeled block leaves
    // id on the first view not found. Lookups run in alphabetical id order, so if both rvItvTime
    // and tvDateTitle are missing, the message names rvItvTime.
    missingId: {
      id = R.id.headerViewLine;
      View headerViewLine = ViewBindings.findChildViewById(rootView, id);
      if (headerViewLine == null) {
        break missingId;
      }

      id = R.id.itemHeader;
      PhoneHeaderChildView itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      // Phone and tablet footers are optional; only one of them exists per layout variant.
      View itemPhoneFooter = ViewBindings.findChildViewById(rootView, R.id.itemPhoneFooter);
      // The optional lookups pass R.id values directly and never touch id, so their absence cannot
      // reach the error path; the footer's children are bound only when the footer itself was
      // found.
      FooterSchedulingBinding itemPhoneFooterBinding = null;
      if (itemPhoneFooter != null) {
        itemPhoneFooterBinding = FooterSchedulingBinding.bind(itemPhoneFooter);
      }

      FooterAppBar itemTabletFooter = ViewBindings.findChildViewById(rootView, R.id.itemTabletFooter);

      id = R.id.rlChooseTimeContent;
      ConstraintLayout rlChooseTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseTimeContent == null) {
        break missingId;
      }

      id = R.id.rvItvTime;
      RecyclerView rvItvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvItvTime == null) {
        break missingId;
      }

      id = R.id.tvChooseTimeTitle;
      TextViewSemiBoldCustomView tvChooseTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextViewSemiBoldCustomView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeZoneSelected;
      TextViewSemiBoldCustomView tvTimeZoneSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneSelected == null) {
        break missingId;
      }

      // Reached only after every required lookup succeeded; both footer values may still be null
      // here.
      return new FragmentCfmChooseTimeBinding((ConstraintLayout) rootView, headerViewLine,
          itemHeader, itemPhoneFooterBinding, itemTabletFooter, rlChooseTimeContent, rvItvTime,
          tvChooseTimeTitle, tvDateTitle, tvTimeZoneSelected);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
