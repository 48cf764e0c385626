/*
 * Binds the item_about layout. It holds a LinearLayout root, expand and section icons, a header
 * LinearLayout, a RecyclerView and a section-name text. bind fills the binding only if all five
 * children are found, whether the tree came from this class's inflate methods or from elsewhere.
 * Nothing here sets an adapter or layout manager on the RecyclerView, and no click or expand
 * handling is attached; the binding only hands out references.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgIconSection;

  @NonNull
  public final LinearLayout lnHeaderSection;

  /**
   * Only a reference is held here. Any list content comes from whatever adapter the caller later
   * sets on this view.
   */
  @NonNull
  public final RecyclerView rclSummarySection;

  @NonNull
  public final TextViewSemiBoldCustomView tvSectionName;

  private ItemAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgExpand,
      @NonNull ImageView imgIconSection, @NonNull LinearLayout lnHeaderSection,
      @NonNull RecyclerView rclSummarySection,
      @NonNull TextViewSemiBoldCustomView tvSectionName) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.imgIconSection = imgIconSection;
    this.lnHeaderSection = lnHeaderSection;
    this.rclSummarySection = rclSummarySection;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes are dropped until the caller
    // attaches it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only, because attach is false here. The following addView
    // attaches the root, and requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookups run in a fixed order: imgExpand, imgIconSection, lnHeaderSection,
      // rclSummarySection, tvSectionName. The first absent one stops the search.
      id = R.id.imgExpand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.imgIconSection;
      ImageView imgIconSection = ViewBindings.findChildViewById(rootView, id);
      if (imgIconSection == null) {
        break missingId;
      }

      id = R.id.lnHeaderSection;
      LinearLayout lnHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (lnHeaderSection == null) {
        break missingId;
      }

      id = R.id.rclSummarySection;
      RecyclerView rclSummarySection = ViewBindings.findChildViewById(rootView, id);
      if (rclSummarySection == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextViewSemiBoldCustomView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ItemAboutBinding((LinearLayout) rootView, imgExpand, imgIconSection,
          lnHeaderSection, rclSummarySection, tvSectionName);
    }
    // For example, if the first three views are found but rclSummarySection is not, id is
    // R.id.rclSummarySection, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
