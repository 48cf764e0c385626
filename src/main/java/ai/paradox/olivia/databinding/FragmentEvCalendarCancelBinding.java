/*
 * Binds the cancel-calendar screen layout: a LinearLayout root holding a header sub-layout and two
 * custom text views. inflate builds R.layout.fragment_ev_calendar_cancel and passes the root to
 * bind. bind requires every child it looks up and reports the first missing one by resource name.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvCalendarCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarActionInterviewBinding layoutHeader;

  /**
   * The same object as the root view, exposed under a second name.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextViewCustomView tvTitle;

  @NonNull
  public final TextViewCustomView tvViewMySchedule;

  private FragmentEvCalendarCancelBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarActionInterviewBinding layoutHeader, @NonNull LinearLayout rlRoot,
      @NonNull TextViewCustomView tvTitle, @NonNull TextViewCustomView tvViewMySchedule) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.rlRoot = rlRoot;
    this.tvTitle = tvTitle;
    this.tvViewMySchedule = tvViewMySchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvCalendarCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvCalendarCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ev_calendar_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvCalendarCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Nested binding for the header. It is built right after the null check, so a missing header
      // fails before any text view is looked up.
      AppBarActionInterviewBinding binding_layoutHeader = AppBarActionInterviewBinding.bind(layoutHeader);

      // No lookup is done here because rlRoot is the root itself, so it cannot be missing and id
      // is not updated for it.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextViewCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewMySchedule;
      TextViewCustomView tvViewMySchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMySchedule == null) {
        break missingId;
      }

      return new FragmentEvCalendarCancelBinding((LinearLayout) rootView, binding_layoutHeader,
          rlRoot, tvTitle, tvViewMySchedule);
    }
    // At this point id is the last lookup that returned null: either the header or one of the two
    // text views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
