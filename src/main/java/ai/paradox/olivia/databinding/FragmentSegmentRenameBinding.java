/*
 * Binds the fragment_segment_rename layout: inflate calls bind, which finds the edit field, the
 * error text, the input LinearLayout and two included layouts by id, and passes them with the
 * RelativeLayout root to the private constructor. The header is bound with HeaderCemFilterBinding,
 * as in the other segment screens, but the footer uses FooterActionButtonBinding, so its nested
 * fields differ from those of FooterCemFilterBinding. rootView and rlSegmentRenameRoot end up as
 * one object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSegmentRenameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextCustomView edtSegmentRename;

  /**
   * Nested binding for the included footer, of type FooterActionButtonBinding; code that reads
   * footer views must use that class's fields.
   */
  @NonNull
  public final FooterActionButtonBinding layoutCEMFilterFooter;

  @NonNull
  public final HeaderCemFilterBinding layoutCEMFilterHeader;

  @NonNull
  public final LinearLayout llSegmentRenameInput;

  /**
   * Alias of the root, set from the cast in bind rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout rlSegmentRenameRoot;

  @NonNull
  public final TextViewCustomView tvSegmentRenameError;

  private FragmentSegmentRenameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextCustomView edtSegmentRename,
      @NonNull FooterActionButtonBinding layoutCEMFilterFooter,
      @NonNull HeaderCemFilterBinding layoutCEMFilterHeader,
      @NonNull LinearLayout llSegmentRenameInput, @NonNull RelativeLayout rlSegmentRenameRoot,
      @NonNull TextViewCustomView tvSegmentRenameError) {
    this.rootView = rootView;
    this.edtSegmentRename = edtSegmentRename;
    this.layoutCEMFilterFooter = layoutCEMFilterFooter;
    this.layoutCEMFilterHeader = layoutCEMFilterHeader;
    this.llSegmentRenameInput = llSegmentRenameInput;
    this.rlSegmentRenameRoot = rlSegmentRenameRoot;
    this.tvSegmentRenameError = tvSegmentRenameError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSegmentRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSegmentRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_segment_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order, edtSegmentRename first and tvSegmentRenameError last, and
   * returns only if all of them are present.
   */
  @NonNull
  public static FragmentSegmentRenameBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edtSegmentRename;
      EditTextCustomView edtSegmentRename = ViewBindings.findChildViewById(rootView, id);
      if (edtSegmentRename == null) {
        break missingId;
      }

      id = R.id.layoutCEMFilterFooter;
      View layoutCEMFilterFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCEMFilterFooter == null) {
        break missingId;
      }
      // Fails inside the nested bind, with that class's own exception, if the included footer
      // lacks one of its required views.
      FooterActionButtonBinding binding_layoutCEMFilterFooter = FooterActionButtonBinding.bind(layoutCEMFilterFooter);

      id = R.id.layoutCEMFilterHeader;
      View layoutCEMFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutCEMFilterHeader == null) {
        break missingId;
      }
      HeaderCemFilterBinding binding_layoutCEMFilterHeader = HeaderCemFilterBinding.bind(layoutCEMFilterHeader);

      id = R.id.llSegmentRenameInput;
      LinearLayout llSegmentRenameInput = ViewBindings.findChildViewById(rootView, id);
      if (llSegmentRenameInput == null) {
        break missingId;
      }

      // Cast without an id lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than reaching the missing-view message.
      RelativeLayout rlSegmentRenameRoot = (RelativeLayout) rootView;

      id = R.id.tvSegmentRenameError;
      TextViewCustomView tvSegmentRenameError = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentRenameError == null) {
        break missingId;
      }

      return new FragmentSegmentRenameBinding((RelativeLayout) rootView, edtSegmentRename,
          binding_layoutCEMFilterFooter, binding_layoutCEMFilterHeader, llSegmentRenameInput,
          rlSegmentRenameRoot, tvSegmentRenameError);
    }
    // id is the one assigned before the failed lookup; with only llSegmentRenameInput missing, the
    // first three lookups pass and R.id.llSegmentRenameInput is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
