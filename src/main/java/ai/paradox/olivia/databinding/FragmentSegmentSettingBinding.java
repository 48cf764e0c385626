/*
 * Binds the views of the fragment_segment_setting layout to typed fields: an edit text with an
 * error text, an image, several text views, layouts, and included header and footer layouts.
 * inflate creates the tree and always routes through bind, which looks up each view below the root
 * in a fixed order and wraps the two includes in their own binding classes. Three views are
 * optional and may be null in the result. Any other missing view stops binding with a
 * NullPointerException naming its id, and instances do not change once built.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSegmentSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final View assignSegmentSourceView;

  @NonNull
  public final EditTextCustomView edtSegmentSetting;

  @NonNull
  public final ImageView imgDes;

  @NonNull
  public final FooterCemFilterBinding layoutSegmentEditFooter;

  @NonNull
  public final HeaderCemFilterBinding layoutSegmentSettingHeader;

  @NonNull
  public final LinearLayout llSegmentSetting;

  @NonNull
  public final RelativeLayout rlSegmentSettingAction;

  @Nullable
  public final RelativeLayout rlSegmentSettingAssign;

  @Nullable
  public final NestedScrollView sCVContent;

  @NonNull
  public final TextViewCustomView spinnerSegmentSettingAssign;

  @NonNull
  public final TextViewCustomView tvDescription;

  @NonNull
  public final TextViewErrorCustomView tvSegmentEditNameError;

  @NonNull
  public final TextViewCustomView tvSegmentSettingAssignTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvSegmentSettingDelete;

  @NonNull
  public final TextViewCustomView tvSegmentSettingNameTitle;

  @NonNull
  public final TextViewCustomView tvSegmentSettingTitle;

  private FragmentSegmentSettingBinding(@NonNull RelativeLayout rootView,
      @Nullable View assignSegmentSourceView, @NonNull EditTextCustomView edtSegmentSetting,
      @NonNull ImageView imgDes, @NonNull FooterCemFilterBinding layoutSegmentEditFooter,
      @NonNull HeaderCemFilterBinding layoutSegmentSettingHeader,
      @NonNull LinearLayout llSegmentSetting, @NonNull RelativeLayout rlSegmentSettingAction,
      @Nullable RelativeLayout rlSegmentSettingAssign, @Nullable NestedScrollView sCVContent,
      @NonNull TextViewCustomView spinnerSegmentSettingAssign,
      @NonNull TextViewCustomView tvDescription,
      @NonNull TextViewErrorCustomView tvSegmentEditNameError,
      @NonNull TextViewCustomView tvSegmentSettingAssignTitle,
      @NonNull TextViewSemiBoldCustomView tvSegmentSettingDelete,
      @NonNull TextViewCustomView tvSegmentSettingNameTitle,
      @NonNull TextViewCustomView tvSegmentSettingTitle) {
    this.rootView = rootView;
    this.assignSegmentSourceView = assignSegmentSourceView;
    this.edtSegmentSetting = edtSegmentSetting;
    this.imgDes = imgDes;
    this.layoutSegmentEditFooter = layoutSegmentEditFooter;
    this.layoutSegmentSettingHeader = layoutSegmentSettingHeader;
    this.llSegmentSetting = llSegmentSetting;
    this.rlSegmentSettingAction = rlSegmentSettingAction;
    this.rlSegmentSettingAssign = rlSegmentSettingAssign;
    this.sCVContent = sCVContent;
    this.spinnerSegmentSettingAssign = spinnerSegmentSettingAssign;
    this.tvDescription = tvDescription;
    this.tvSegmentEditNameError = tvSegmentEditNameError;
    this.tvSegmentSettingAssignTitle = tvSegmentSettingAssignTitle;
    this.tvSegmentSettingDelete = tvSegmentSettingDelete;
    this.tvSegmentSettingNameTitle = tvSegmentSettingNameTitle;
    this.tvSegmentSettingTitle = tvSegmentSettingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSegmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSegmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout root that bind expects; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_segment_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSegmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // assignSegmentSourceView, rlSegmentSettingAssign and sCVContent may be absent.
    int id;
    // Checks run in the order written, so the first missing required id decides the message. With
    // both imgDes and tvDescription absent, the exception names imgDes and nothing after it is
    // searched.
    missingId: {
      id = R.id.assignSegmentSourceView;
      // Optional lookup: no null check follows, and id is overwritten by the next assignment, so
      // an absent view here never appears in an error message.
      View assignSegmentSourceView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.edtSegmentSetting;
      EditTextCustomView edtSegmentSetting = ViewBindings.findChildViewById(rootView, id);
      if (edtSegmentSetting == null) {
        break missingId;
      }

      id = R.id.imgDes;
      ImageView imgDes = ViewBindings.findChildViewById(rootView, id);
      if (imgDes == null) {
        break missingId;
      }

      id = R.id.layoutSegmentEditFooter;
      View layoutSegmentEditFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutSegmentEditFooter == null) {
        break missingId;
      }
      // Bound only after the include is known to exist; the include's own binding class resolves
      // the views inside it.
      FooterCemFilterBinding binding_layoutSegmentEditFooter = FooterCemFilterBinding.bind(layoutSegmentEditFooter);

      id = R.id.layoutSegmentSettingHeader;
      View layoutSegmentSettingHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSegmentSettingHeader == null) {
        break missingId;
      }
      // Same pattern as the footer: find the include, then hand it to its binding class.
      HeaderCemFilterBinding binding_layoutSegmentSettingHeader = HeaderCemFilterBinding.bind(layoutSegmentSettingHeader);

      id = R.id.llSegmentSetting;
      LinearLayout llSegmentSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSegmentSetting == null) {
        break missingId;
      }

      id = R.id.rlSegmentSettingAction;
      RelativeLayout rlSegmentSettingAction = ViewBindings.findChildViewById(rootView, id);
      if (rlSegmentSettingAction == null) {
        break missingId;
      }

      id = R.id.rlSegmentSettingAssign;
      // Optional like assignSegmentSourceView; a null result goes straight to the constructor.
      RelativeLayout rlSegmentSettingAssign = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sCVContent;
      // Also optional; the following assignment replaces id, so its absence is not reported.
      NestedScrollView sCVContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.spinnerSegmentSettingAssign;
      TextViewCustomView spinnerSegmentSettingAssign = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSegmentSettingAssign == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSegmentEditNameError;
      TextViewErrorCustomView tvSegmentEditNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentEditNameError == null) {
        break missingId;
      }

      id = R.id.tvSegmentSettingAssignTitle;
      TextViewCustomView tvSegmentSettingAssignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentSettingAssignTitle == null) {
        break missingId;
      }

      id = R.id.tvSegmentSettingDelete;
      TextViewSemiBoldCustomView tvSegmentSettingDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentSettingDelete == null) {
        break missingId;
      }

      id = R.id.tvSegmentSettingNameTitle;
      TextViewCustomView tvSegmentSettingNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentSettingNameTitle == null) {
        break missingId;
      }

      id = R.id.tvSegmentSettingTitle;
      TextViewCustomView tvSegmentSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentSettingTitle == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a RelativeLayout fails with
      // ClassCastException even when every child was found.
      return new FragmentSegmentSettingBinding((RelativeLayout) rootView, assignSegmentSourceView,
          edtSegmentSetting, imgDes, binding_layoutSegmentEditFooter,
          binding_layoutSegmentSettingHeader, llSegmentSetting, rlSegmentSettingAction,
          rlSegmentSettingAssign, sCVContent, spinnerSegmentSettingAssign, tvDescription,
          tvSegmentEditNameError, tvSegmentSettingAssignTitle, tvSegmentSettingDelete,
          tvSegmentSettingNameTitle, tvSegmentSettingTitle);
    }
    // id still holds the last required id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
