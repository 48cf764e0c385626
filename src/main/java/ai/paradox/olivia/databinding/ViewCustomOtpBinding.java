/*
 * Binds the view_custom_otp layout: a ConstraintLayout root, an EditTextCopyPaste, a LinearLayout
 * and six TextViewSemiBoldCustomViews, tvOtp1 through tvOtp6. inflate creates the tree and calls
 * bind. bind checks all eight children by id in declaration order and stops at the first one it
 * cannot find, so a returned binding has every field set.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCopyPaste;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCustomOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This input field and the six text views are separate children resolved independently; nothing
   * in this class links their content.
   */
  @NonNull
  public final EditTextCopyPaste edtOtpHidden;

  @NonNull
  public final LinearLayout lnTextView;

  /**
   * The six text views are held as separate fields rather than an array, so code that walks them
   * in order must name each field.
   */
  @NonNull
  public final TextViewSemiBoldCustomView tvOtp1;

  @NonNull
  public final TextViewSemiBoldCustomView tvOtp2;

  @NonNull
  public final TextViewSemiBoldCustomView tvOtp3;

  @NonNull
  public final TextViewSemiBoldCustomView tvOtp4;

  @NonNull
  public final TextViewSemiBoldCustomView tvOtp5;

  @NonNull
  public final TextViewSemiBoldCustomView tvOtp6;

  private ViewCustomOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextCopyPaste edtOtpHidden, @NonNull LinearLayout lnTextView,
      @NonNull TextViewSemiBoldCustomView tvOtp1, @NonNull TextViewSemiBoldCustomView tvOtp2,
      @NonNull TextViewSemiBoldCustomView tvOtp3, @NonNull TextViewSemiBoldCustomView tvOtp4,
      @NonNull TextViewSemiBoldCustomView tvOtp5, @NonNull TextViewSemiBoldCustomView tvOtp6) {
    this.rootView = rootView;
    this.edtOtpHidden = edtOtpHidden;
    this.lnTextView = lnTextView;
    this.tvOtp1 = tvOtp1;
    this.tvOtp2 = tvOtp2;
    this.tvOtp3 = tvOtp3;
    this.tvOtp4 = tvOtp4;
    this.tvOtp5 = tvOtp5;
    this.tvOtp6 = tvOtp6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_custom_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is assigned before its lookup. For example, if tvOtp4 is absent, the first five
      // lookups succeed, id holds R.id.tvOtp4, and the exception names that resource.
      id = R.id.edtOtpHidden;
      EditTextCopyPaste edtOtpHidden = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpHidden == null) {
        break missingId;
      }

      id = R.id.lnTextView;
      LinearLayout lnTextView = ViewBindings.findChildViewById(rootView, id);
      if (lnTextView == null) {
        break missingId;
      }

      // The six text views are resolved strictly in numeric order, so the lowest-numbered missing
      // one is the one reported.
      id = R.id.tvOtp1;
      TextViewSemiBoldCustomView tvOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp1 == null) {
        break missingId;
      }

      id = R.id.tvOtp2;
      TextViewSemiBoldCustomView tvOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp2 == null) {
        break missingId;
      }

      id = R.id.tvOtp3;
      TextViewSemiBoldCustomView tvOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp3 == null) {
        break missingId;
      }

      id = R.id.tvOtp4;
      TextViewSemiBoldCustomView tvOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp4 == null) {
        break missingId;
      }

      id = R.id.tvOtp5;
      TextViewSemiBoldCustomView tvOtp5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp5 == null) {
        break missingId;
      }

      id = R.id.tvOtp6;
      TextViewSemiBoldCustomView tvOtp6 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp6 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; any other root type raises a
      // ClassCastException here.
      return new ViewCustomOtpBinding((ConstraintLayout) rootView, edtOtpHidden, lnTextView, tvOtp1,
          tvOtp2, tvOtp3, tvOtp4, tvOtp5, tvOtp6);
    }
    // Reached only through a break above, so id holds the id of the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
