/*
 * Inflates or wraps the item_spinner_candidate_update layout and exposes its spinner, error text
 * and title text as typed fields on a LinearLayout root. Both inflate overloads inflate without
 * attaching, add the root to the parent only when asked, and then hand it to bind. bind resolves
 * the three children in a fixed order and builds the instance only when all are found. Otherwise
 * it throws a NullPointerException that names the first ID it could not find.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSpinnerCandidateUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner spinnerView;

  @NonNull
  public final TextViewCustomView tvError;

  @NonNull
  public final TextViewCustomView tvTitle;

  /**
   * Private, so only bind constructs it, and bind does so only after all three views are found,
   * which keeps every field non-null.
   */
  private ItemSpinnerCandidateUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner spinnerView, @NonNull TextViewCustomView tvError,
      @NonNull TextViewCustomView tvTitle) {
    this.rootView = rootView;
    this.spinnerView = spinnerView;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerCandidateUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, which leaves layout params unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerCandidateUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows the parent's layout params. The explicit
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spinner_candidate_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerCandidateUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order spinnerView, tvError, tvTitle. Before each lookup id is reassigned,
    // so a break leaves the failing ID in id.
    missingId: {
      id = R.id.spinnerView;
      AppCompatSpinner spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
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

      // The LinearLayout cast happens only after all three lookups succeed. A root of another type
      // passes the checks and then fails here with ClassCastException.
      return new ItemSpinnerCandidateUpdateBinding((LinearLayout) rootView, spinnerView, tvError,
          tvTitle);
    }
    // For example, if tvError is missing, id still equals R.id.tvError, and its resource name ends
    // up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
