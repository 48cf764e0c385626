/*
 * Binds fragment_menu_layout_setting_error_dialog: a content container plus an included footer and
 * an included header. The footer and header are each wrapped in their own binding class. inflate
 * creates the tree and optionally attaches it, then bind checks the three children in order. bind
 * either returns the binding or throws naming the first absent id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMenuLayoutSettingErrorDialogBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flContentError;

  @NonNull
  public final FooterButtonActionRightBinding itemFooter;

  /**
   * The header include is exposed as an AppBarAttributeBinding, so its contents are reached
   * through that nested binding.
   */
  @NonNull
  public final AppBarAttributeBinding itemHeader;

  private FragmentMenuLayoutSettingErrorDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flContentError, @NonNull FooterButtonActionRightBinding itemFooter,
      @NonNull AppBarAttributeBinding itemHeader) {
    this.rootView = rootView;
    this.flContentError = flContentError;
    this.itemFooter = itemFooter;
    this.itemHeader = itemHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuLayoutSettingErrorDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuLayoutSettingErrorDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attachment to the addView below and uses parent only for layout parameters. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu_layout_setting_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuLayoutSettingErrorDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it below.
    int id;
    // Checked in declaration order. If flContentError is missing, neither include is searched and
    // the exception names flContentError.
    missingId: {
      id = R.id.flContentError;
      LinearLayout flContentError = ViewBindings.findChildViewById(rootView, id);
      if (flContentError == null) {
        break missingId;
      }

      id = R.id.itemFooter;
      View itemFooter = ViewBindings.findChildViewById(rootView, id);
      // Null is caught here before wrapping, so the missing footer is reported by its own id
      // rather than reaching the nested bind.
      if (itemFooter == null) {
        break missingId;
      }
      FooterButtonActionRightBinding binding_itemFooter = FooterButtonActionRightBinding.bind(itemFooter);

      id = R.id.itemHeader;
      View itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }
      AppBarAttributeBinding binding_itemHeader = AppBarAttributeBinding.bind(itemHeader);

      return new FragmentMenuLayoutSettingErrorDialogBinding((RelativeLayout) rootView,
          flContentError, binding_itemFooter, binding_itemHeader);
    }
    // For example, a missing header gives a message ending in id/itemHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
