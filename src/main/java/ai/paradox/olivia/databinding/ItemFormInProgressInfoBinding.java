/*
 * Binds item_form_in_progress_info, a LinearLayout root with a progress bar, two LinearLayout
 * rows, two text views and a line view. inflate creates the hierarchy, optionally attaches it,
 * then calls bind. bind resolves the six children by ID one after another and builds the instance
 * only after all six are found. The first absent ID ends the lookup and is reported in a
 * NullPointerException.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.HorizontalProgressBar;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFormInProgressInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalProgressBar hbProgress;

  /**
   * Declared as LinearLayout, like lnSendTime, so the views with these IDs must be LinearLayouts
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout lnLastActivity;

  @NonNull
  public final LinearLayout lnSendTime;

  @NonNull
  public final TextViewCustomView tvLastActivity;

  @NonNull
  public final TextViewCustomView tvSendTime;

  @NonNull
  public final View vLine;

  /**
   * Private; bind is the only caller and reaches it only once all six lookups return non-null.
   */
  private ItemFormInProgressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalProgressBar hbProgress, @NonNull LinearLayout lnLastActivity,
      @NonNull LinearLayout lnSendTime, @NonNull TextViewCustomView tvLastActivity,
      @NonNull TextViewCustomView tvSendTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.hbProgress = hbProgress;
    this.lnLastActivity = lnLastActivity;
    this.lnSendTime = lnSendTime;
    this.tvLastActivity = tvLastActivity;
    this.tvSendTime = tvSendTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormInProgressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormInProgressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach off lets parent supply layout params for the root; attaching, if requested,
    // happens next and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_form_in_progress_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormInProgressInfoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    // Six checks in sequence: if, say, tvSendTime and vLine are both absent, the fifth check
    // breaks out first and the error reports tvSendTime.
    missingId: {
      id = R.id.hbProgress;
      HorizontalProgressBar hbProgress = ViewBindings.findChildViewById(rootView, id);
      if (hbProgress == null) {
        break missingId;
      }

      id = R.id.lnLastActivity;
      LinearLayout lnLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (lnLastActivity == null) {
        break missingId;
      }

      id = R.id.lnSendTime;
      LinearLayout lnSendTime = ViewBindings.findChildViewById(rootView, id);
      if (lnSendTime == null) {
        break missingId;
      }

      id = R.id.tvLastActivity;
      TextViewCustomView tvLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvLastActivity == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      TextViewCustomView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so the root must itself be a LinearLayout.
      return new ItemFormInProgressInfoBinding((LinearLayout) rootView, hbProgress, lnLastActivity,
          lnSendTime, tvLastActivity, tvSendTime, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
