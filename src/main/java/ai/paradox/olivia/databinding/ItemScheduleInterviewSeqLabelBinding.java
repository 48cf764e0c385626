/*
 * Binds the item_schedule_interview_seq_label layout to three non-null view fields plus its
 * LinearLayout root. inflate creates the view tree and delegates to bind, which checks each id in
 * turn and either builds the object or throws a NullPointerException carrying the resource name of
 * the first absent view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemScheduleInterviewSeqLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgScheduleSeqIcon;

  @NonNull
  public final TextViewCustomView tvScheduleSeq;

  /**
   * Typed as View, so the lookup accepts any view with this id.
   */
  @NonNull
  public final View viewtvScheduleNameLead;

  private ItemScheduleInterviewSeqLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgScheduleSeqIcon, @NonNull TextViewCustomView tvScheduleSeq,
      @NonNull View viewtvScheduleNameLead) {
    this.rootView = rootView;
    this.imgScheduleSeqIcon = imgScheduleSeqIcon;
    this.tvScheduleSeq = tvScheduleSeq;
    this.viewtvScheduleNameLead = viewtvScheduleNameLead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleInterviewSeqLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleInterviewSeqLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_interview_seq_label, parent, false);
    // A true value requires a non-null parent; the root is added with the layout params inflate
    // derived from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleInterviewSeqLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgScheduleSeqIcon;
      ImageView imgScheduleSeqIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleSeqIcon == null) {
        break missingId;
      }

      id = R.id.tvScheduleSeq;
      TextViewCustomView tvScheduleSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleSeq == null) {
        break missingId;
      }

      id = R.id.viewtvScheduleNameLead;
      View viewtvScheduleNameLead = ViewBindings.findChildViewById(rootView, id);
      if (viewtvScheduleNameLead == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; a different root type fails here
      // even though all three children were found.
      return new ItemScheduleInterviewSeqLabelBinding((LinearLayout) rootView, imgScheduleSeqIcon,
          tvScheduleSeq, viewtvScheduleNameLead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
