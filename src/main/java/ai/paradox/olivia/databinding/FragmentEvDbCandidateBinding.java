/*
 * Binds the layout R.layout.fragment_ev_db_candidate to a check-in ConstraintLayout, an image and
 * a title, all required. inflate builds the tree and calls bind, which looks each child up by id
 * in order and throws, naming the first one missing. The root is kept as a plain View, so bind
 * needs no cast and accepts any root type.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvDbCandidateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout ctlCheckin;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  private FragmentEvDbCandidateBinding(@NonNull View rootView,
      @NonNull ConstraintLayout ctlCheckin, @NonNull ImageView imgNext,
      @NonNull TextViewSemiBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.ctlCheckin = ctlCheckin;
    this.imgNext = imgNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvDbCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvDbCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ev_db_candidate, parent, false);
    // parent must be non-null when attachToParent is true; the inflate call above used it only for
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvDbCandidateBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception below names the view that was not found.
    missingId: {
      id = R.id.ctlCheckin;
      ConstraintLayout ctlCheckin = ViewBindings.findChildViewById(rootView, id);
      if (ctlCheckin == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, matching the View field type, so no root type can fail
      // here.
      return new FragmentEvDbCandidateBinding(rootView, ctlCheckin, imgNext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
