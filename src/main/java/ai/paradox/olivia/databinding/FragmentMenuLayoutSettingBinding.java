/*
 * Binds fragment_menu_layout_setting, a screen made of two included layouts, a tab row with two
 * tab texts, a description and a list. The footer and header are wrapped in their own binding
 * classes. inflate creates the tree and passes it to bind, which resolves seven required children
 * in declaration order. Nested bindings are created as soon as their include is found, before
 * later lookups run. Any miss aborts with an exception naming that id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMenuLayoutSettingBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included footer, the same binding type used by the layout setting error
   * dialog.
   */
  @NonNull
  public final FooterButtonActionRightBinding layoutSettingFooter;

  /**
   * Nested binding for the included header view.
   */
  @NonNull
  public final HeaderCemFilterBinding layoutSettingHeader;

  @NonNull
  public final LinearLayout llTabView;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final TextViewCustomView tvDescription;

  @NonNull
  public final TextViewSemiBoldCustomView tvForAllTab;

  @NonNull
  public final TextViewSemiBoldCustomView tvForYouTab;

  private FragmentMenuLayoutSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterButtonActionRightBinding layoutSettingFooter,
      @NonNull HeaderCemFilterBinding layoutSettingHeader, @NonNull LinearLayout llTabView,
      @NonNull RecyclerView rvMenuList, @NonNull TextViewCustomView tvDescription,
      @NonNull TextViewSemiBoldCustomView tvForAllTab,
      @NonNull TextViewSemiBoldCustomView tvForYouTab) {
    this.rootView = rootView;
    this.layoutSettingFooter = layoutSettingFooter;
    this.layoutSettingHeader = layoutSettingHeader;
    this.llTabView = llTabView;
    this.rvMenuList = rvMenuList;
    this.tvDescription = tvDescription;
    this.tvForAllTab = tvForAllTab;
    this.tvForYouTab = tvForYouTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuLayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuLayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent only gives layout parameters. Attachment is
    // done by addView below, which needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_menu_layout_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuLayoutSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it below.
    int id;
    // The footer is looked up first and tvForYouTab last. If only tvForYouTab is missing, six
    // lookups succeed, both nested bindings are built and then dropped, and the exception names
    // tvForYouTab.
    missingId: {
      id = R.id.layoutSettingFooter;
      View layoutSettingFooter = ViewBindings.findChildViewById(rootView, id);
      // Checked before wrapping so that a null root is not passed to the nested bind and the error
      // names the footer id.
      if (layoutSettingFooter == null) {
        break missingId;
      }
      FooterButtonActionRightBinding binding_layoutSettingFooter = FooterButtonActionRightBinding.bind(layoutSettingFooter);

      id = R.id.layoutSettingHeader;
      View layoutSettingHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingHeader == null) {
        break missingId;
      }
      HeaderCemFilterBinding binding_layoutSettingHeader = HeaderCemFilterBinding.bind(layoutSettingHeader);

      id = R.id.llTabView;
      // A view with this id must be a LinearLayout, or the cast inside the lookup throws
      // ClassCastException.
      LinearLayout llTabView = ViewBindings.findChildViewById(rootView, id);
      if (llTabView == null) {
        break missingId;
      }

      id = R.id.rvMenuList;
      RecyclerView rvMenuList = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvForAllTab;
      TextViewSemiBoldCustomView tvForAllTab = ViewBindings.findChildViewById(rootView, id);
      if (tvForAllTab == null) {
        break missingId;
      }

      id = R.id.tvForYouTab;
      TextViewSemiBoldCustomView tvForYouTab = ViewBindings.findChildViewById(rootView, id);
      if (tvForYouTab == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast.
      return new FragmentMenuLayoutSettingBinding((RelativeLayout) rootView,
          binding_layoutSettingFooter, binding_layoutSettingHeader, llTabView, rvMenuList,
          tvDescription, tvForAllTab, tvForYouTab);
    }
    // The message uses the full resource name of the id left in id when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
