/*
 * Binds the fragment_schedule_type layout, whose root is a LinearLayout. The list of interview
 * types is required, while cvLogin may be absent, in which case its field is null. inflate builds
 * the layout and bind resolves the views, throwing only when the list is missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentScheduleTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null whenever the inflated layout has no view with this id. Callers must check it before use.
   */
  @Nullable
  public final CardView cvLogin;

  @NonNull
  public final RecyclerView rCVScheduleInterviewTypeList;

  private FragmentScheduleTypeBinding(@NonNull LinearLayout rootView, @Nullable CardView cvLogin,
      @NonNull RecyclerView rCVScheduleInterviewTypeList) {
    this.rootView = rootView;
    this.cvLogin = cvLogin;
    this.rCVScheduleInterviewTypeList = rCVScheduleInterviewTypeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleTypeBinding bind(@NonNull View rootView) {
    // cvLogin is optional; only the list is required.
    int id;
    missingId: {
      // id is set even for this optional lookup, but a missing cvLogin never breaks out. If the
      // list is missing, id has been overwritten, so the message names
      // rCVScheduleInterviewTypeList.
      id = R.id.cvLogin;
      CardView cvLogin = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rCVScheduleInterviewTypeList;
      RecyclerView rCVScheduleInterviewTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rCVScheduleInterviewTypeList == null) {
        break missingId;
      }

      // The root cast is done only here, so a non-LinearLayout root surfaces as
      // ClassCastException, and only after the list was found.
      return new FragmentScheduleTypeBinding((LinearLayout) rootView, cvLogin,
          rCVScheduleInterviewTypeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
