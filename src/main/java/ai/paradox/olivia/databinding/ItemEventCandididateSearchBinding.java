/*
 * Gives typed access to the root ConstraintLayout and six child views of the
 * item_event_candididate_search layout. inflate builds the tree and passes its root to bind; bind
 * looks up each child by id and returns a filled holder, or throws naming the first id it could
 * not find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All references are final and fixed at construction, so one instance always describes one
 * inflated tree.
 */
public final class ItemEventCandididateSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCheckedIn;

  @NonNull
  public final AppCompatImageView imgEvaluated;

  @NonNull
  public final AppCompatImageView imgScheduled;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextViewCustomView tvEmail;

  @NonNull
  public final TextViewCustomView tvName;

  private ItemEventCandididateSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCheckedIn, @NonNull AppCompatImageView imgEvaluated,
      @NonNull AppCompatImageView imgScheduled, @NonNull LinearLayout llName,
      @NonNull TextViewCustomView tvEmail, @NonNull TextViewCustomView tvName) {
    this.rootView = rootView;
    this.imgCheckedIn = imgCheckedIn;
    this.imgEvaluated = imgEvaluated;
    this.imgScheduled = imgScheduled;
    this.llName = llName;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventCandididateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventCandididateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root rather than parent is returned because attachToRoot is false, which keeps bind
    // working on the layout root.
    View root = inflater.inflate(R.layout.item_event_candididate_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventCandididateSearchBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported below.
    int id;
    // Every failed check below breaks out of this block with id still set to the failing id;
    // success returns from inside it.
    missingId: {
      id = R.id.imgCheckedIn;
      AppCompatImageView imgCheckedIn = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckedIn == null) {
        break missingId;
      }

      id = R.id.imgEvaluated;
      AppCompatImageView imgEvaluated = ViewBindings.findChildViewById(rootView, id);
      if (imgEvaluated == null) {
        break missingId;
      }

      id = R.id.imgScheduled;
      AppCompatImageView imgScheduled = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduled == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextViewCustomView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustomView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout.
      return new ItemEventCandididateSearchBinding((ConstraintLayout) rootView, imgCheckedIn,
          imgEvaluated, imgScheduled, llName, tvEmail, tvName);
    }
    // Example: if only tvEmail is missing, the first four lookups succeed, id holds R.id.tvEmail,
    // tvName is never searched, and the exception names tvEmail's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
