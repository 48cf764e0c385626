/*
 * Binds the views of the signature dialog layout, whose root must be a LinearLayout, into typed
 * fields. inflate creates R.layout.fragment_signature_dialog and passes the root to bind. bind
 * looks up sixteen views by ID in a fixed order, all of them required, and wraps the footer
 * include in a FooterButtonActionBinding. It throws a NullPointerException naming the first ID it
 * cannot find, so every field of a built instance is non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.DrawingView;
import ai.paradox.olivia.custom.EditTextNormalView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSignatureDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the narrower type. bind casts the root only after
   * all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final EditTextNormalView editFullName;

  @NonNull
  public final MaterialCardView flDrawingView;

  @NonNull
  public final FrameLayout flSignatureContent;

  @NonNull
  public final FrameLayout flSignatureTabLayout;

  /**
   * Holds the nested binding of the included footer rather than its root view, so the footer's
   * children are reached through it.
   */
  @NonNull
  public final FooterButtonActionBinding itemFooter;

  @NonNull
  public final PhoneHeaderChildView itemHeader;

  @NonNull
  public final RelativeLayout rlDrawingSignatureContent;

  @NonNull
  public final RelativeLayout rlFullNameContainer;

  @NonNull
  public final RelativeLayout rlTypingSignatureContent;

  @NonNull
  public final TabLayout tlSignatureType;

  @NonNull
  public final TextViewSemiBoldCustomView tvClear;

  @NonNull
  public final TextViewCustomView tvDrawYourSignature;

  @NonNull
  public final TextViewCustomView tvFullName;

  @NonNull
  public final TextViewCustomView tvFullNameCount;

  @NonNull
  public final TextViewCustomView tvTypingSignature;

  /**
   * Private, so instances come only from bind, which has already null-checked each view it looked
   * up.
   */
  private FragmentSignatureDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DrawingView drawingView, @NonNull EditTextNormalView editFullName,
      @NonNull MaterialCardView flDrawingView, @NonNull FrameLayout flSignatureContent,
      @NonNull FrameLayout flSignatureTabLayout, @NonNull FooterButtonActionBinding itemFooter,
      @NonNull PhoneHeaderChildView itemHeader,
      @NonNull RelativeLayout rlDrawingSignatureContent, @NonNull RelativeLayout rlFullNameContainer,
      @NonNull RelativeLayout rlTypingSignatureContent, @NonNull TabLayout tlSignatureType,
      @NonNull TextViewSemiBoldCustomView tvClear,
      @NonNull TextViewCustomView tvDrawYourSignature, @NonNull TextViewCustomView tvFullName,
      @NonNull TextViewCustomView tvFullNameCount,
      @NonNull TextViewCustomView tvTypingSignature) {
    this.rootView = rootView;
    this.drawingView = drawingView;
    this.editFullName = editFullName;
    this.flDrawingView = flDrawingView;
    this.flSignatureContent = flSignatureContent;
    this.flSignatureTabLayout = flSignatureTabLayout;
    this.itemFooter = itemFooter;
    this.itemHeader = itemHeader;
    this.rlDrawingSignatureContent = rlDrawingSignatureContent;
    this.rlFullNameContainer = rlFullNameContainer;
    this.rlTypingSignatureContent = rlTypingSignatureContent;
    this.tlSignatureType = tlSignatureType;
    this.tvClear = tvClear;
    this.tvDrawYourSignature = tvDrawYourSignature;
    this.tvFullName = tvFullName;
    this.tvFullNameCount = tvFullNameCount;
    this.tvTypingSignature = tvTypingSignature;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignatureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignatureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here lets the inflater take layout params from parent without attaching. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_signature_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignatureDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so breaking out of the labeled block leaves it holding
    // the ID of the view that was missing.
    int id;
    missingId: {
      id = R.id.drawingView;
      DrawingView drawingView = ViewBindings.findChildViewById(rootView, id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.editFullName;
      EditTextNormalView editFullName = ViewBindings.findChildViewById(rootView, id);
      if (editFullName == null) {
        break missingId;
      }

      id = R.id.flDrawingView;
      MaterialCardView flDrawingView = ViewBindings.findChildViewById(rootView, id);
      if (flDrawingView == null) {
        break missingId;
      }

      id = R.id.flSignatureContent;
      FrameLayout flSignatureContent = ViewBindings.findChildViewById(rootView, id);
      if (flSignatureContent == null) {
        break missingId;
      }

      id = R.id.flSignatureTabLayout;
      FrameLayout flSignatureTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (flSignatureTabLayout == null) {
        break missingId;
      }

      // Included footer layout: it is found as a plain View, then wrapped by
      // FooterButtonActionBinding.bind so its own children are bound too.
      id = R.id.itemFooter;
      View itemFooter = ViewBindings.findChildViewById(rootView, id);
      if (itemFooter == null) {
        break missingId;
      }
      FooterButtonActionBinding binding_itemFooter = FooterButtonActionBinding.bind(itemFooter);

      // itemHeader is a custom view class, not an include, so it is stored directly with no nested
      // binding.
      id = R.id.itemHeader;
      PhoneHeaderChildView itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.rlDrawingSignatureContent;
      RelativeLayout rlDrawingSignatureContent = ViewBindings.findChildViewById(rootView, id);
      if (rlDrawingSignatureContent == null) {
        break missingId;
      }

      id = R.id.rlFullNameContainer;
      RelativeLayout rlFullNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlFullNameContainer == null) {
        break missingId;
      }

      id = R.id.rlTypingSignatureContent;
      RelativeLayout rlTypingSignatureContent = ViewBindings.findChildViewById(rootView, id);
      if (rlTypingSignatureContent == null) {
        break missingId;
      }

      id = R.id.tlSignatureType;
      TabLayout tlSignatureType = ViewBindings.findChildViewById(rootView, id);
      if (tlSignatureType == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextViewSemiBoldCustomView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvDrawYourSignature;
      TextViewCustomView tvDrawYourSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawYourSignature == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextViewCustomView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvFullNameCount;
      TextViewCustomView tvFullNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameCount == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means none of the sixteen views was
      // missing.
      id = R.id.tvTypingSignature;
      TextViewCustomView tvTypingSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvTypingSignature == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all sixteen lookups pass. A root of
      // another type therefore fails with a ClassCastException rather than a missing-ID message.
      return new FragmentSignatureDialogBinding((LinearLayout) rootView, drawingView, editFullName,
          flDrawingView, flSignatureContent, flSignatureTabLayout, binding_itemFooter, itemHeader,
          rlDrawingSignatureContent, rlFullNameContainer, rlTypingSignatureContent, tlSignatureType,
          tvClear, tvDrawYourSignature, tvFullName, tvFullNameCount, tvTypingSignature);
    }
    // Reached only through a break. The message carries the full resource name, such as
    // package:id/tvClear, of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
