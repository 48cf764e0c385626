/*
 * Binds the fragment_ev_schedule_type_list layout, rooted at a RelativeLayout, to four required
 * children: the no-data container and its text, a PreNextMonthView and a ShadowRecyclerView. The
 * inflate overloads build the tree and hand its root to bind, which fails fast with an exception
 * naming the first missing child.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.PreNextMonthView;
import ai.paradox.olivia.custom.ShadowRecyclerView;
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

public final class FragmentEvScheduleTypeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null in every instance, because bind throws before construction if this view or any other
   * required one is absent.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final PreNextMonthView pnMView;

  @NonNull
  public final ShadowRecyclerView rclSession;

  @NonNull
  public final TextViewSemiBoldCustomView tvTextNoData;

  private FragmentEvScheduleTypeListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull PreNextMonthView pnMView,
      @NonNull ShadowRecyclerView rclSession,
      @NonNull TextViewSemiBoldCustomView tvTextNoData) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.pnMView = pnMView;
    this.rclSession = rclSession;
    this.tvTextNoData = tvTextNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvScheduleTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvScheduleTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ev_schedule_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvScheduleTypeListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit. A break from any null check skips construction and
    // lands at the error path, with id naming the view that failed.
    missingId: {
      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.pnMView;
      PreNextMonthView pnMView = ViewBindings.findChildViewById(rootView, id);
      if (pnMView == null) {
        break missingId;
      }

      id = R.id.rclSession;
      ShadowRecyclerView rclSession = ViewBindings.findChildViewById(rootView, id);
      if (rclSession == null) {
        break missingId;
      }

      id = R.id.tvTextNoData;
      TextViewSemiBoldCustomView tvTextNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNoData == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentEvScheduleTypeListBinding((RelativeLayout) rootView, llNoData, pnMView,
          rclSession, tvTextNoData);
    }
    // For example, a layout that lacks rclSession but contains llNoData and pnMView reaches here
    // with id equal to R.id.rclSession.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
