/*
 * Binds the fragment_ev_setting_wifi layout to typed fields under a ConstraintLayout root. Both
 * inflate overloads end in bind, which looks up ten children in a fixed order. It stops at the
 * first one missing and throws with that view's resource name. Every field is therefore non-null
 * once an instance exists. The header is an included layout, so it is exposed as an
 * AppBarMainNoRightTitleBinding whose own fields reach its children.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.FooterAppBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvSettingWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FooterAppBar faFooter;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgWifiSetting;

  /**
   * A nested binding built from the view found under R.id.layoutHeader, not a view itself.
   */
  @NonNull
  public final AppBarMainNoRightTitleBinding layoutHeader;

  /**
   * Declared as LinearLayout. The lookup in bind casts whatever view carries this id, so a view of
   * another type would fail with ClassCastException at that assignment.
   */
  @NonNull
  public final LinearLayout rlGotoSetting;

  @NonNull
  public final TextViewCustomView tvCompanyName;

  @NonNull
  public final TextViewCustomView tvDescription;

  @NonNull
  public final TextViewSemiBoldCustomView tvGoToWifiSettings;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  /**
   * Private, so every instance comes from bind with all ten views already checked for null.
   */
  private FragmentEvSettingWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull FooterAppBar faFooter, @NonNull AppCompatImageView imgInfo,
      @NonNull AppCompatImageView imgNext, @NonNull AppCompatImageView imgWifiSetting,
      @NonNull AppBarMainNoRightTitleBinding layoutHeader, @NonNull LinearLayout rlGotoSetting,
      @NonNull TextViewCustomView tvCompanyName, @NonNull TextViewCustomView tvDescription,
      @NonNull TextViewSemiBoldCustomView tvGoToWifiSettings,
      @NonNull TextViewSemiBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.faFooter = faFooter;
    this.imgInfo = imgInfo;
    this.imgNext = imgNext;
    this.imgWifiSetting = imgWifiSetting;
    this.layoutHeader = layoutHeader;
    this.rlGotoSetting = rlGotoSetting;
    this.tvCompanyName = tvCompanyName;
    this.tvDescription = tvDescription;
    this.tvGoToWifiSettings = tvGoToWifiSettings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvSettingWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvSettingWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the attach below is conditional, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ev_setting_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvSettingWifiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All ten lookups are required, and their order decides which id is reported when several
    // views are missing. For example, if both imgInfo and tvTitle are absent, only imgInfo is
    // named.
    missingId: {
      id = R.id.faFooter;
      FooterAppBar faFooter = ViewBindings.findChildViewById(rootView, id);
      if (faFooter == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgWifiSetting;
      AppCompatImageView imgWifiSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgWifiSetting == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // The include is fetched as a plain View and null-checked before it is wrapped, so the
      // nested bind below never receives null.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      AppBarMainNoRightTitleBinding binding_layoutHeader = AppBarMainNoRightTitleBinding.bind(layoutHeader);

      id = R.id.rlGotoSetting;
      LinearLayout rlGotoSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlGotoSetting == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextViewCustomView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGoToWifiSettings;
      TextViewSemiBoldCustomView tvGoToWifiSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToWifiSettings == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, which matches getRoot's
      // narrowed return type.
      return new FragmentEvSettingWifiBinding((ConstraintLayout) rootView, faFooter, imgInfo,
          imgNext, imgWifiSetting, binding_layoutHeader, rlGotoSetting, tvCompanyName, tvDescription,
          tvGoToWifiSettings, tvTitle);
    }
    // id is the last value assigned before the break, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
