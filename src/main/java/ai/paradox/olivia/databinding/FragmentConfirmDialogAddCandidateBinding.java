/*
 * Holds typed references to the add-candidate confirmation dialog layout: a LinearLayout root with
 * two images, an actions container, message and title labels, two action labels and a plain View.
 * Both inflate overloads end in bind, which searches for the eight children one after another. It
 * builds this holder only once every search has succeeded. No child is bound through a nested
 * holder, so each field is a direct view reference.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentConfirmDialogAddCandidateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final ImageView imgDialogIcon;

  @NonNull
  public final LinearLayout llDialogActions;

  @NonNull
  public final TextViewCustomView tvDialogMessage;

  @NonNull
  public final TextViewSemiBoldCustomView tvDialogTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvDontSave;

  @NonNull
  public final TextViewSemiBoldCustomView tvKeepEdit;

  /**
   * Declared as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewDialogLine;

  /**
   * Assigns the eight fields once. The constructor is private, so only bind creates holders, and
   * every field has passed its null check.
   */
  private FragmentConfirmDialogAddCandidateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDialogClose, @NonNull ImageView imgDialogIcon,
      @NonNull LinearLayout llDialogActions, @NonNull TextViewCustomView tvDialogMessage,
      @NonNull TextViewSemiBoldCustomView tvDialogTitle,
      @NonNull TextViewSemiBoldCustomView tvDontSave,
      @NonNull TextViewSemiBoldCustomView tvKeepEdit, @NonNull View viewDialogLine) {
    this.rootView = rootView;
    this.imgDialogClose = imgDialogClose;
    this.imgDialogIcon = imgDialogIcon;
    this.llDialogActions = llDialogActions;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDontSave = tvDontSave;
    this.tvKeepEdit = tvKeepEdit;
    this.viewDialogLine = viewDialogLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmDialogAddCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmDialogAddCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the following addView, which runs only when attachToParent is
    // true and then needs a non-null parent. The parent argument still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_confirm_dialog_add_candidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmDialogAddCandidateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches run in the order the fields are declared, and the first null breaks out with id
    // still set. If only tvKeepEdit and viewDialogLine were absent, the exception would name
    // tvKeepEdit.
    missingId: {
      id = R.id.imgDialogClose;
      ImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.imgDialogIcon;
      ImageView imgDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogIcon == null) {
        break missingId;
      }

      id = R.id.llDialogActions;
      LinearLayout llDialogActions = ViewBindings.findChildViewById(rootView, id);
      if (llDialogActions == null) {
        break missingId;
      }

      id = R.id.tvDialogMessage;
      TextViewCustomView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextViewSemiBoldCustomView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvDontSave;
      TextViewSemiBoldCustomView tvDontSave = ViewBindings.findChildViewById(rootView, id);
      if (tvDontSave == null) {
        break missingId;
      }

      id = R.id.tvKeepEdit;
      TextViewSemiBoldCustomView tvKeepEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepEdit == null) {
        break missingId;
      }

      id = R.id.viewDialogLine;
      View viewDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogLine == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentConfirmDialogAddCandidateBinding((LinearLayout) rootView, imgDialogClose,
          imgDialogIcon, llDialogActions, tvDialogMessage, tvDialogTitle, tvDontSave, tvKeepEdit,
          viewDialogLine);
    }
    // Reached only by a break, so the constructor call above never runs with a null view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
