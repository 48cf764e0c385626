/*
 * Gives typed access to the three child views of the item_tel_phone_input_candidate_update layout
 * under a LinearLayout root. Callers inflate the layout or pass an existing root to bind. bind
 * finds tpiValue, tvError and tvTitle in that order and throws a NullPointerException naming the
 * first one missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TelPhoneInputCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTelPhoneInputCandidateUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TelPhoneInputCustomView whose own inner views are not bound by this class.
   */
  @NonNull
  public final TelPhoneInputCustomView tpiValue;

  @NonNull
  public final TextViewCustomView tvError;

  @NonNull
  public final TextViewCustomView tvTitle;

  private ItemTelPhoneInputCandidateUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TelPhoneInputCustomView tpiValue, @NonNull TextViewCustomView tvError,
      @NonNull TextViewCustomView tvTitle) {
    this.rootView = rootView;
    this.tpiValue = tpiValue;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelPhoneInputCandidateUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelPhoneInputCandidateUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tel_phone_input_candidate_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelPhoneInputCandidateUpdateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // If the layout lacks both tpiValue and tvTitle, only tpiValue is reported, since the block
      // is left at the first failure.
      id = R.id.tpiValue;
      TelPhoneInputCustomView tpiValue = ViewBindings.findChildViewById(rootView, id);
      if (tpiValue == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextViewCustomView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new ItemTelPhoneInputCandidateUpdateBinding((LinearLayout) rootView, tpiValue, tvError,
          tvTitle);
    }
    // Maps id back to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
