/*
 * Holds typed references to the cancel-event confirmation layout: a footer action bar, an included
 * header, a message view and three text labels. The inflate overloads inflate the layout and pass
 * the root to bind. Bind checks six children in declared order, binds the included header through
 * its own holder and then builds this object. The first absent child stops the search and ends in
 * an exception naming it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.FooterAppBar;
import ai.paradox.olivia.fragment.view.MessageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentConfirmCancelEventBinding implements ViewBinding {
  /**
   * Typed as a plain View, so bind stores the root without any cast and accepts a root of any view
   * class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FooterAppBar faAction;

  /**
   * Binding of the included header, built from the view found under this ID; its own children are
   * reached through it.
   */
  @NonNull
  public final LayoutHeaderDialogConfirmBinding llHeader;

  @NonNull
  public final MessageView mvInvitationMessage;

  @NonNull
  public final TextViewCustomView tvDes;

  @NonNull
  public final TextViewCustomView tvLickInto;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  private FragmentConfirmCancelEventBinding(@NonNull View rootView, @NonNull FooterAppBar faAction,
      @NonNull LayoutHeaderDialogConfirmBinding llHeader,
      @NonNull MessageView mvInvitationMessage, @NonNull TextViewCustomView tvDes,
      @NonNull TextViewCustomView tvLickInto, @NonNull TextViewSemiBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.faAction = faAction;
    this.llHeader = llHeader;
    this.mvInvitationMessage = mvInvitationMessage;
    this.tvDes = tvDes;
    this.tvLickInto = tvLickInto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmCancelEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmCancelEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_confirm_cancel_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmCancelEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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
      // The header is bound before the remaining four lookups, so a failure inside that bind
      // surfaces even if a later child is also missing.
      LayoutHeaderDialogConfirmBinding binding_llHeader = LayoutHeaderDialogConfirmBinding.bind(llHeader);

      id = R.id.mvInvitationMessage;
      MessageView mvInvitationMessage = ViewBindings.findChildViewById(rootView, id);
      if (mvInvitationMessage == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextViewCustomView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvLickInto;
      TextViewCustomView tvLickInto = ViewBindings.findChildViewById(rootView, id);
      if (tvLickInto == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentConfirmCancelEventBinding(rootView, faAction, binding_llHeader,
          mvInvitationMessage, tvDes, tvLickInto, tvTitle);
    }
    // id still holds the failing lookup's ID. For instance, a tree without tvDes but with
    // everything before it reports the tvDes resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
