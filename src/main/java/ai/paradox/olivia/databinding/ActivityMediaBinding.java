/*
 * Exposes the media screen's candidate image, loading container and video view as fields, found
 * once when the layout is bound. Inflating hands the new tree to bind. bind requires all three
 * children and throws NullPointerException naming the first one absent. The root must be a
 * RelativeLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCandidate;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final VideoView vvCandidateCover;

  private ActivityMediaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCandidate,
      @NonNull LinearLayout llLoading, @NonNull VideoView vvCandidateCover) {
    this.rootView = rootView;
    this.imgCandidate = imgCandidate;
    this.llLoading = llLoading;
    this.vvCandidateCover = vvCandidateCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only shapes the layout parameters. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If imgCandidate is found but llLoading is not, the break
    // leaves id at R.id.llLoading and vvCandidateCover is never searched.
    missingId: {
      id = R.id.imgCandidate;
      ImageView imgCandidate = ViewBindings.findChildViewById(rootView, id);
      if (imgCandidate == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.vvCandidateCover;
      VideoView vvCandidateCover = ViewBindings.findChildViewById(rootView, id);
      if (vvCandidateCover == null) {
        break missingId;
      }

      // All three children exist at this point. A root that is not a RelativeLayout now fails with
      // ClassCastException.
      return new ActivityMediaBinding((RelativeLayout) rootView, imgCandidate, llLoading,
          vvCandidateCover);
    }
    // Resolves the ID stored at the break into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
