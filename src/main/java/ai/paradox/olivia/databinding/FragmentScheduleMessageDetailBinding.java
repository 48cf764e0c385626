/*
 * Binds the fragment_schedule_message_detail layout, which has three required parts: a footer
 * action include, an app bar include and a LinearLayout content area. bind looks them up in that
 * order, wraps each include in its own binding type and fails with a NullPointerException naming
 * the first id it cannot find. inflate only creates the tree and hands it to bind, so every public
 * field is non-null once an instance exists.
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

public final class FragmentScheduleMessageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FooterButtonActionBinding layoutMessageScheduleDetailAction;

  @NonNull
  public final AppBarAttributeBinding layoutScheduleMessageDetailHeader;

  @NonNull
  public final LinearLayout llMessageScheduleDetailContent;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentScheduleMessageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterButtonActionBinding layoutMessageScheduleDetailAction,
      @NonNull AppBarAttributeBinding layoutScheduleMessageDetailHeader,
      @NonNull LinearLayout llMessageScheduleDetailContent) {
    this.rootView = rootView;
    this.layoutMessageScheduleDetailAction = layoutMessageScheduleDetailAction;
    this.layoutScheduleMessageDetailHeader = layoutScheduleMessageDetailHeader;
    this.llMessageScheduleDetailContent = llMessageScheduleDetailContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root. attachToParent then adds it to
    // parent by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_schedule_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and reaches the exception code with id holding the
    // id that was looked up last.
    missingId: {
      id = R.id.layoutMessageScheduleDetailAction;
      View layoutMessageScheduleDetailAction = ViewBindings.findChildViewById(rootView, id);
      // Checked before bind so the include's binding is never built from null.
      if (layoutMessageScheduleDetailAction == null) {
        break missingId;
      }
      FooterButtonActionBinding binding_layoutMessageScheduleDetailAction = FooterButtonActionBinding.bind(layoutMessageScheduleDetailAction);

      id = R.id.layoutScheduleMessageDetailHeader;
      View layoutScheduleMessageDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduleMessageDetailHeader == null) {
        break missingId;
      }
      AppBarAttributeBinding binding_layoutScheduleMessageDetailHeader = AppBarAttributeBinding.bind(layoutScheduleMessageDetailHeader);

      id = R.id.llMessageScheduleDetailContent;
      LinearLayout llMessageScheduleDetailContent = ViewBindings.findChildViewById(rootView, id);
      // Example: with both includes present but no llMessageScheduleDetailContent, id is
      // R.id.llMessageScheduleDetailContent when the block is left, and the message ends with
      // id/llMessageScheduleDetailContent.
      if (llMessageScheduleDetailContent == null) {
        break missingId;
      }

      return new FragmentScheduleMessageDetailBinding((RelativeLayout) rootView,
          binding_layoutMessageScheduleDetailAction, binding_layoutScheduleMessageDetailHeader,
          llMessageScheduleDetailContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
