/*
 * Binds the fragment_base_confirm_dialog layout: a FooterAppBar for the actions, an included
 * header wrapped in its own binding, and a message text view. The inflate overloads build the tree
 * and pass its root to bind. bind checks the three children in order and either returns a complete
 * binding or throws with the first missing ID.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.main.FooterAppBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBaseConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FooterAppBar faAction;

  /**
   * A nested binding made by LayoutHeaderDialogConfirmBinding.bind from the child with this ID, so
   * the header's inner views are reached through it.
   */
  @NonNull
  public final LayoutHeaderDialogConfirmBinding llHeader;

  @NonNull
  public final TextViewCustomView tvDialogMessage;

  private FragmentBaseConfirmDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterAppBar faAction, @NonNull LayoutHeaderDialogConfirmBinding llHeader,
      @NonNull TextViewCustomView tvDialogMessage) {
    this.rootView = rootView;
    this.faAction = faAction;
    this.llHeader = llHeader;
    this.tvDialogMessage = tvDialogMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself and uses parent only for layout params; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_base_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseConfirmDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error thrown below.
    int id;
    // id tracks the current lookup, so if faAction is missing the break reports R.id.faAction and
    // the header and message are never searched.
    missingId: {
      id = R.id.faAction;
      FooterAppBar faAction = ViewBindings.findChildViewById(rootView, id);
      if (faAction == null) {
        break missingId;
      }

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // The nested bind receives only the header subtree found above, not the whole dialog.
      LayoutHeaderDialogConfirmBinding binding_llHeader = LayoutHeaderDialogConfirmBinding.bind(llHeader);

      id = R.id.tvDialogMessage;
      TextViewCustomView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException after all
      // lookups have passed.
      return new FragmentBaseConfirmDialogBinding((RelativeLayout) rootView, faAction,
          binding_llHeader, tvDialogMessage);
    }
    // Turns the ID into its package:type/entry resource name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
