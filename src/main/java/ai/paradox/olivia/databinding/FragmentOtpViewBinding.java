/*
 * Wraps the layout inflated from fragment_otp_view, whose root is a NestedScrollView, and exposes
 * its child views as final fields. The inflate overloads pass the new root to bind. bind looks up
 * twenty-one children by ID and binds the loading include only when it is present. Every other
 * child is required, and bind throws a NullPointerException naming the first one it finds missing.
 * The six EditTextCopyPaste fields for the pin entries sit alongside the LinearLayout containers
 * and text views around them. The constructor, the field list and the final call in bind must stay
 * in the same parameter order.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCopyPaste;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOtpViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Null when the loading include is absent, because bind calls LayoutLoadingBinding.bind only on
   * a view it found.
   */
  @Nullable
  public final LayoutLoadingBinding layoutLoading;

  /**
   * Each LinearLayout field below is required; bind fails rather than store null in any of them.
   */
  @NonNull
  public final LinearLayout llOtpViewForgetCode;

  @NonNull
  public final LinearLayout llOtpViewInput;

  @NonNull
  public final LinearLayout llOtpViewInputError;

  @NonNull
  public final LinearLayout llOtpViewInputForget;

  /**
   * The six pin inputs are separate fields named by position, but they are declared, and looked up
   * by bind, in alphabetical order rather than positional order.
   */
  @NonNull
  public final EditTextCopyPaste pinFifthEdittext;

  @NonNull
  public final EditTextCopyPaste pinFirstEdittext;

  @NonNull
  public final EditTextCopyPaste pinForthEdittext;

  /**
   * Required like the pin inputs, and checked between pinForthEdittext and pinSecondEdittext
   * because lookups follow the field order.
   */
  @NonNull
  public final LinearLayout pinLayout;

  @NonNull
  public final EditTextCopyPaste pinSecondEdittext;

  @NonNull
  public final EditTextCopyPaste pinSixthEdittext;

  @NonNull
  public final EditTextCopyPaste pinThirdEdittext;

  /**
   * Each text view from here on is required; a null lookup for any of them ends bind with the
   * missing-view exception.
   */
  @NonNull
  public final TextViewCustomView tvOtpViewDescription;

  @NonNull
  public final TextViewCustomView tvOtpViewForgetCancel;

  @NonNull
  public final TextViewCustomView tvOtpViewForgetPhoneMail;

  @NonNull
  public final TextViewSemiBoldCustomView tvOtpViewForgetSend;

  @NonNull
  public final TextViewCustomView tvOtpViewInputCancel;

  @NonNull
  public final TextViewCustomView tvOtpViewInputError;

  @NonNull
  public final TextViewCustomView tvOtpViewInputErrorPhoneMail;

  @NonNull
  public final TextViewSemiBoldCustomView tvOtpViewInputErrorSend;

  @NonNull
  public final TextViewBoldCustomView tvOtpViewInputForget;

  /**
   * Only stores references. Its argument order follows the field declarations, so adding a view
   * means updating the signature, the assignments and the call at the end of bind together.
   */
  private FragmentOtpViewBinding(@NonNull NestedScrollView rootView,
      @Nullable LayoutLoadingBinding layoutLoading, @NonNull LinearLayout llOtpViewForgetCode,
      @NonNull LinearLayout llOtpViewInput, @NonNull LinearLayout llOtpViewInputError,
      @NonNull LinearLayout llOtpViewInputForget, @NonNull EditTextCopyPaste pinFifthEdittext,
      @NonNull EditTextCopyPaste pinFirstEdittext, @NonNull EditTextCopyPaste pinForthEdittext,
      @NonNull LinearLayout pinLayout, @NonNull EditTextCopyPaste pinSecondEdittext,
      @NonNull EditTextCopyPaste pinSixthEdittext, @NonNull EditTextCopyPaste pinThirdEdittext,
      @NonNull TextViewCustomView tvOtpViewDescription,
      @NonNull TextViewCustomView tvOtpViewForgetCancel,
      @NonNull TextViewCustomView tvOtpViewForgetPhoneMail,
      @NonNull TextViewSemiBoldCustomView tvOtpViewForgetSend,
      @NonNull TextViewCustomView tvOtpViewInputCancel,
      @NonNull TextViewCustomView tvOtpViewInputError,
      @NonNull TextViewCustomView tvOtpViewInputErrorPhoneMail,
      @NonNull TextViewSemiBoldCustomView tvOtpViewInputErrorSend,
      @NonNull TextViewBoldCustomView tvOtpViewInputForget) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.llOtpViewForgetCode = llOtpViewForgetCode;
    this.llOtpViewInput = llOtpViewInput;
    this.llOtpViewInputError = llOtpViewInputError;
    this.llOtpViewInputForget = llOtpViewInputForget;
    this.pinFifthEdittext = pinFifthEdittext;
    this.pinFirstEdittext = pinFirstEdittext;
    this.pinForthEdittext = pinForthEdittext;
    this.pinLayout = pinLayout;
    this.pinSecondEdittext = pinSecondEdittext;
    this.pinSixthEdittext = pinSixthEdittext;
    this.pinThirdEdittext = pinThirdEdittext;
    this.tvOtpViewDescription = tvOtpViewDescription;
    this.tvOtpViewForgetCancel = tvOtpViewForgetCancel;
    this.tvOtpViewForgetPhoneMail = tvOtpViewForgetPhoneMail;
    this.tvOtpViewForgetSend = tvOtpViewForgetSend;
    this.tvOtpViewInputCancel = tvOtpViewInputCancel;
    this.tvOtpViewInputError = tvOtpViewInputError;
    this.tvOtpViewInputErrorPhoneMail = tvOtpViewInputErrorPhoneMail;
    this.tvOtpViewInputErrorSend = tvOtpViewInputErrorSend;
    this.tvOtpViewInputForget = tvOtpViewInputForget;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Typed as NestedScrollView because bind casts the root to that type before construction.
    return rootView;
  }

  @NonNull
  public static FragmentOtpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root is built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; the attach below calls
    // parent.addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_otp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Called by both inflate overloads, and usable directly on an already inflated view whose root
   * is a NestedScrollView.
   */
  @NonNull
  public static FragmentOtpViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The loading include's ID is passed directly instead of through id, because a missing
      // loading view never reaches the error path that reads id; id is first assigned by the next
      // lookup.
      View layoutLoading = ViewBindings.findChildViewById(rootView, R.id.layoutLoading);
      LayoutLoadingBinding binding_layoutLoading;
      if (layoutLoading != null) {
        binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);
      } else {
        binding_layoutLoading = null;
      }

      // From here on every lookup breaks out on null, which leaves id set to that view's ID for
      // the error message.
      id = R.id.llOtpViewForgetCode;
      LinearLayout llOtpViewForgetCode = ViewBindings.findChildViewById(rootView, id);
      if (llOtpViewForgetCode == null) {
        break missingId;
      }

      id = R.id.llOtpViewInput;
      LinearLayout llOtpViewInput = ViewBindings.findChildViewById(rootView, id);
      if (llOtpViewInput == null) {
        break missingId;
      }

      id = R.id.llOtpViewInputError;
      LinearLayout llOtpViewInputError = ViewBindings.findChildViewById(rootView, id);
      if (llOtpViewInputError == null) {
        break missingId;
      }

      id = R.id.llOtpViewInputForget;
      LinearLayout llOtpViewInputForget = ViewBindings.findChildViewById(rootView, id);
      if (llOtpViewInputForget == null) {
        break missingId;
      }

      // Pin inputs are looked up as Fifth, First, Forth, Second, Sixth, Third; if pinFirstEdittext
      // and pinThirdEdittext are both missing, the error names pinFirstEdittext because it comes
      // earlier in this sequence.
      id = R.id.pinFifthEdittext;
      EditTextCopyPaste pinFifthEdittext = ViewBindings.findChildViewById(rootView, id);
      if (pinFifthEdittext == null) {
        break missingId;
      }

      id = R.id.pinFirstEdittext;
      EditTextCopyPaste pinFirstEdittext = ViewBindings.findChildViewById(rootView, id);
      if (pinFirstEdittext == null) {
        break missingId;
      }

      id = R.id.pinForthEdittext;
      EditTextCopyPaste pinForthEdittext = ViewBindings.findChildViewById(rootView, id);
      if (pinForthEdittext == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      LinearLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.pinSecondEdittext;
      EditTextCopyPaste pinSecondEdittext = ViewBindings.findChildViewById(rootView, id);
      if (pinSecondEdittext == null) {
        break missingId;
      }

      id = R.id.pinSixthEdittext;
      EditTextCopyPaste pinSixthEdittext = ViewBindings.findChildViewById(rootView, id);
      if (pinSixthEdittext == null) {
        break missingId;
      }

      id = R.id.pinThirdEdittext;
      EditTextCopyPaste pinThirdEdittext = ViewBindings.findChildViewById(rootView, id);
      if (pinThirdEdittext == null) {
        break missingId;
      }

      // The text views are checked in the same alphabetical order as their field declarations, so
      // the first absent one in this sequence is the one reported.
      id = R.id.tvOtpViewDescription;
      TextViewCustomView tvOtpViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpViewDescription == null) {
        break missingId;
      }

      id = R.id.tvOtpViewForgetCancel;
      TextViewCustomView tvOtpViewForgetCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpViewForgetCancel == null) {
        break missingId;
      }

      id = R.id.tvOtpViewForgetPhoneMail;
      TextViewCustomView tvOtpViewForgetPhoneMail = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpViewForgetPhoneMail == null) {
        break missingId;
      }

      id = R.id.tvOtpViewForgetSend;
      TextViewSemiBoldCustomView tvOtpViewForgetSend = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpViewForgetSend == null) {
        break missingId;
      }

      id = R.id.tvOtpViewInputCancel;
      TextViewCustomView tvOtpViewInputCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpViewInputCancel == null) {
        break missingId;
      }

      id = R.id.tvOtpViewInputError;
      TextViewCustomView tvOtpViewInputError = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpViewInputError == null) {
        break missingId;
      }

      id = R.id.tvOtpViewInputErrorPhoneMail;
      TextViewCustomView tvOtpViewInputErrorPhoneMail = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpViewInputErrorPhoneMail == null) {
        break missingId;
      }

      id = R.id.tvOtpViewInputErrorSend;
      TextViewSemiBoldCustomView tvOtpViewInputErrorSend = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpViewInputErrorSend == null) {
        break missingId;
      }

      id = R.id.tvOtpViewInputForget;
      TextViewBoldCustomView tvOtpViewInputForget = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpViewInputForget == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; since many parameters share a type,
      // two swapped pin or text view arguments would still compile but would bind the wrong views.
      return new FragmentOtpViewBinding((NestedScrollView) rootView, binding_layoutLoading,
          llOtpViewForgetCode, llOtpViewInput, llOtpViewInputError, llOtpViewInputForget,
          pinFifthEdittext, pinFirstEdittext, pinForthEdittext, pinLayout, pinSecondEdittext,
          pinSixthEdittext, pinThirdEdittext, tvOtpViewDescription, tvOtpViewForgetCancel,
          tvOtpViewForgetPhoneMail, tvOtpViewForgetSend, tvOtpViewInputCancel, tvOtpViewInputError,
          tvOtpViewInputErrorPhoneMail, tvOtpViewInputErrorSend, tvOtpViewInputForget);
    }
    // id here is the ID set just before the failing lookup; getResourceName converts it into a
    // resource name so the message identifies the view, for example a name ending in
    // id/tvOtpViewInputForget when that last lookup comes back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
