/*
 * Wraps the schedule sequence app bar layout so a close icon, a bold order text view and two
 * semibold text views on a LinearLayout root can be reached as typed fields. Both inflate methods
 * end in bind, which resolves the four children in declaration order. bind returns an instance
 * only when every child is found; otherwise the first missing id is looked up by name and thrown
 * in a NullPointerException.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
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

public final class AppBarScheduleSeqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgScheduleSeqClose;

  @NonNull
  public final TextViewBoldCustomView tvInterviewSeqOrder;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleSeqDone;

  @NonNull
  public final TextViewSemiBoldCustomView tvScheduleSeqTitle;

  private AppBarScheduleSeqBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgScheduleSeqClose,
      @NonNull TextViewBoldCustomView tvInterviewSeqOrder,
      @NonNull TextViewSemiBoldCustomView tvScheduleSeqDone,
      @NonNull TextViewSemiBoldCustomView tvScheduleSeqTitle) {
    this.rootView = rootView;
    this.imgScheduleSeqClose = imgScheduleSeqClose;
    this.tvInterviewSeqOrder = tvInterviewSeqOrder;
    this.tvScheduleSeqDone = tvScheduleSeqDone;
    this.tvScheduleSeqTitle = tvScheduleSeqTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarScheduleSeqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the returned root still has to be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarScheduleSeqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attachToParent true with a null parent fails
    // on addView.
    View root = inflater.inflate(R.layout.app_bar_schedule_seq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarScheduleSeqBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Lookups are searched among the root's children and their descendants; a miss jumps past the
    // return, with id set to the view that was not found.
    missingId: {
      id = R.id.imgScheduleSeqClose;
      ImageView imgScheduleSeqClose = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleSeqClose == null) {
        break missingId;
      }

      id = R.id.tvInterviewSeqOrder;
      // The order text uses the bold custom type while the done and title texts use the semibold
      // one, so each id must be on a view of exactly the declared class or the assignment throws
      // ClassCastException.
      TextViewBoldCustomView tvInterviewSeqOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewSeqOrder == null) {
        break missingId;
      }

      id = R.id.tvScheduleSeqDone;
      TextViewSemiBoldCustomView tvScheduleSeqDone = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleSeqDone == null) {
        break missingId;
      }

      id = R.id.tvScheduleSeqTitle;
      TextViewSemiBoldCustomView tvScheduleSeqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleSeqTitle == null) {
        break missingId;
      }

      // The root is cast after all lookups succeed, so a layout whose root is not a LinearLayout
      // fails here rather than earlier.
      return new AppBarScheduleSeqBinding((LinearLayout) rootView, imgScheduleSeqClose,
          tvInterviewSeqOrder, tvScheduleSeqDone, tvScheduleSeqTitle);
    }
    // The resource name is built from the id left by the failed lookup, so the message points at
    // the exact view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
