/*
 * Exposes typed references to the email field, its error text and the forgot-password text of the
 * forgot-password layout. inflate builds the view tree and hands it to bind. bind finds each
 * required child by id in a fixed order, then either returns a binding holding all three or throws
 * naming the first one not found.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewErrorCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoginForgotPassBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCustomView edtEmail;

  @NonNull
  public final TextViewErrorCustomView tvEmailError;

  @NonNull
  public final TextViewSemiBoldCustomView tvForgotPass;

  private FragmentLoginForgotPassBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCustomView edtEmail, @NonNull TextViewErrorCustomView tvEmailError,
      @NonNull TextViewSemiBoldCustomView tvForgotPass) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.tvEmailError = tvEmailError;
    this.tvForgotPass = tvForgotPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent only provides layout
    // parameters. Attaching is done below only on request, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_forgot_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginForgotPassBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it below.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw with id still naming the absent view.
    missingId: {
      id = R.id.edtEmail;
      EditTextCustomView edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailError;
      TextViewErrorCustomView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tvForgotPass;
      TextViewSemiBoldCustomView tvForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPass == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentLoginForgotPassBinding((LinearLayout) rootView, edtEmail, tvEmailError,
          tvForgotPass);
    }
    // getResourceName returns the full package:type/entry form. A missing error text therefore
    // gives a message ending in id/tvEmailError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
