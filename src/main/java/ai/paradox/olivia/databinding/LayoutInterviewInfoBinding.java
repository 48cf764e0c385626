/*
 * Wraps the interview-info layout, a LinearLayout holding three LineTextView rows, so callers
 * reach those rows through typed final fields rather than repeated lookups. Both inflate overloads
 * end in bind, which resolves each child by id once and then either builds the holder or throws,
 * naming the first id it could not find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.LineTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutInterviewInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTextView lTvSessionName;

  @NonNull
  public final LineTextView lTvSessionTime;

  @NonNull
  public final LineTextView lTvSessionType;

  private LayoutInterviewInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LineTextView lTvSessionName, @NonNull LineTextView lTvSessionTime,
      @NonNull LineTextView lTvSessionType) {
    this.rootView = rootView;
    this.lTvSessionName = lTvSessionName;
    this.lTvSessionTime = lTvSessionTime;
    this.lTvSessionType = lTvSessionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters and the call
    // returns the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_interview_info, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterviewInfoBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out of this block lets the code after it report
    // exactly which view was absent; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.lTvSessionName;
      LineTextView lTvSessionName = ViewBindings.findChildViewById(rootView, id);
      if (lTvSessionName == null) {
        break missingId;
      }

      id = R.id.lTvSessionTime;
      LineTextView lTvSessionTime = ViewBindings.findChildViewById(rootView, id);
      if (lTvSessionTime == null) {
        break missingId;
      }

      id = R.id.lTvSessionType;
      LineTextView lTvSessionType = ViewBindings.findChildViewById(rootView, id);
      if (lTvSessionType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new LayoutInterviewInfoBinding((LinearLayout) rootView, lTvSessionName, lTvSessionTime,
          lTvSessionType);
    }
    // getResourceName gives the full package:id/name form; if only the second lookup failed, the
    // message ends in id/lTvSessionTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
