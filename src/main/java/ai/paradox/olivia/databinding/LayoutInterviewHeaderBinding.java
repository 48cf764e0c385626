/*
 * Holds typed references to an icon image and a semi-bold title in the layout_interview_header
 * layout, whose root is a LinearLayout. The one-argument inflate forwards a null parent to the
 * three-argument inflate, which inflates the layout and passes its root to bind. bind finds both
 * children by id and builds the instance only when both exist, otherwise it throws naming the
 * first missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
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

public final class LayoutInterviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInterviewHeaderIcon;

  @NonNull
  public final TextViewSemiBoldCustomView tvInterviewHeaderTitle;

  private LayoutInterviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInterviewHeaderIcon,
      @NonNull TextViewSemiBoldCustomView tvInterviewHeaderTitle) {
    this.rootView = rootView;
    this.imgInterviewHeaderIcon = imgInterviewHeaderIcon;
    this.tvInterviewHeaderTitle = tvInterviewHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout params. The addView below attaches
    // the view when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_interview_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterviewHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Checked first, so if the icon and the title are both absent the exception names
      // R.id.imgInterviewHeaderIcon.
      id = R.id.imgInterviewHeaderIcon;
      ImageView imgInterviewHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgInterviewHeaderIcon == null) {
        break missingId;
      }

      id = R.id.tvInterviewHeaderTitle;
      TextViewSemiBoldCustomView tvInterviewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewHeaderTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new LayoutInterviewHeaderBinding((LinearLayout) rootView, imgInterviewHeaderIcon,
          tvInterviewHeaderTitle);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
