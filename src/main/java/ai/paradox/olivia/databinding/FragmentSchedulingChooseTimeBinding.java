/*
 * Gives typed access to the views of the fragment_scheduling_choose_time layout, which is rooted
 * at a LinearLayout. inflate builds the view tree and calls bind, which resolves fourteen children
 * in a fixed order and stops at the first absent one with a NullPointerException naming it. Five
 * of those children are included layouts wrapped in their own binding classes; each nested bind
 * runs as soon as its view is found and checks that sub-layout's children. No field is optional,
 * so every view in a returned binding is non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSchedulingChooseTimeBinding implements ViewBinding {
  /**
   * Root of the layout, obtained by casting the view given to bind; it is what getRoot hands to
   * the host.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for an included layout; its children are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final ItemInterviewSelectionBinding itemInterviewSelection;

  /**
   * Footer include, bound through FooterSchedulingBinding; it is the second view checked, after
   * itemInterviewSelection.
   */
  @NonNull
  public final FooterSchedulingBinding layoutChooseTimeFooter;

  @NonNull
  public final LayoutSchedulingChooseTimeHeaderBinding layoutChooseTimeHeader;

  /**
   * Top app bar include, bound through AppBarAttributeBinding in the same way as the other
   * included layouts.
   */
  @NonNull
  public final AppBarAttributeBinding layoutHeader;

  @NonNull
  public final LayoutSchedulingMethodBinding layoutSchedulingMethod;

  @NonNull
  public final LinearLayout llChooseTimeContainer;

  /**
   * One of two separate lists in this layout; bind only finds them and sets no adapter or layout
   * manager, which stays the caller's job.
   */
  @NonNull
  public final RecyclerView rvInterViewDateSelected;

  @NonNull
  public final RecyclerView rvSchedulingTimeList;

  /**
   * bind attaches no listener and changes no state on this switch; it is stored exactly as
   * inflated.
   */
  @NonNull
  public final SwitchCompat scAvailableTimes;

  /**
   * This view and tvTopViewMoreTimes are distinct views with their own ids, and both are required.
   */
  @NonNull
  public final TextViewSemiBoldCustomView tvBottomViewMoreTimes;

  @NonNull
  public final TextViewSemiBoldCustomView tvChooseTimesListTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvGetMoreAvailability;

  /**
   * Required like the rest, even though it uses TextViewCustomView while most of the other text
   * views use TextViewSemiBoldCustomView.
   */
  @NonNull
  public final TextViewCustomView tvNoTimesSelectedYet;

  @NonNull
  public final TextViewSemiBoldCustomView tvTopViewMoreTimes;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found and
   * is non-null.
   */
  private FragmentSchedulingChooseTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemInterviewSelectionBinding itemInterviewSelection,
      @NonNull FooterSchedulingBinding layoutChooseTimeFooter,
      @NonNull LayoutSchedulingChooseTimeHeaderBinding layoutChooseTimeHeader,
      @NonNull AppBarAttributeBinding layoutHeader,
      @NonNull LayoutSchedulingMethodBinding layoutSchedulingMethod,
      @NonNull LinearLayout llChooseTimeContainer, @NonNull RecyclerView rvInterViewDateSelected,
      @NonNull RecyclerView rvSchedulingTimeList, @NonNull SwitchCompat scAvailableTimes,
      @NonNull TextViewSemiBoldCustomView tvBottomViewMoreTimes,
      @NonNull TextViewSemiBoldCustomView tvChooseTimesListTitle,
      @NonNull TextViewSemiBoldCustomView tvGetMoreAvailability,
      @NonNull TextViewCustomView tvNoTimesSelectedYet,
      @NonNull TextViewSemiBoldCustomView tvTopViewMoreTimes) {
    this.rootView = rootView;
    this.itemInterviewSelection = itemInterviewSelection;
    this.layoutChooseTimeFooter = layoutChooseTimeFooter;
    this.layoutChooseTimeHeader = layoutChooseTimeHeader;
    this.layoutHeader = layoutHeader;
    this.layoutSchedulingMethod = layoutSchedulingMethod;
    this.llChooseTimeContainer = llChooseTimeContainer;
    this.rvInterViewDateSelected = rvInterViewDateSelected;
    this.rvSchedulingTimeList = rvSchedulingTimeList;
    this.scAvailableTimes = scAvailableTimes;
    this.tvBottomViewMoreTimes = tvBottomViewMoreTimes;
    this.tvChooseTimesListTitle = tvChooseTimesListTitle;
    this.tvGetMoreAvailability = tvGetMoreAvailability;
    this.tvNoTimesSelectedYet = tvNoTimesSelectedYet;
    this.tvTopViewMoreTimes = tvTopViewMoreTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attaching stays a separate step; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_scheduling_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree whether or not it was attached, so a missing view fails here
    // just as it would when binding an existing view.
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulingChooseTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Every lookup in this method sets id first and every one can break, so the thrown message
    // always names the exact view that was not found.
    missingId: {
      id = R.id.itemInterviewSelection;
      View itemInterviewSelection = ViewBindings.findChildViewById(rootView, id);
      if (itemInterviewSelection == null) {
        break missingId;
      }
      // The nested bind runs immediately after the lookup; a view missing inside the included
      // layout throws from ItemInterviewSelectionBinding before any later view here is checked.
      ItemInterviewSelectionBinding binding_itemInterviewSelection = ItemInterviewSelectionBinding.bind(itemInterviewSelection);

      id = R.id.layoutChooseTimeFooter;
      View layoutChooseTimeFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseTimeFooter == null) {
        break missingId;
      }
      FooterSchedulingBinding binding_layoutChooseTimeFooter = FooterSchedulingBinding.bind(layoutChooseTimeFooter);

      id = R.id.layoutChooseTimeHeader;
      View layoutChooseTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseTimeHeader == null) {
        break missingId;
      }
      // The nested bind checks the chooser header's own children and can throw before layoutHeader
      // is looked up.
      LayoutSchedulingChooseTimeHeaderBinding binding_layoutChooseTimeHeader = LayoutSchedulingChooseTimeHeaderBinding.bind(layoutChooseTimeHeader);

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      AppBarAttributeBinding binding_layoutHeader = AppBarAttributeBinding.bind(layoutHeader);

      id = R.id.layoutSchedulingMethod;
      View layoutSchedulingMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchedulingMethod == null) {
        break missingId;
      }
      // The last of the five includes; all plain views below are looked up only after every
      // include has bound.
      LayoutSchedulingMethodBinding binding_layoutSchedulingMethod = LayoutSchedulingMethodBinding.bind(layoutSchedulingMethod);

      id = R.id.llChooseTimeContainer;
      // Because the plain views are checked after the includes, a broken include is reported
      // before any missing plain view.
      LinearLayout llChooseTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChooseTimeContainer == null) {
        break missingId;
      }

      id = R.id.rvInterViewDateSelected;
      // rvInterViewDateSelected and rvSchedulingTimeList are separate ids; mixing them up would
      // attach list data to the wrong list.
      RecyclerView rvInterViewDateSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvInterViewDateSelected == null) {
        break missingId;
      }

      id = R.id.rvSchedulingTimeList;
      RecyclerView rvSchedulingTimeList = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedulingTimeList == null) {
        break missingId;
      }

      id = R.id.scAvailableTimes;
      // The switch is found by id like the other views and stored with its inflated state.
      SwitchCompat scAvailableTimes = ViewBindings.findChildViewById(rootView, id);
      if (scAvailableTimes == null) {
        break missingId;
      }

      id = R.id.tvBottomViewMoreTimes;
      TextViewSemiBoldCustomView tvBottomViewMoreTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomViewMoreTimes == null) {
        break missingId;
      }

      id = R.id.tvChooseTimesListTitle;
      TextViewSemiBoldCustomView tvChooseTimesListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTimesListTitle == null) {
        break missingId;
      }

      id = R.id.tvGetMoreAvailability;
      TextViewSemiBoldCustomView tvGetMoreAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoreAvailability == null) {
        break missingId;
      }

      id = R.id.tvNoTimesSelectedYet;
      TextViewCustomView tvNoTimesSelectedYet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTimesSelectedYet == null) {
        break missingId;
      }

      id = R.id.tvTopViewMoreTimes;
      TextViewSemiBoldCustomView tvTopViewMoreTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTopViewMoreTimes == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type, even after all fourteen checks pass.
      return new FragmentSchedulingChooseTimeBinding((LinearLayout) rootView,
          binding_itemInterviewSelection, binding_layoutChooseTimeFooter,
          binding_layoutChooseTimeHeader, binding_layoutHeader, binding_layoutSchedulingMethod,
          llChooseTimeContainer, rvInterViewDateSelected, rvSchedulingTimeList, scAvailableTimes,
          tvBottomViewMoreTimes, tvChooseTimesListTitle, tvGetMoreAvailability, tvNoTimesSelectedYet,
          tvTopViewMoreTimes);
    }
    // Example: if only tvTopViewMoreTimes is absent, thirteen checks pass, id is
    // R.id.tvTopViewMoreTimes, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
