/*
 * Binds the item_ev_detail_job row layout: a right-arrow image and text views for job name, id,
 * category, location, status and tag, under a RelativeLayout root. Both inflate overloads build
 * the tree and pass it to bind, which finds all seven children by id and then casts the root. A
 * missing child or a root of another type aborts with an exception. getRoot returns the
 * RelativeLayout type, so callers need no cast.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEvDetailJobBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies ViewBinding with a narrower
   * return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgRightArrow;

  @NonNull
  public final TextViewCustomView tvJobCategory;

  @NonNull
  public final TextViewCustomView tvJobId;

  @NonNull
  public final TextViewCustomView tvJobLocation;

  @NonNull
  public final TextViewBoldCustomView tvJobName;

  @NonNull
  public final TextViewCustomView tvJobStatus;

  @NonNull
  public final TextViewCustomView tvJobTag;

  private ItemEvDetailJobBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgRightArrow, @NonNull TextViewCustomView tvJobCategory,
      @NonNull TextViewCustomView tvJobId, @NonNull TextViewCustomView tvJobLocation,
      @NonNull TextViewBoldCustomView tvJobName, @NonNull TextViewCustomView tvJobStatus,
      @NonNull TextViewCustomView tvJobTag) {
    this.rootView = rootView;
    this.imgRightArrow = imgRightArrow;
    this.tvJobCategory = tvJobCategory;
    this.tvJobId = tvJobId;
    this.tvJobLocation = tvJobLocation;
    this.tvJobName = tvJobName;
    this.tvJobStatus = tvJobStatus;
    this.tvJobTag = tvJobTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvDetailJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvDetailJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the root can be bound before any attach. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ev_detail_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvDetailJobBinding bind(@NonNull View rootView) {
    int id;
    // Seven required lookups run in field order, each storing its id first. The first null jumps
    // past the constructor call with id still naming that view.
    missingId: {
      id = R.id.imgRightArrow;
      AppCompatImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.tvJobCategory;
      TextViewCustomView tvJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCategory == null) {
        break missingId;
      }

      id = R.id.tvJobId;
      TextViewCustomView tvJobId = ViewBindings.findChildViewById(rootView, id);
      if (tvJobId == null) {
        break missingId;
      }

      id = R.id.tvJobLocation;
      TextViewCustomView tvJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvJobLocation == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      TextViewBoldCustomView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tvJobStatus;
      TextViewCustomView tvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tvJobTag;
      TextViewCustomView tvJobTag = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTag == null) {
        break missingId;
      }

      // The cast happens only after all children are found. A non-RelativeLayout root then fails
      // with ClassCastException, not the missing-view exception.
      return new ItemEvDetailJobBinding((RelativeLayout) rootView, imgRightArrow, tvJobCategory,
          tvJobId, tvJobLocation, tvJobName, tvJobStatus, tvJobTag);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
