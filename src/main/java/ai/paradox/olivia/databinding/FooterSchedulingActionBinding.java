/*
 * Binds the footer_scheduling_action layout: a RelativeLayout root holding an action row, three
 * text views and a footer line. Both inflate overloads lead into bind. bind looks up the five
 * children in a fixed order and stops at the first missing one with a NullPointerException that
 * names it. Once built, the holder's fields do not change. The view returned by getRoot must be
 * placed in the view hierarchy for the children to show.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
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

public final class FooterSchedulingActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found as a child of the root, unlike the action rows in the filter footers, which are the root
   * itself.
   */
  @NonNull
  public final LinearLayout llScheduleAction;

  @NonNull
  public final TextViewSemiBoldCustomView tvInterviewEdit;

  @NonNull
  public final TextViewSemiBoldCustomView tvInterviewMore;

  @NonNull
  public final TextViewSemiBoldCustomView tvNeverMind;

  @NonNull
  public final View viewLineFooter;

  private FooterSchedulingActionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llScheduleAction, @NonNull TextViewSemiBoldCustomView tvInterviewEdit,
      @NonNull TextViewSemiBoldCustomView tvInterviewMore,
      @NonNull TextViewSemiBoldCustomView tvNeverMind, @NonNull View viewLineFooter) {
    this.rootView = rootView;
    this.llScheduleAction = llScheduleAction;
    this.tvInterviewEdit = tvInterviewEdit;
    this.tvInterviewMore = tvInterviewMore;
    this.tvNeverMind = tvNeverMind;
    this.viewLineFooter = viewLineFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterSchedulingActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the inflater can build layout params, but attaching is done by hand
   * afterwards. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static FooterSchedulingActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_scheduling_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterSchedulingActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Children are checked in field order. For example, if only tvNeverMind is absent, the first
    // three lookups pass, id becomes the tvNeverMind id, and the message names it.
    missingId: {
      id = R.id.llScheduleAction;
      LinearLayout llScheduleAction = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleAction == null) {
        break missingId;
      }

      id = R.id.tvInterviewEdit;
      TextViewSemiBoldCustomView tvInterviewEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewEdit == null) {
        break missingId;
      }

      id = R.id.tvInterviewMore;
      TextViewSemiBoldCustomView tvInterviewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewMore == null) {
        break missingId;
      }

      id = R.id.tvNeverMind;
      TextViewSemiBoldCustomView tvNeverMind = ViewBindings.findChildViewById(rootView, id);
      if (tvNeverMind == null) {
        break missingId;
      }

      id = R.id.viewLineFooter;
      View viewLineFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFooter == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FooterSchedulingActionBinding((RelativeLayout) rootView, llScheduleAction,
          tvInterviewEdit, tvInterviewMore, tvNeverMind, viewLineFooter);
    }
    // Reached only through a break, so id holds the id of the lookup that failed and resolves to
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
