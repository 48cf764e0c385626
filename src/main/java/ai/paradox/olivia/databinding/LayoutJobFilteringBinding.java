/*
 * Binds the job-filtering panel, a RelativeLayout holding a removable-status image, two inner
 * LinearLayouts, two semibold titles and three plain option texts. inflate builds the tree,
 * optionally attaches it to a parent, and passes it to bind, which resolves all eight children in
 * declaration order. The holder is built only when every lookup succeeds. Otherwise the first
 * absent id is reported and no later id is examined, so a layout missing several views reveals
 * them one at a time across successive runs.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutJobFilteringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivJobStatusRemoved;

  @NonNull
  public final LinearLayout llJobFiltering;

  @NonNull
  public final LinearLayout llJobStatus;

  @NonNull
  public final TextViewSemiBoldCustomView tvJobFilteringTitle;

  @NonNull
  public final TextViewCustomView tvJobOff;

  @NonNull
  public final TextViewCustomView tvJobOn;

  @NonNull
  public final TextViewCustomView tvJobStatusOption;

  @NonNull
  public final TextViewSemiBoldCustomView tvJobStatusTitle;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * was found.
   */
  private LayoutJobFilteringBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivJobStatusRemoved, @NonNull LinearLayout llJobFiltering,
      @NonNull LinearLayout llJobStatus, @NonNull TextViewSemiBoldCustomView tvJobFilteringTitle,
      @NonNull TextViewCustomView tvJobOff, @NonNull TextViewCustomView tvJobOn,
      @NonNull TextViewCustomView tvJobStatusOption,
      @NonNull TextViewSemiBoldCustomView tvJobStatusTitle) {
    this.rootView = rootView;
    this.ivJobStatusRemoved = ivJobStatusRemoved;
    this.llJobFiltering = llJobFiltering;
    this.llJobStatus = llJobStatus;
    this.tvJobFilteringTitle = tvJobFilteringTitle;
    this.tvJobOff = tvJobOff;
    this.tvJobOn = tvJobOn;
    this.tvJobStatusOption = tvJobStatusOption;
    this.tvJobStatusTitle = tvJobStatusTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobFilteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns the panel root, not parent, and leaves attaching to
    // the next step.
    View root = inflater.inflate(R.layout.layout_job_filtering, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobFilteringBinding bind(@NonNull View rootView) {
    int id;
    // id carries the current lookup's id out of this labeled block so the code after it can name
    // it.
    missingId: {
      id = R.id.ivJobStatusRemoved;
      AppCompatImageView ivJobStatusRemoved = ViewBindings.findChildViewById(rootView, id);
      if (ivJobStatusRemoved == null) {
        break missingId;
      }

      id = R.id.llJobFiltering;
      LinearLayout llJobFiltering = ViewBindings.findChildViewById(rootView, id);
      if (llJobFiltering == null) {
        break missingId;
      }

      id = R.id.llJobStatus;
      LinearLayout llJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (llJobStatus == null) {
        break missingId;
      }

      id = R.id.tvJobFilteringTitle;
      TextViewSemiBoldCustomView tvJobFilteringTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobFilteringTitle == null) {
        break missingId;
      }

      // Example: if tvJobOff is absent, the four earlier lookups succeed, id becomes
      // R.id.tvJobOff, the break skips tvJobOn and the rest, and the message names tvJobOff.
      id = R.id.tvJobOff;
      TextViewCustomView tvJobOff = ViewBindings.findChildViewById(rootView, id);
      if (tvJobOff == null) {
        break missingId;
      }

      id = R.id.tvJobOn;
      TextViewCustomView tvJobOn = ViewBindings.findChildViewById(rootView, id);
      if (tvJobOn == null) {
        break missingId;
      }

      id = R.id.tvJobStatusOption;
      TextViewCustomView tvJobStatusOption = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatusOption == null) {
        break missingId;
      }

      id = R.id.tvJobStatusTitle;
      TextViewSemiBoldCustomView tvJobStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatusTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the root of the inflated or
      // supplied view is a different type.
      return new LayoutJobFilteringBinding((RelativeLayout) rootView, ivJobStatusRemoved,
          llJobFiltering, llJobStatus, tvJobFilteringTitle, tvJobOff, tvJobOn, tvJobStatusOption,
          tvJobStatusTitle);
    }
    // Runs only after a break, never after the return above, so id always refers to a lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
