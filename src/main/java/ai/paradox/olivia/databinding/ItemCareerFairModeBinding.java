/*
 * Gives typed access to the career-fair-mode item layout: a FrameLayout root with one semibold
 * text view. inflate creates the views and hands off to bind, which looks up the text view by id
 * and builds the binding; getRoot returns the FrameLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCareerFairModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextViewSemiBoldCustomView tvCareerFairMode;

  private ItemCareerFairModeBinding(@NonNull FrameLayout rootView,
      @NonNull TextViewSemiBoldCustomView tvCareerFairMode) {
    this.rootView = rootView;
    this.tvCareerFairMode = tvCareerFairMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCareerFairModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCareerFairModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params; attaching
    // happens below, and only when requested.
    View root = inflater.inflate(R.layout.item_career_fair_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCareerFairModeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to the error path with its id still held in
    // id.
    missingId: {
      id = R.id.tvCareerFairMode;
      TextViewSemiBoldCustomView tvCareerFairMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCareerFairMode == null) {
        break missingId;
      }

      // The cast relies on the layout root being a FrameLayout.
      return new ItemCareerFairModeBinding((FrameLayout) rootView, tvCareerFairMode);
    }
    // Turns the id into its resource name so that the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
