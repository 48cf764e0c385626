/*
 * Wraps an inflated dashboard task-detail item holding a footer action bar, a warning icon, and
 * title and description texts. inflate builds the tree and delegates to bind, which checks the
 * four children in the order faAction, ivWarning, tvTaskDes, tvTaskTitle and throws on the first
 * one not found. The root here is kept as a plain View and never cast, so any root view type is
 * accepted.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.FooterAppBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDashboardTaskDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FooterAppBar faAction;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextViewCustomView tvTaskDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvTaskTitle;

  private ItemDashboardTaskDetailBinding(@NonNull View rootView, @NonNull FooterAppBar faAction,
      @NonNull ImageView ivWarning, @NonNull TextViewCustomView tvTaskDes,
      @NonNull TextViewSemiBoldCustomView tvTaskTitle) {
    this.rootView = rootView;
    this.faAction = faAction;
    this.ivWarning = ivWarning;
    this.tvTaskDes = tvTaskDes;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, if asked for, happens through addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTaskDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.faAction;
      FooterAppBar faAction = ViewBindings.findChildViewById(rootView, id);
      if (faAction == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tvTaskDes;
      TextViewCustomView tvTaskDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDes == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextViewSemiBoldCustomView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // rootView goes in without a cast, matching the View-typed field and getRoot; it is not one
      // of the four named children.
      return new ItemDashboardTaskDetailBinding(rootView, faAction, ivWarning, tvTaskDes,
          tvTaskTitle);
    }
    // Reached only through a break, so id holds the first missing child's id; for example, with
    // ivWarning and tvTaskTitle both absent, the message names ivWarning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
