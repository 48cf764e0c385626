/*
 * Binds the fragment_user_calendar layout to typed fields. The inflate overloads build the view
 * tree and pass it to bind. bind finds a header, a RecyclerView, a search bar and a no-data text
 * view below the LinearLayout root and stores them. Instances come only through inflate or bind,
 * and each field is filled once. If any of the four views is absent, bind throws rather than
 * returning a partly filled binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CustomHeaderView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.model.myjob.SearchBarCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomHeaderView chvHeader;

  @NonNull
  public final RecyclerView rclMyCalendar;

  @NonNull
  public final SearchBarCustomView sbSearchView;

  @NonNull
  public final TextViewCustomView tvNoData;

  private FragmentUserCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHeaderView chvHeader, @NonNull RecyclerView rclMyCalendar,
      @NonNull SearchBarCustomView sbSearchView, @NonNull TextViewCustomView tvNoData) {
    this.rootView = rootView;
    this.chvHeader = chvHeader;
    this.rclMyCalendar = rclMyCalendar;
    this.sbSearchView = sbSearchView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; false stops
    // the inflater from attaching it, and addView below attaches it only when asked.
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_user_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCalendarBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that was not found. For
    // example, if chvHeader is found but rclMyCalendar is not, id is R.id.rclMyCalendar when
    // control reaches the throw.
    int id;
    missingId: {
      id = R.id.chvHeader;
      CustomHeaderView chvHeader = ViewBindings.findChildViewById(rootView, id);
      if (chvHeader == null) {
        break missingId;
      }

      id = R.id.rclMyCalendar;
      RecyclerView rclMyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rclMyCalendar == null) {
        break missingId;
      }

      id = R.id.sbSearchView;
      SearchBarCustomView sbSearchView = ViewBindings.findChildViewById(rootView, id);
      if (sbSearchView == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextViewCustomView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentUserCalendarBinding((LinearLayout) rootView, chvHeader, rclMyCalendar,
          sbSearchView, tvNoData);
    }
    // getResourceName returns a string of the form package:id/name, so the message names the
    // missing view rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
