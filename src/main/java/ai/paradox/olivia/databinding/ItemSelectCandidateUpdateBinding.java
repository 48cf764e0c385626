/*
 * Binds the item_select_candidate_update layout, whose root is a LinearLayout, to three text
 * views: a title, a value and an error line. The value view is typed as TextViewCustomView, so
 * code using this binding gets no EditText methods from etValue. inflate builds and optionally
 * attaches the tree, then calls bind. bind finds the three children in a fixed order and throws,
 * naming the first missing one.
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

public final class ItemSelectCandidateUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView etValue;

  @NonNull
  public final TextViewCustomView tvError;

  @NonNull
  public final TextViewCustomView tvTitle;

  private ItemSelectCandidateUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomView etValue, @NonNull TextViewCustomView tvError,
      @NonNull TextViewCustomView tvTitle) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCandidateUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCandidateUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the return value; attaching is handled separately.
    View root = inflater.inflate(R.layout.item_select_candidate_update, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCandidateUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out with id still set, so the message names that view.
    missingId: {
      id = R.id.etValue;
      TextViewCustomView etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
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

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new ItemSelectCandidateUpdateBinding((LinearLayout) rootView, etValue, tvError,
          tvTitle);
    }
    // Resource name lookup makes the error readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
