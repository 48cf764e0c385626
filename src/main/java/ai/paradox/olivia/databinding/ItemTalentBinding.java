/*
 * Gives typed access to the fifteen child views of the item_talent layout, including a
 * RecyclerView for a nested list. inflate ends in bind, which requires every one of them. bind
 * looks each up in field order and throws NullPointerException naming the first missing id, so a
 * returned binding never holds null. The binding only finds views: the caller sets all text,
 * visibility and the list's adapter.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTalentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every other child here, found by id under the root, so it must sit somewhere below the
   * root and not be the root itself.
   */
  @NonNull
  public final ImageView imgInboxMultiApp;

  @NonNull
  public final ImageView imgTalentExpand;

  /**
   * Bound but not configured; no adapter or layout manager is set here, so the caller must supply
   * both before the list can show rows.
   */
  @NonNull
  public final RecyclerView rCVTalentApplications;

  @NonNull
  public final RelativeLayout rlTalentMultiApp;

  /**
   * Looked up from the root like the others, not from inside rlTalentMultiApp, so bind does not
   * check how the two are nested.
   */
  @NonNull
  public final RelativeLayout rlTalentMultiAppContent;

  @NonNull
  public final RelativeLayout rlTalentName;

  @NonNull
  public final TextViewCustomView tvTalentFirstEngaged;

  @NonNull
  public final TextViewCustomView tvTalentGroup;

  @NonNull
  public final TextViewCustomView tvTalentInterviewDate;

  @NonNull
  public final TextViewCustomView tvTalentJourneyStatus;

  @NonNull
  public final TextViewCustomView tvTalentLastActive;

  @NonNull
  public final TextViewCustomView tvTalentLoc;

  @NonNull
  public final TextViewCustomView tvTalentMultiApp;

  @NonNull
  public final TextViewSemiBoldCustomView tvTalentName;

  /**
   * Declared as a plain View, so a view of any type with this id satisfies bind.
   */
  @NonNull
  public final View viewLineTalent;

  private ItemTalentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgInboxMultiApp,
      @NonNull ImageView imgTalentExpand, @NonNull RecyclerView rCVTalentApplications,
      @NonNull RelativeLayout rlTalentMultiApp, @NonNull RelativeLayout rlTalentMultiAppContent,
      @NonNull RelativeLayout rlTalentName, @NonNull TextViewCustomView tvTalentFirstEngaged,
      @NonNull TextViewCustomView tvTalentGroup, @NonNull TextViewCustomView tvTalentInterviewDate,
      @NonNull TextViewCustomView tvTalentJourneyStatus,
      @NonNull TextViewCustomView tvTalentLastActive, @NonNull TextViewCustomView tvTalentLoc,
      @NonNull TextViewCustomView tvTalentMultiApp,
      @NonNull TextViewSemiBoldCustomView tvTalentName, @NonNull View viewLineTalent) {
    this.rootView = rootView;
    this.imgInboxMultiApp = imgInboxMultiApp;
    this.imgTalentExpand = imgTalentExpand;
    this.rCVTalentApplications = rCVTalentApplications;
    this.rlTalentMultiApp = rlTalentMultiApp;
    this.rlTalentMultiAppContent = rlTalentMultiAppContent;
    this.rlTalentName = rlTalentName;
    this.tvTalentFirstEngaged = tvTalentFirstEngaged;
    this.tvTalentGroup = tvTalentGroup;
    this.tvTalentInterviewDate = tvTalentInterviewDate;
    this.tvTalentJourneyStatus = tvTalentJourneyStatus;
    this.tvTalentLastActive = tvTalentLastActive;
    this.tvTalentLoc = tvTalentLoc;
    this.tvTalentMultiApp = tvTalentMultiApp;
    this.tvTalentName = tvTalentName;
    this.viewLineTalent = viewLineTalent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root only on request; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the failing id; with both
    // imgTalentExpand and tvTalentLoc missing the message names imgTalentExpand, which is looked
    // up earlier.
    missingId: {
      id = R.id.imgInboxMultiApp;
      // findChildViewById returns null when the root is not a ViewGroup, so such a root fails on
      // this first lookup and the message names imgInboxMultiApp.
      ImageView imgInboxMultiApp = ViewBindings.findChildViewById(rootView, id);
      if (imgInboxMultiApp == null) {
        break missingId;
      }

      id = R.id.imgTalentExpand;
      ImageView imgTalentExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgTalentExpand == null) {
        break missingId;
      }

      id = R.id.rCVTalentApplications;
      // The result goes into a RecyclerView local, so a view of another type with this id fails
      // with ClassCastException instead of the missing-view message.
      RecyclerView rCVTalentApplications = ViewBindings.findChildViewById(rootView, id);
      if (rCVTalentApplications == null) {
        break missingId;
      }

      id = R.id.rlTalentMultiApp;
      RelativeLayout rlTalentMultiApp = ViewBindings.findChildViewById(rootView, id);
      if (rlTalentMultiApp == null) {
        break missingId;
      }

      id = R.id.rlTalentMultiAppContent;
      RelativeLayout rlTalentMultiAppContent = ViewBindings.findChildViewById(rootView, id);
      if (rlTalentMultiAppContent == null) {
        break missingId;
      }

      id = R.id.rlTalentName;
      RelativeLayout rlTalentName = ViewBindings.findChildViewById(rootView, id);
      if (rlTalentName == null) {
        break missingId;
      }

      id = R.id.tvTalentFirstEngaged;
      TextViewCustomView tvTalentFirstEngaged = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentFirstEngaged == null) {
        break missingId;
      }

      id = R.id.tvTalentGroup;
      TextViewCustomView tvTalentGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentGroup == null) {
        break missingId;
      }

      id = R.id.tvTalentInterviewDate;
      TextViewCustomView tvTalentInterviewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentInterviewDate == null) {
        break missingId;
      }

      id = R.id.tvTalentJourneyStatus;
      TextViewCustomView tvTalentJourneyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentJourneyStatus == null) {
        break missingId;
      }

      id = R.id.tvTalentLastActive;
      TextViewCustomView tvTalentLastActive = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentLastActive == null) {
        break missingId;
      }

      id = R.id.tvTalentLoc;
      TextViewCustomView tvTalentLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentLoc == null) {
        break missingId;
      }

      id = R.id.tvTalentMultiApp;
      TextViewCustomView tvTalentMultiApp = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentMultiApp == null) {
        break missingId;
      }

      id = R.id.tvTalentName;
      TextViewSemiBoldCustomView tvTalentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentName == null) {
        break missingId;
      }

      id = R.id.viewLineTalent;
      View viewLineTalent = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTalent == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemTalentBinding((LinearLayout) rootView, imgInboxMultiApp, imgTalentExpand,
          rCVTalentApplications, rlTalentMultiApp, rlTalentMultiAppContent, rlTalentName,
          tvTalentFirstEngaged, tvTalentGroup, tvTalentInterviewDate, tvTalentJourneyStatus,
          tvTalentLastActive, tvTalentLoc, tvTalentMultiApp, tvTalentName, viewLineTalent);
    }
    // getResourceName maps the numeric id back to its package:type/entry name, such as
    // ai.paradox.olivia:id/tvTalentLoc, so the message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
