/*
 * Binds the fragment_campaign_send_a_test layout to typed fields: two EditTextCustomView inputs,
 * their two error TextViewCustomViews, three LinearLayout containers, and an included header and
 * footer, each exposed as its own binding. Both inflate overloads lead into bind. bind looks up
 * the nine children in a fixed order and either builds the binding or throws, naming the first
 * absent id. The root must be a RelativeLayout for the final cast to succeed.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCampaignSendATestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextCustomView edtSendMessageEmail;

  @NonNull
  public final EditTextCustomView edtSendMessagePhone;

  /**
   * Holds a nested binding rather than a View, so the footer's children are reached through this
   * object's fields.
   */
  @NonNull
  public final FooterActionButtonBinding layoutCEMFilterFooter;

  @NonNull
  public final HeaderCemFilterBinding layoutCEMFilterHeader;

  @NonNull
  public final LinearLayout llSegmentRenameInput;

  @NonNull
  public final LinearLayout llSendMessageEmail;

  @NonNull
  public final LinearLayout llSendMessagePhone;

  @NonNull
  public final TextViewCustomView tvSendMessageEmailError;

  @NonNull
  public final TextViewCustomView tvSendMessagePhoneError;

  /**
   * The inputs, containers and error views share types in pairs or triples, so reordered arguments
   * in bind would still compile while wiring, for example, the email input into the phone slot.
   */
  private FragmentCampaignSendATestBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextCustomView edtSendMessageEmail,
      @NonNull EditTextCustomView edtSendMessagePhone,
      @NonNull FooterActionButtonBinding layoutCEMFilterFooter,
      @NonNull HeaderCemFilterBinding layoutCEMFilterHeader,
      @NonNull LinearLayout llSegmentRenameInput, @NonNull LinearLayout llSendMessageEmail,
      @NonNull LinearLayout llSendMessagePhone,
      @NonNull TextViewCustomView tvSendMessageEmailError,
      @NonNull TextViewCustomView tvSendMessagePhoneError) {
    this.rootView = rootView;
    this.edtSendMessageEmail = edtSendMessageEmail;
    this.edtSendMessagePhone = edtSendMessagePhone;
    this.layoutCEMFilterFooter = layoutCEMFilterFooter;
    this.layoutCEMFilterHeader = layoutCEMFilterHeader;
    this.llSegmentRenameInput = llSegmentRenameInput;
    this.llSendMessageEmail = llSendMessageEmail;
    this.llSendMessagePhone = llSendMessagePhone;
    this.tvSendMessageEmailError = tvSendMessageEmailError;
    this.tvSendMessagePhoneError = tvSendMessagePhoneError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignSendATestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignSendATestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; attaching, when requested, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_campaign_send_a_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignSendATestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.edtSendMessageEmail;
      EditTextCustomView edtSendMessageEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtSendMessageEmail == null) {
        break missingId;
      }

      id = R.id.edtSendMessagePhone;
      EditTextCustomView edtSendMessagePhone = ViewBindings.findChildViewById(rootView, id);
      if (edtSendMessagePhone == null) {
        break missingId;
      }

      // The footer and header are located as plain Views so their absence is reported under these
      // include ids; only after that are they wrapped.
      id = R.id.layoutCEMFilterFooter;
      View layoutCEMFilterFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCEMFilterFooter == null) {
        break missingId;
      }
      // Wrapping happens before the header is looked up, so a failure raised inside
      // FooterActionButtonBinding.bind surfaces before a missing header is checked.
      FooterActionButtonBinding binding_layoutCEMFilterFooter = FooterActionButtonBinding.bind(layoutCEMFilterFooter);

      id = R.id.layoutCEMFilterHeader;
      View layoutCEMFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutCEMFilterHeader == null) {
        break missingId;
      }
      HeaderCemFilterBinding binding_layoutCEMFilterHeader = HeaderCemFilterBinding.bind(layoutCEMFilterHeader);

      id = R.id.llSegmentRenameInput;
      LinearLayout llSegmentRenameInput = ViewBindings.findChildViewById(rootView, id);
      if (llSegmentRenameInput == null) {
        break missingId;
      }

      id = R.id.llSendMessageEmail;
      LinearLayout llSendMessageEmail = ViewBindings.findChildViewById(rootView, id);
      if (llSendMessageEmail == null) {
        break missingId;
      }

      id = R.id.llSendMessagePhone;
      LinearLayout llSendMessagePhone = ViewBindings.findChildViewById(rootView, id);
      if (llSendMessagePhone == null) {
        break missingId;
      }

      // Required like every other child: bind has no optional lookups, so any layout it binds must
      // contain both error views.
      id = R.id.tvSendMessageEmailError;
      TextViewCustomView tvSendMessageEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessageEmailError == null) {
        break missingId;
      }

      id = R.id.tvSendMessagePhoneError;
      TextViewCustomView tvSendMessagePhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessagePhoneError == null) {
        break missingId;
      }

      // Passes the wrapped bindings, not the raw footer and header Views, to match the
      // constructor's parameter types.
      return new FragmentCampaignSendATestBinding((RelativeLayout) rootView, edtSendMessageEmail,
          edtSendMessagePhone, binding_layoutCEMFilterFooter, binding_layoutCEMFilterHeader,
          llSegmentRenameInput, llSendMessageEmail, llSendMessagePhone, tvSendMessageEmailError,
          tvSendMessagePhoneError);
    }
    // id still holds the last attempted lookup, so the message names the first of the nine that
    // was absent. A tree missing only llSendMessagePhone yields that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
