/*
 * Binds the missing-signature screen layout to typed view references. Inflation from
 * R.layout.fragment_missing_signature leads to bind, which requires every one of the six child
 * views. It throws on the first one that is absent, so a successfully built object has no null
 * fields.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMissingSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnSign;

  @NonNull
  public final PhoneHeaderChildView phcvHeader;

  @NonNull
  public final TextViewSemiBoldCustomView tvCancel;

  @NonNull
  public final TextViewCustomView tvDescription;

  /**
   * A plain View with no more specific type; bind accepts any view carrying this id.
   */
  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vTopLine;

  /**
   * Only bind calls this constructor, after every argument has passed its null check.
   */
  private FragmentMissingSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnSign, @NonNull PhoneHeaderChildView phcvHeader,
      @NonNull TextViewSemiBoldCustomView tvCancel, @NonNull TextViewCustomView tvDescription,
      @NonNull View vBottomLine, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.lnSign = lnSign;
    this.phcvHeader = phcvHeader;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.vBottomLine = vBottomLine;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissingSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissingSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; when attachToParent is true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_missing_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissingSignatureBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and is reported by its id.
    int id;
    missingId: {
      // Checks run in declaration order and each sets id before its lookup, so the exception names
      // only the first missing view even if several are absent.
      id = R.id.lnSign;
      LinearLayout lnSign = ViewBindings.findChildViewById(rootView, id);
      if (lnSign == null) {
        break missingId;
      }

      id = R.id.phcvHeader;
      PhoneHeaderChildView phcvHeader = ViewBindings.findChildViewById(rootView, id);
      if (phcvHeader == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextViewSemiBoldCustomView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException
      // here, after all six lookups succeeded.
      return new FragmentMissingSignatureBinding((ConstraintLayout) rootView, lnSign, phcvHeader,
          tvCancel, tvDescription, vBottomLine, vTopLine);
    }
    // Reached only through a break, so id is the missing view's. getResourceName turns it into its
    // full name with package and type for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
