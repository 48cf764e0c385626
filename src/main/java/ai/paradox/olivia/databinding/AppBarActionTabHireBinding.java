/*
 * Wraps the app_bar_action_tab_hire layout. bind looks up twelve required children under a
 * LinearLayout root, covering images, layouts, text views and a plain View. These fill public
 * final fields, and getRoot returns the root. Both inflate methods inflate the layout and then
 * pass it to bind. The first child not found stops the process with a NullPointerException naming
 * that child's resource.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarActionTabHireBinding implements ViewBinding {
  /**
   * This is the same object bind received, so the layout root must be a LinearLayout for bind's
   * cast to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAction;

  @NonNull
  public final ImageView imgActionBarClose;

  @NonNull
  public final ImageView imgActionBarDelete;

  @NonNull
  public final ImageView imgActionBarDownload;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final LinearLayout llActionBarActionHire;

  @NonNull
  public final RelativeLayout llDownloadAction;

  @NonNull
  public final RelativeLayout rlAppBarHire;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionBarAction;

  @NonNull
  public final TextViewCustomView tvActionBarLeadName;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionBarTabHireTitle;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id, whereas the typed fields
   * need their exact class or a subclass.
   */
  @NonNull
  public final View viewLineActionBar;

  private AppBarActionTabHireBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAction, @NonNull ImageView imgActionBarClose,
      @NonNull ImageView imgActionBarDelete, @NonNull ImageView imgActionBarDownload,
      @NonNull ImageView imgDropDown, @NonNull LinearLayout llActionBarActionHire,
      @NonNull RelativeLayout llDownloadAction, @NonNull RelativeLayout rlAppBarHire,
      @NonNull TextViewSemiBoldCustomView tvActionBarAction,
      @NonNull TextViewCustomView tvActionBarLeadName,
      @NonNull TextViewSemiBoldCustomView tvActionBarTabHireTitle, @NonNull View viewLineActionBar) {
    this.rootView = rootView;
    this.flAction = flAction;
    this.imgActionBarClose = imgActionBarClose;
    this.imgActionBarDelete = imgActionBarDelete;
    this.imgActionBarDownload = imgActionBarDownload;
    this.imgDropDown = imgDropDown;
    this.llActionBarActionHire = llActionBarActionHire;
    this.llDownloadAction = llDownloadAction;
    this.rlAppBarHire = rlAppBarHire;
    this.tvActionBarAction = tvActionBarAction;
    this.tvActionBarLeadName = tvActionBarLeadName;
    this.tvActionBarTabHireTitle = tvActionBarTabHireTitle;
    this.viewLineActionBar = viewLineActionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarActionTabHireBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarActionTabHireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent size the root through its layout params while addView below
    // runs only when the caller asks; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.app_bar_action_tab_hire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarActionTabHireBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Each lookup reassigns id first, so a break leaves id on the missing view. For example, if
    // flAction through imgDropDown are found but llActionBarActionHire is not, the fifth break
    // fires and the message names llActionBarActionHire.
    missingId: {
      id = R.id.flAction;
      // findChildViewById's result is cast to the declared type, so a view with this id of an
      // unrelated class throws a ClassCastException rather than taking the break.
      FrameLayout flAction = ViewBindings.findChildViewById(rootView, id);
      if (flAction == null) {
        break missingId;
      }

      id = R.id.imgActionBarClose;
      ImageView imgActionBarClose = ViewBindings.findChildViewById(rootView, id);
      if (imgActionBarClose == null) {
        break missingId;
      }

      id = R.id.imgActionBarDelete;
      ImageView imgActionBarDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgActionBarDelete == null) {
        break missingId;
      }

      id = R.id.imgActionBarDownload;
      ImageView imgActionBarDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgActionBarDownload == null) {
        break missingId;
      }

      id = R.id.imgDropDown;
      ImageView imgDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.llActionBarActionHire;
      LinearLayout llActionBarActionHire = ViewBindings.findChildViewById(rootView, id);
      if (llActionBarActionHire == null) {
        break missingId;
      }

      id = R.id.llDownloadAction;
      RelativeLayout llDownloadAction = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadAction == null) {
        break missingId;
      }

      id = R.id.rlAppBarHire;
      RelativeLayout rlAppBarHire = ViewBindings.findChildViewById(rootView, id);
      if (rlAppBarHire == null) {
        break missingId;
      }

      id = R.id.tvActionBarAction;
      TextViewSemiBoldCustomView tvActionBarAction = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBarAction == null) {
        break missingId;
      }

      id = R.id.tvActionBarLeadName;
      TextViewCustomView tvActionBarLeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBarLeadName == null) {
        break missingId;
      }

      id = R.id.tvActionBarTabHireTitle;
      TextViewSemiBoldCustomView tvActionBarTabHireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBarTabHireTitle == null) {
        break missingId;
      }

      id = R.id.viewLineActionBar;
      View viewLineActionBar = ViewBindings.findChildViewById(rootView, id);
      if (viewLineActionBar == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, because several parameters
      // share a type, such as four ImageViews and two RelativeLayouts, so a swap would still
      // compile.
      return new AppBarActionTabHireBinding((LinearLayout) rootView, flAction, imgActionBarClose,
          imgActionBarDelete, imgActionBarDownload, imgDropDown, llActionBarActionHire,
          llDownloadAction, rlAppBarHire, tvActionBarAction, tvActionBarLeadName,
          tvActionBarTabHireTitle, viewLineActionBar);
    }
    // This is reached only through a break, which leaves id holding the unresolved child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
