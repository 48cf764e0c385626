/*
 * Gives typed access to the views of the fragment_scheduling_confirm layout, keeping the root as a
 * plain View instead of casting it to a layout class. bind looks up children by id, wrapping the
 * included action footer and, when it is present, the header in their own bindings. It throws a
 * NullPointerException naming the first required view it cannot find. flDetails and layoutHeader
 * are optional and may be null, and rlRoot is not looked up but set to the root itself.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSchedulingConfirmBinding implements ViewBinding {
  /**
   * Stored without a cast, so bind accepts any View type as root and this class never throws
   * ClassCastException.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final FrameLayout flDetails;

  @NonNull
  public final AppCompatImageView imgConfirmIcon;

  /**
   * Null when the header id is not found under the root; callers must check it before reaching
   * into the header's views.
   */
  @Nullable
  public final AppBarUpcomingActionBinding layoutHeader;

  /**
   * Binding for the required action footer; its own bind runs during this class's bind.
   */
  @NonNull
  public final FooterSchedulingBinding llAction;

  @NonNull
  public final LinearLayout llConfirmDetails;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * Same object as rootView; bind assigns it directly instead of searching for it by id.
   */
  @NonNull
  public final View rlRoot;

  @NonNull
  public final TextViewCustomView tvConfirmDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvConfirmTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvTime;

  /**
   * Found by id and typed only as View, so only generic View methods are available on it.
   */
  @NonNull
  public final View viewLine;

  private FragmentSchedulingConfirmBinding(@NonNull View rootView, @Nullable FrameLayout flDetails,
      @NonNull AppCompatImageView imgConfirmIcon,
      @Nullable AppBarUpcomingActionBinding layoutHeader, @NonNull FooterSchedulingBinding llAction,
      @NonNull LinearLayout llConfirmDetails, @NonNull LinearLayout llDetails,
      @NonNull View rlRoot, @NonNull TextViewCustomView tvConfirmDes,
      @NonNull TextViewSemiBoldCustomView tvConfirmTitle, @NonNull TextViewSemiBoldCustomView tvTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flDetails = flDetails;
    this.imgConfirmIcon = imgConfirmIcon;
    this.layoutHeader = layoutHeader;
    this.llAction = llAction;
    this.llConfirmDetails = llConfirmDetails;
    this.llDetails = llDetails;
    this.rlRoot = rlRoot;
    this.tvConfirmDes = tvConfirmDes;
    this.tvConfirmTitle = tvConfirmTitle;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scheduling_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulingConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Optional and looked up first; a null result goes into the field unchanged, and there is no
      // break.
      FrameLayout flDetails = ViewBindings.findChildViewById(rootView, R.id.flDetails);

      id = R.id.imgConfirmIcon;
      AppCompatImageView imgConfirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmIcon == null) {
        break missingId;
      }

      // id is set to the header's id here, but no break follows, so a missing header only leaves
      // layoutHeader null; the next required check overwrites id before it could be reported.
      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      AppBarUpcomingActionBinding layoutHeaderBinding = null;
      if (layoutHeader != null) {
        layoutHeaderBinding = AppBarUpcomingActionBinding.bind(layoutHeader);
      }

      id = R.id.llAction;
      View llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }
      // The footer's own bind runs at once and can throw for a view missing inside the footer,
      // before llConfirmDetails and the later views are checked.
      FooterSchedulingBinding binding_llAction = FooterSchedulingBinding.bind(llAction);

      id = R.id.llConfirmDetails;
      LinearLayout llConfirmDetails = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmDetails == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      // There is no lookup here: ViewBindings.findChildViewById searches only descendants, so the
      // root itself is reused as rlRoot.
      View rlRoot = rootView;

      id = R.id.tvConfirmDes;
      TextViewCustomView tvConfirmDes = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDes == null) {
        break missingId;
      }

      id = R.id.tvConfirmTitle;
      TextViewSemiBoldCustomView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewSemiBoldCustomView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after every required check passed; with no cast involved, this step cannot
      // throw.
      return new FragmentSchedulingConfirmBinding(rootView, flDetails, imgConfirmIcon,
          layoutHeaderBinding, binding_llAction, llConfirmDetails, llDetails, rlRoot,
          tvConfirmDes, tvConfirmTitle, tvTime, viewLine);
    }
    // Example: if the header is absent and llAction is missing, id was reassigned to R.id.llAction
    // before its check, so the message names llAction and not the header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
