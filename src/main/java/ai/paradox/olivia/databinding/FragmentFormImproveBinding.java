/*
 * Gives typed access to the children of the fragment_form_improve layout, whose top-level view is
 * a RelativeLayout. The inflate overloads inflate that layout and hand the result to bind. bind
 * looks up each child by ID, wraps the two included sub-layouts in their own binding classes and
 * builds an instance with fixed fields. Every child here is required, so the first one not found
 * makes bind throw a NullPointerException carrying that ID's resource name.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentFormImproveBinding implements ViewBinding {
  /**
   * Same object as rlForm, since bind casts the passed view to RelativeLayout for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerFormAction;

  @NonNull
  public final ImageView imgFormViewImage;

  /**
   * Binding for an included sub-layout, created by that class's bind on the view found under
   * layoutFormAction.
   */
  @NonNull
  public final FooterCemFilterBinding layoutFormAction;

  @NonNull
  public final LinearLayout llFormTab;

  @NonNull
  public final AppBarActionTabHireBinding rlEmployeeBanner;

  /**
   * Not a child lookup: this is the root view itself, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlForm;

  @NonNull
  public final RelativeLayout rlFormAction;

  @NonNull
  public final TabLayout tlFormImproveTab;

  @NonNull
  public final ViewPager2 vpFormImprovePager;

  @NonNull
  public final WebView wvFormViewDoc;

  private FragmentFormImproveBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerFormAction, @NonNull ImageView imgFormViewImage,
      @NonNull FooterCemFilterBinding layoutFormAction, @NonNull LinearLayout llFormTab,
      @NonNull AppBarActionTabHireBinding rlEmployeeBanner, @NonNull RelativeLayout rlForm,
      @NonNull RelativeLayout rlFormAction, @NonNull TabLayout tlFormImproveTab,
      @NonNull ViewPager2 vpFormImprovePager, @NonNull WebView wvFormViewDoc) {
    this.rootView = rootView;
    this.containerFormAction = containerFormAction;
    this.imgFormViewImage = imgFormViewImage;
    this.layoutFormAction = layoutFormAction;
    this.llFormTab = llFormTab;
    this.rlEmployeeBanner = rlEmployeeBanner;
    this.rlForm = rlForm;
    this.rlFormAction = rlFormAction;
    this.tlFormImproveTab = tlFormImproveTab;
    this.vpFormImprovePager = vpFormImprovePager;
    this.wvFormViewDoc = wvFormViewDoc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormImproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. Attaching happens next,
    // and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_form_improve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormImproveBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out to the throw below, with id still holding the ID that
    // failed.
    missingId: {
      id = R.id.containerFormAction;
      FrameLayout containerFormAction = ViewBindings.findChildViewById(rootView, id);
      if (containerFormAction == null) {
        break missingId;
      }

      id = R.id.imgFormViewImage;
      ImageView imgFormViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imgFormViewImage == null) {
        break missingId;
      }

      id = R.id.layoutFormAction;
      View layoutFormAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormAction == null) {
        break missingId;
      }
      FooterCemFilterBinding binding_layoutFormAction = FooterCemFilterBinding.bind(layoutFormAction);

      id = R.id.llFormTab;
      LinearLayout llFormTab = ViewBindings.findChildViewById(rootView, id);
      if (llFormTab == null) {
        break missingId;
      }

      id = R.id.rlEmployeeBanner;
      View rlEmployeeBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlEmployeeBanner == null) {
        break missingId;
      }
      AppBarActionTabHireBinding binding_rlEmployeeBanner = AppBarActionTabHireBinding.bind(rlEmployeeBanner);

      // This cast runs before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-ID error.
      RelativeLayout rlForm = (RelativeLayout) rootView;

      id = R.id.rlFormAction;
      RelativeLayout rlFormAction = ViewBindings.findChildViewById(rootView, id);
      if (rlFormAction == null) {
        break missingId;
      }

      id = R.id.tlFormImproveTab;
      TabLayout tlFormImproveTab = ViewBindings.findChildViewById(rootView, id);
      if (tlFormImproveTab == null) {
        break missingId;
      }

      id = R.id.vpFormImprovePager;
      ViewPager2 vpFormImprovePager = ViewBindings.findChildViewById(rootView, id);
      if (vpFormImprovePager == null) {
        break missingId;
      }

      id = R.id.wvFormViewDoc;
      WebView wvFormViewDoc = ViewBindings.findChildViewById(rootView, id);
      if (wvFormViewDoc == null) {
        break missingId;
      }

      return new FragmentFormImproveBinding((RelativeLayout) rootView, containerFormAction,
          imgFormViewImage, binding_layoutFormAction, llFormTab, binding_rlEmployeeBanner, rlForm,
          rlFormAction, tlFormImproveTab, vpFormImprovePager, wvFormViewDoc);
    }
    // Example: a layout lacking wvFormViewDoc passes all earlier checks, then breaks with id equal
    // to R.id.wvFormViewDoc, and that ID's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
