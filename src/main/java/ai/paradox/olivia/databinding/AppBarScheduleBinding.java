/*
 * Wraps the schedule app bar layout so a circular image, a close icon and a title text view on a
 * LinearLayout root can be reached as typed fields. inflate loads the layout and passes its root
 * to bind; bind resolves the three children in order and either builds the instance or throws
 * naming the first absent id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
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

public final class AppBarScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgBarScheduleAI;

  @NonNull
  public final ImageView imgBarScheduleClose;

  @NonNull
  public final TextViewSemiBoldCustomView tvBarScheduleTitle;

  private AppBarScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgBarScheduleAI, @NonNull ImageView imgBarScheduleClose,
      @NonNull TextViewSemiBoldCustomView tvBarScheduleTitle) {
    this.rootView = rootView;
    this.imgBarScheduleAI = imgBarScheduleAI;
    this.imgBarScheduleClose = imgBarScheduleClose;
    this.tvBarScheduleTitle = tvBarScheduleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for placing the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater so bind always receives the layout's own
    // root view.
    View root = inflater.inflate(R.layout.app_bar_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // If the circle image is missing, neither later lookup runs and the error names that first id.
    missingId: {
      id = R.id.imgBarScheduleAI;
      CircleImageView imgBarScheduleAI = ViewBindings.findChildViewById(rootView, id);
      if (imgBarScheduleAI == null) {
        break missingId;
      }

      id = R.id.imgBarScheduleClose;
      ImageView imgBarScheduleClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBarScheduleClose == null) {
        break missingId;
      }

      id = R.id.tvBarScheduleTitle;
      TextViewSemiBoldCustomView tvBarScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarScheduleTitle == null) {
        break missingId;
      }

      // All three children are known to be non-null at this point, which the constructor relies on
      // for its non-null fields.
      return new AppBarScheduleBinding((LinearLayout) rootView, imgBarScheduleAI,
          imgBarScheduleClose, tvBarScheduleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
