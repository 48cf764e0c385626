/*
 * Wraps the offline-mode login layout, whose root is a ConstraintLayout, and exposes its child
 * views as final fields. Inflation hands the new root to bind. bind looks up each child by ID in a
 * fixed order, wraps the included toolbar in AppBarMainNoRightTitleBinding, and throws a
 * NullPointerException naming the first required view it cannot find. Of the ten children, only
 * llOfflineDesc may be missing; every other lookup breaks out to the error path on null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOfflineModeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDropDown;

  /**
   * Binding of the included toolbar layout: the included view is found by its ID and then passed
   * to the toolbar's own bind.
   */
  @NonNull
  public final AppBarMainNoRightTitleBinding layoutToolbar;

  /**
   * The only nullable child here, because bind stores the lookup result without a check; code that
   * uses it must handle null.
   */
  @Nullable
  public final LinearLayout llOfflineDesc;

  @NonNull
  public final LinearLayout llSelectRegion;

  @NonNull
  public final LinearLayout lnAccessToOffline;

  @NonNull
  public final TextViewSemiBoldCustomView tvAccessToOffline;

  @NonNull
  public final TextViewCustomView tvLoginCopyRight;

  @NonNull
  public final TextViewSemiBoldCustomView tvOr;

  @NonNull
  public final TextViewCustomView tvSelectRegion;

  @NonNull
  public final TextViewSemiBoldCustomView tvWelcome;

  private FragmentOfflineModeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDropDown, @NonNull AppBarMainNoRightTitleBinding layoutToolbar,
      @Nullable LinearLayout llOfflineDesc, @NonNull LinearLayout llSelectRegion,
      @NonNull LinearLayout lnAccessToOffline,
      @NonNull TextViewSemiBoldCustomView tvAccessToOffline,
      @NonNull TextViewCustomView tvLoginCopyRight, @NonNull TextViewSemiBoldCustomView tvOr,
      @NonNull TextViewCustomView tvSelectRegion, @NonNull TextViewSemiBoldCustomView tvWelcome) {
    this.rootView = rootView;
    this.imgDropDown = imgDropDown;
    this.layoutToolbar = layoutToolbar;
    this.llOfflineDesc = llOfflineDesc;
    this.llSelectRegion = llSelectRegion;
    this.lnAccessToOffline = lnAccessToOffline;
    this.tvAccessToOffline = tvAccessToOffline;
    this.tvLoginCopyRight = tvLoginCopyRight;
    this.tvOr = tvOr;
    this.tvSelectRegion = tvSelectRegion;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineModeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root is inflated without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineModeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_offline_mode_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineModeLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below, so when several required views are absent the error names
    // the first one in this order; for example, if both tvOr and tvWelcome are missing, the
    // message names tvOr.
    missingId: {
      id = R.id.imgDropDown;
      ImageView imgDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // The toolbar view must be found before its binding is made, so the null check comes before
      // the call to AppBarMainNoRightTitleBinding.bind.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      AppBarMainNoRightTitleBinding binding_layoutToolbar = AppBarMainNoRightTitleBinding.bind(layoutToolbar);

      id = R.id.llOfflineDesc;
      // Not checked for null, unlike every other lookup in this method.
      LinearLayout llOfflineDesc = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llSelectRegion;
      LinearLayout llSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (llSelectRegion == null) {
        break missingId;
      }

      id = R.id.lnAccessToOffline;
      LinearLayout lnAccessToOffline = ViewBindings.findChildViewById(rootView, id);
      if (lnAccessToOffline == null) {
        break missingId;
      }

      id = R.id.tvAccessToOffline;
      TextViewSemiBoldCustomView tvAccessToOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessToOffline == null) {
        break missingId;
      }

      id = R.id.tvLoginCopyRight;
      TextViewCustomView tvLoginCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCopyRight == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextViewSemiBoldCustomView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvSelectRegion;
      TextViewCustomView tvSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRegion == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextViewSemiBoldCustomView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a different root type raises
      // ClassCastException instead of the missing-view error.
      return new FragmentOfflineModeLoginBinding((ConstraintLayout) rootView, imgDropDown,
          binding_layoutToolbar, llOfflineDesc, llSelectRegion, lnAccessToOffline,
          tvAccessToOffline, tvLoginCopyRight, tvOr, tvSelectRegion, tvWelcome);
    }
    // Reached only through a break; id holds the ID assigned just before that break, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
