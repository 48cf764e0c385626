/*
 * Holds typed references to the views of the layout_image_text layout under a LinearLayout root:
 * two RelativeLayout action containers, a semi-bold schedule label and a plain view. The
 * one-argument inflate delegates to the three-argument one, which inflates the layout and passes
 * the root to bind. bind looks up the four children by id and throws instead of returning a
 * partial binding, so all fields are non-null on any instance.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlActionSchedule;

  @NonNull
  public final RelativeLayout rlActionVideo;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionSchedule;

  /**
   * Typed as plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewImageText;

  private LayoutImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlActionSchedule, @NonNull RelativeLayout rlActionVideo,
      @NonNull TextViewSemiBoldCustomView tvActionSchedule, @NonNull View viewImageText) {
    this.rootView = rootView;
    this.rlActionSchedule = rlActionSchedule;
    this.rlActionVideo = rlActionVideo;
    this.tvActionSchedule = tvActionSchedule;
    this.viewImageText = viewImageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the manual addView below is the only attach, made when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_image_text, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If rlActionVideo and viewImageText
      // are both missing, id ends as R.id.rlActionVideo.
      id = R.id.rlActionSchedule;
      RelativeLayout rlActionSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rlActionSchedule == null) {
        break missingId;
      }

      id = R.id.rlActionVideo;
      RelativeLayout rlActionVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlActionVideo == null) {
        break missingId;
      }

      id = R.id.tvActionSchedule;
      TextViewSemiBoldCustomView tvActionSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSchedule == null) {
        break missingId;
      }

      id = R.id.viewImageText;
      View viewImageText = ViewBindings.findChildViewById(rootView, id);
      if (viewImageText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutImageTextBinding((LinearLayout) rootView, rlActionSchedule, rlActionVideo,
          tvActionSchedule, viewImageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports one missing view per call, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
