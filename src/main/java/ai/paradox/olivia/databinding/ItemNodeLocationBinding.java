/*
 * Wraps the item_node_location layout so callers get typed references to ten child views plus the
 * root, which is also exposed as flContainer. Callers either use an inflate overload, which always
 * ends in bind, or pass an already inflated view straight to bind. bind looks up the required ids
 * in a fixed order and stops at the first one it cannot find, so a returned binding has every
 * field non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNodeLocationBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it as a ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final FrameLayout flPrefixIcon;

  @NonNull
  public final AppCompatImageView imgExpand;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final LinearLayout lnTextContent;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvChildLocations;

  @NonNull
  public final TextViewCustomView tvLocationDescription;

  @NonNull
  public final TextViewCustomView tvLocationName;

  private ItemNodeLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContainer, @NonNull FrameLayout flPrefixIcon,
      @NonNull AppCompatImageView imgExpand, @NonNull AppCompatImageView imgSelected,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatImageView ivLocation,
      @NonNull LinearLayout lnTextContent, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvChildLocations,
      @NonNull TextViewCustomView tvLocationDescription, @NonNull TextViewCustomView tvLocationName) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flPrefixIcon = flPrefixIcon;
    this.imgExpand = imgExpand;
    this.imgSelected = imgSelected;
    this.ivCheck = ivCheck;
    this.ivLocation = ivLocation;
    this.lnTextContent = lnTextContent;
    this.pbLoading = pbLoading;
    this.rvChildLocations = rvChildLocations;
    this.tvLocationDescription = tvLocationDescription;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so the parent only supplies
    // LayoutParams and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_node_location, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeLocationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the error message below reports.
    int id;
    // Labeled block used as a jump target: any failed lookup breaks out to the exception code
    // after the block instead of reaching the return.
    missingId: {
      // flContainer is the root itself, so no lookup is done for it; a root that is not a
      // ConstraintLayout throws ClassCastException here, before any id is checked.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      id = R.id.flPrefixIcon;
      // findChildViewById searches below rootView and returns null when no descendant has the id;
      // a view with this id but another class throws ClassCastException at this assignment.
      FrameLayout flPrefixIcon = ViewBindings.findChildViewById(rootView, id);
      if (flPrefixIcon == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      AppCompatImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      AppCompatImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.lnTextContent;
      LinearLayout lnTextContent = ViewBindings.findChildViewById(rootView, id);
      if (lnTextContent == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvChildLocations;
      RecyclerView rvChildLocations = ViewBindings.findChildViewById(rootView, id);
      if (rvChildLocations == null) {
        break missingId;
      }

      id = R.id.tvLocationDescription;
      TextViewCustomView tvLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDescription == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextViewCustomView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as flContainer, so both fields refer
      // to the same object.
      return new ItemNodeLocationBinding((ConstraintLayout) rootView, flContainer, flPrefixIcon,
          imgExpand, imgSelected, ivCheck, ivLocation, lnTextContent, pbLoading, rvChildLocations,
          tvLocationDescription, tvLocationName);
    }
    // Example: if the layout lacks imgExpand, the flPrefixIcon lookup succeeds, the break leaves
    // id at R.id.imgExpand, and getResourceName yields a name of the form package:id/imgExpand for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
