/*
 * Binds the fragment_action_footer_dialog layout: a LinearLayout root with a message text view and
 * two included sections. Each included section is found as a child view and then passed to its own
 * binding class's bind. As a result, the holder exposes nested bindings rather than plain views.
 * The lookups run in the order action row, header, message, and the first missing required view
 * ends binding with a NullPointerException.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentActionFooterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the action views are reached through its fields, not found directly under
   * this root.
   */
  @NonNull
  public final FooterButtonActionCheckedBinding llAction;

  @NonNull
  public final LayoutJobDescriptionHeaderBinding llHeader;

  @NonNull
  public final TextViewCustomView tvDialogMessage;

  private FragmentActionFooterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FooterButtonActionCheckedBinding llAction,
      @NonNull LayoutJobDescriptionHeaderBinding llHeader,
      @NonNull TextViewCustomView tvDialogMessage) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.llHeader = llHeader;
    this.tvDialogMessage = tvDialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionFooterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionFooterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_action_footer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionFooterDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llAction;
      // Typed as View because the included root is passed to
      // FooterButtonActionCheckedBinding.bind, which casts it and checks its own children.
      View llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }
      // A missing child inside the included layout throws from the nested bind, naming that
      // child's id, before the header or message is looked up.
      FooterButtonActionCheckedBinding binding_llAction = FooterButtonActionCheckedBinding.bind(llAction);

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // The header is bound only after the action section succeeds, so an action failure means the
      // header layout is never checked.
      LayoutJobDescriptionHeaderBinding binding_llHeader = LayoutJobDescriptionHeaderBinding.bind(llHeader);

      id = R.id.tvDialogMessage;
      TextViewCustomView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      return new FragmentActionFooterDialogBinding((LinearLayout) rootView, binding_llAction,
          binding_llHeader, tvDialogMessage);
    }
    // Only failures among the three outer lookups reach here. Missing views inside included
    // sections throw from the nested binding instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
