/*
 * Provides typed access to the item_edit_candidate_update layout, whose LinearLayout root holds an
 * edit field, a suffix icon, a RelativeLayout and two text views. The inflate overloads create the
 * tree and delegate to bind. bind requires all five children and builds the binding only once each
 * lookup succeeds; otherwise it throws a NullPointerException naming the first missing ID. The
 * binding only keeps references and sets no text or listeners.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEditCandidateUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextNormalView etValue;

  @NonNull
  public final AppCompatImageView ivSuffixIcon;

  @NonNull
  public final RelativeLayout rlValue;

  @NonNull
  public final TextViewCustomView tvError;

  @NonNull
  public final TextViewCustomView tvTitle;

  private ItemEditCandidateUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextNormalView etValue, @NonNull AppCompatImageView ivSuffixIcon,
      @NonNull RelativeLayout rlValue, @NonNull TextViewCustomView tvError,
      @NonNull TextViewCustomView tvTitle) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivSuffixIcon = ivSuffixIcon;
    this.rlValue = rlValue;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCandidateUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so callers who need container layout params should use
    // the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditCandidateUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater generate layout params suited to
    // parent. Adding the view is left to the explicit addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_edit_candidate_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditCandidateUpdateBinding bind(@NonNull View rootView) {
    // Holds the most recently requested ID, which becomes the subject of the error message if that
    // lookup returned null.
    int id;
    // Lookups run from etValue to tvTitle. The first null breaks out of this labelled block, so
    // later views are never searched and the constructor is never reached.
    missingId: {
      id = R.id.etValue;
      // findChildViewById searches below rootView and returns null when nothing has the ID. The
      // generic return is inferred as EditTextNormalView.
      EditTextNormalView etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.ivSuffixIcon;
      AppCompatImageView ivSuffixIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuffixIcon == null) {
        break missingId;
      }

      id = R.id.rlValue;
      RelativeLayout rlValue = ViewBindings.findChildViewById(rootView, id);
      if (rlValue == null) {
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

      // Reached only when all five lookups returned views. The root cast requires a LinearLayout
      // root and otherwise throws ClassCastException.
      return new ItemEditCandidateUpdateBinding((LinearLayout) rootView, etValue, ivSuffixIcon,
          rlValue, tvError, tvTitle);
    }
    // Builds the error text from the resource name of the ID that failed, for example the one for
    // tvError if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
