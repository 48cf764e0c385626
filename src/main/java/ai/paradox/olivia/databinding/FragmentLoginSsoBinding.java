/*
 * Gives typed access to the company key field, continue text, error text and title of the
 * fragment_login_sso layout. inflate creates the view tree without attaching it and optionally
 * adds it to the parent, then delegates to bind. bind looks up the four required children one
 * after another and builds the binding only if every lookup succeeds.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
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

public final class FragmentLoginSsoBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCustomView edtCompanyKey;

  @NonNull
  public final TextViewSemiBoldCustomView tvContinue;

  @NonNull
  public final TextViewErrorCustomView tvSSOError;

  @NonNull
  public final TextViewCustomView tvTitle;

  private FragmentLoginSsoBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCustomView edtCompanyKey, @NonNull TextViewSemiBoldCustomView tvContinue,
      @NonNull TextViewErrorCustomView tvSSOError, @NonNull TextViewCustomView tvTitle) {
    this.rootView = rootView;
    this.edtCompanyKey = edtCompanyKey;
    this.tvContinue = tvContinue;
    this.tvSSOError = tvSSOError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means parent only sets layout parameters here. The manual addView below does the
    // attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_sso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSsoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it below.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both tvContinue and tvTitle
    // are absent, the exception names tvContinue and tvTitle is never searched for.
    missingId: {
      id = R.id.edtCompanyKey;
      // findChildViewById searches rootView's children, and the result is cast to the declared
      // type. A view with this id but another class therefore fails with ClassCastException, not
      // through the missing-id path.
      EditTextCustomView edtCompanyKey = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyKey == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextViewSemiBoldCustomView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvSSOError;
      TextViewErrorCustomView tvSSOError = ViewBindings.findChildViewById(rootView, id);
      if (tvSSOError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentLoginSsoBinding((LinearLayout) rootView, edtCompanyKey, tvContinue,
          tvSSOError, tvTitle);
    }
    // The message carries the full resource name of the id left in id, such as one ending in
    // id/tvSSOError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
