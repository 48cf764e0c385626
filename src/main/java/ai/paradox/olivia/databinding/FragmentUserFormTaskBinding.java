/*
 * Binds the fragment_user_form_task layout under a ConstraintLayout root. bind fetches six views:
 * a divider line, a RecyclerView for the task's items, and four semi-bold text views for
 * add-another-response, remove, task name and task number. Each lookup sets id before it runs, and
 * the first view not found ends the labeled block. The code after the block turns that id into an
 * exception message. The inflate overloads only create the tree and hand it to bind, so every
 * route to an instance passes through those checks.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserFormTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anotherResponseViewLine;

  @NonNull
  public final RecyclerView rvUserFormItemList;

  @NonNull
  public final TextViewSemiBoldCustomView tvAddAnotherResponse;

  @NonNull
  public final TextViewSemiBoldCustomView tvRemove;

  @NonNull
  public final TextViewSemiBoldCustomView tvTaskName;

  @NonNull
  public final TextViewSemiBoldCustomView tvTaskNumber;

  /**
   * Private, so instances come only from bind, after it has checked every view for null.
   */
  private FragmentUserFormTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anotherResponseViewLine, @NonNull RecyclerView rvUserFormItemList,
      @NonNull TextViewSemiBoldCustomView tvAddAnotherResponse,
      @NonNull TextViewSemiBoldCustomView tvRemove, @NonNull TextViewSemiBoldCustomView tvTaskName,
      @NonNull TextViewSemiBoldCustomView tvTaskNumber) {
    this.rootView = rootView;
    this.anotherResponseViewLine = anotherResponseViewLine;
    this.rvUserFormItemList = rvUserFormItemList;
    this.tvAddAnotherResponse = tvAddAnotherResponse;
    this.tvRemove = tvRemove;
    this.tvTaskName = tvTaskName;
    this.tvTaskNumber = tvTaskNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFormTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFormTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_form_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFormTaskBinding bind(@NonNull View rootView) {
    // id always holds the ID of the view being sought. For example, if the first five lookups
    // succeed and tvTaskNumber is missing, id is R.id.tvTaskNumber at the break, and that is the
    // name in the error.
    int id;
    missingId: {
      id = R.id.anotherResponseViewLine;
      // Typed as plain View, so any widget that carries this ID satisfies the lookup.
      View anotherResponseViewLine = ViewBindings.findChildViewById(rootView, id);
      if (anotherResponseViewLine == null) {
        break missingId;
      }

      id = R.id.rvUserFormItemList;
      RecyclerView rvUserFormItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserFormItemList == null) {
        break missingId;
      }

      id = R.id.tvAddAnotherResponse;
      TextViewSemiBoldCustomView tvAddAnotherResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAnotherResponse == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextViewSemiBoldCustomView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextViewSemiBoldCustomView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskNumber;
      TextViewSemiBoldCustomView tvTaskNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNumber == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentUserFormTaskBinding((ConstraintLayout) rootView, anotherResponseViewLine,
          rvUserFormItemList, tvAddAnotherResponse, tvRemove, tvTaskName, tvTaskNumber);
    }
    // Reached only through a break. The resource name has the form package:id/name, which names
    // the view in the log rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
