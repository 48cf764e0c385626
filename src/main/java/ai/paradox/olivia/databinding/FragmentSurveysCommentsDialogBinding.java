/*
 * Gives typed references to the views of the fragment_surveys_comments_dialog layout, whose root
 * is a RelativeLayout. inflate builds the tree and hands its root to bind. bind finds the header,
 * list, empty-state text and divider line among the root's descendants and uses the root itself as
 * rlCommentsDialog. Any absent child ends binding with a NullPointerException naming its id, so
 * every field of a returned binding is set.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSurveysCommentsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhoneHeaderChildView itemHeader;

  /**
   * The root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlCommentsDialog;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextViewBoldCustomView tvNoData;

  @NonNull
  public final View viewLineHeader;

  private FragmentSurveysCommentsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull PhoneHeaderChildView itemHeader, @NonNull RelativeLayout rlCommentsDialog,
      @NonNull RecyclerView rvComments, @NonNull TextViewBoldCustomView tvNoData,
      @NonNull View viewLineHeader) {
    this.rootView = rootView;
    this.itemHeader = itemHeader;
    this.rlCommentsDialog = rlCommentsDialog;
    this.rvComments = rvComments;
    this.tvNoData = tvNoData;
    this.viewLineHeader = viewLineHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveysCommentsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveysCommentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent but returns the layout
    // root itself, not parent.
    View root = inflater.inflate(R.layout.fragment_surveys_comments_dialog, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveysCommentsDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // A break here skips the return; id still holds the failing id for the error message.
    missingId: {
      id = R.id.itemHeader;
      PhoneHeaderChildView itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks only at descendants. The
      // cast throws ClassCastException if the root is another type.
      RelativeLayout rlCommentsDialog = (RelativeLayout) rootView;

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextViewBoldCustomView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.viewLineHeader;
      View viewLineHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHeader == null) {
        break missingId;
      }

      // Reached only after all four child lookups succeeded.
      return new FragmentSurveysCommentsDialogBinding((RelativeLayout) rootView, itemHeader,
          rlCommentsDialog, rvComments, tvNoData, viewLineHeader);
    }
    // For example, a layout without tvNoData produces a message naming id/tvNoData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
