/*
 * Holds typed references to the views of the item_talent_header layout, so callers reach them as
 * fields instead of repeated id lookups. Callers either use an inflate overload, which inflates
 * the layout and passes its root to bind, or call bind on a root they already hold. bind looks up
 * each required child by id in a fixed order. It throws a NullPointerException naming the first id
 * it cannot find, so a binding exists only when all ten child views were found. Every field is
 * final and set once by the private constructor.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTalentHeaderBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is the child view that bind found under the root by the id
   * of the same name, and it is never null once the binding exists.
   */
  @NonNull
  public final ImageView imgAscending;

  @NonNull
  public final ImageView imgDescending;

  @NonNull
  public final RelativeLayout rlTalentName;

  @NonNull
  public final TextViewSemiBoldCustomView tvTalentFirstEngaged;

  @NonNull
  public final TextViewSemiBoldCustomView tvTalentGroup;

  @NonNull
  public final TextViewSemiBoldCustomView tvTalentInterviewDate;

  @NonNull
  public final TextViewSemiBoldCustomView tvTalentJourneyStatus;

  @NonNull
  public final TextViewSemiBoldCustomView tvTalentLastActive;

  @NonNull
  public final TextViewSemiBoldCustomView tvTalentLoc;

  @NonNull
  public final TextViewSemiBoldCustomView tvTalentName;

  private ItemTalentHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAscending,
      @NonNull ImageView imgDescending, @NonNull RelativeLayout rlTalentName,
      @NonNull TextViewSemiBoldCustomView tvTalentFirstEngaged,
      @NonNull TextViewSemiBoldCustomView tvTalentGroup,
      @NonNull TextViewSemiBoldCustomView tvTalentInterviewDate,
      @NonNull TextViewSemiBoldCustomView tvTalentJourneyStatus,
      @NonNull TextViewSemiBoldCustomView tvTalentLastActive,
      @NonNull TextViewSemiBoldCustomView tvTalentLoc,
      @NonNull TextViewSemiBoldCustomView tvTalentName) {
    this.rootView = rootView;
    this.imgAscending = imgAscending;
    this.imgDescending = imgDescending;
    this.rlTalentName = rlTalentName;
    this.tvTalentFirstEngaged = tvTalentFirstEngaged;
    this.tvTalentGroup = tvTalentGroup;
    this.tvTalentInterviewDate = tvTalentInterviewDate;
    this.tvTalentJourneyStatus = tvTalentJourneyStatus;
    this.tvTalentLastActive = tvTalentLastActive;
    this.tvTalentLoc = tvTalentLoc;
    this.tvTalentName = tvTalentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent rather
    // than the layout's root and bind would search the wrong view. Passing parent still lets the
    // root take layout params from it.
    View root = inflater.inflate(R.layout.item_talent_header, parent, false);
    if (attachToParent) {
      // Attaching by hand means attachToParent true needs a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalentHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Check order decides which id the error names when several are missing; with both images
      // absent, only imgAscending is reported.
      id = R.id.imgAscending;
      // findChildViewById searches the views under the root for this id and returns null when none
      // matches.
      ImageView imgAscending = ViewBindings.findChildViewById(rootView, id);
      if (imgAscending == null) {
        break missingId;
      }

      id = R.id.imgDescending;
      ImageView imgDescending = ViewBindings.findChildViewById(rootView, id);
      if (imgDescending == null) {
        break missingId;
      }

      id = R.id.rlTalentName;
      RelativeLayout rlTalentName = ViewBindings.findChildViewById(rootView, id);
      if (rlTalentName == null) {
        break missingId;
      }

      id = R.id.tvTalentFirstEngaged;
      TextViewSemiBoldCustomView tvTalentFirstEngaged = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentFirstEngaged == null) {
        break missingId;
      }

      id = R.id.tvTalentGroup;
      TextViewSemiBoldCustomView tvTalentGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentGroup == null) {
        break missingId;
      }

      id = R.id.tvTalentInterviewDate;
      TextViewSemiBoldCustomView tvTalentInterviewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentInterviewDate == null) {
        break missingId;
      }

      id = R.id.tvTalentJourneyStatus;
      TextViewSemiBoldCustomView tvTalentJourneyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentJourneyStatus == null) {
        break missingId;
      }

      id = R.id.tvTalentLastActive;
      TextViewSemiBoldCustomView tvTalentLastActive = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentLastActive == null) {
        break missingId;
      }

      id = R.id.tvTalentLoc;
      TextViewSemiBoldCustomView tvTalentLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentLoc == null) {
        break missingId;
      }

      id = R.id.tvTalentName;
      TextViewSemiBoldCustomView tvTalentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemTalentHeaderBinding((LinearLayout) rootView, imgAscending, imgDescending,
          rlTalentName, tvTalentFirstEngaged, tvTalentGroup, tvTalentInterviewDate,
          tvTalentJourneyStatus, tvTalentLastActive, tvTalentLoc, tvTalentName);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
