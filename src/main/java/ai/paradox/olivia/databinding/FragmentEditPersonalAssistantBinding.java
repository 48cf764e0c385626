/*
 * Binds the fragment_edit_personal_assistant layout: a RequireEditView and two EditViews, a
 * description label, a NestedScrollView, a generic container view, and two included layouts
 * wrapped in their own binding classes. bind resolves the required ids in order, wrapping each
 * include's root in its binding. If an id is absent, it throws a NullPointerException naming the
 * first one. The Flow helper is the one optional member: it is looked up but never checked, so
 * flInfo may be null while every other field is non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.candidateupdate.EditView;
import ai.paradox.olivia.fragment.myprofile.view.RequireEditView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEditPersonalAssistantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View clContainer;

  @NonNull
  public final RequireEditView edtEmailAddress;

  @NonNull
  public final EditView edtFirstName;

  @NonNull
  public final EditView edtLastName;

  /**
   * May be null; callers must check before use, because bind stores whatever the lookup returns.
   */
  @Nullable
  public final Flow flInfo;

  /**
   * A nested binding built from the included footer's root, not a view of this layout itself.
   */
  @NonNull
  public final FooterButtonActionRightBinding llAction;

  @NonNull
  public final AppBarOfferBinding llHeader;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextViewCustomView tvDescription;

  private FragmentEditPersonalAssistantBinding(@NonNull RelativeLayout rootView,
      @NonNull View clContainer, @NonNull RequireEditView edtEmailAddress,
      @NonNull EditView edtFirstName, @NonNull EditView edtLastName, @Nullable Flow flInfo,
      @NonNull FooterButtonActionRightBinding llAction, @NonNull AppBarOfferBinding llHeader,
      @NonNull NestedScrollView nsvContent, @NonNull TextViewCustomView tvDescription) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.edtEmailAddress = edtEmailAddress;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.flInfo = flInfo;
    this.llAction = llAction;
    this.llHeader = llHeader;
    this.nsvContent = nsvContent;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPersonalAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPersonalAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_personal_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPersonalAssistantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clContainer;
      View clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.edtEmailAddress;
      RequireEditView edtEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailAddress == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditView edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditView edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      Flow flInfo = ViewBindings.findChildViewById(rootView, R.id.flInfo);

      // The optional lookup just above does not touch id, so id is reassigned here before the next
      // required lookup; a missing flInfo can never be reported.
      id = R.id.llAction;
      View llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }
      // The nested bind runs only after the include root is confirmed present.
      FooterButtonActionRightBinding binding_llAction = FooterButtonActionRightBinding.bind(llAction);

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // Same order as the footer: null-check the include root, then bind it, so a missing header
      // reports R.id.llHeader.
      AppBarOfferBinding binding_llHeader = AppBarOfferBinding.bind(llHeader);

      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // flInfo is passed through as found, possibly null; the other arguments are non-null because
      // of the checks above.
      return new FragmentEditPersonalAssistantBinding((RelativeLayout) rootView, clContainer,
          edtEmailAddress, edtFirstName, edtLastName, flInfo, binding_llAction, binding_llHeader,
          nsvContent, tvDescription);
    }
    // id holds the last required id assigned before the failed lookup, never R.id.flInfo, because
    // that id is never stored in it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
