/*
 * Wraps the fragment_next_step layout so callers get typed references to its views instead of
 * repeated id lookups. Both inflate overloads end in bind, which resolves each child once and
 * hands the results to the private constructor, so a binding exists only after every required view
 * was found. The RelativeLayout root serves both as getRoot and as llAction. llLoadingView and
 * vTop may be null when the layout lacks them.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNextStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerStatusNextStep;

  @NonNull
  public final RelativeLayout llAction;

  /**
   * Null when the layout has no llLoadingView child; otherwise that child wrapped in its own
   * LayoutLoadingBinding.
   */
  @Nullable
  public final LayoutLoadingBinding llLoadingView;

  @NonNull
  public final LinearLayout llStatusNextStep;

  @NonNull
  public final LinearLayout llStatusNextStepAction;

  @NonNull
  public final TextViewSemiBoldCustomView tvStatusName;

  @NonNull
  public final TextViewCustomView tvStatusNextStepDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvStatusNextStepMore;

  /**
   * Null when no view with id vTop exists under the root, so callers must check before use.
   */
  @Nullable
  public final View vTop;

  private FragmentNextStepBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerStatusNextStep, @NonNull RelativeLayout llAction,
      @Nullable LayoutLoadingBinding llLoadingView, @NonNull LinearLayout llStatusNextStep,
      @NonNull LinearLayout llStatusNextStepAction,
      @NonNull TextViewSemiBoldCustomView tvStatusName,
      @NonNull TextViewCustomView tvStatusNextStepDes,
      @NonNull TextViewSemiBoldCustomView tvStatusNextStepMore, @Nullable View vTop) {
    this.rootView = rootView;
    this.containerStatusNextStep = containerStatusNextStep;
    this.llAction = llAction;
    this.llLoadingView = llLoadingView;
    this.llStatusNextStep = llStatusNextStep;
    this.llStatusNextStepAction = llStatusNextStepAction;
    this.tvStatusName = tvStatusName;
    this.tvStatusNextStepDes = tvStatusNextStepDes;
    this.tvStatusNextStepMore = tvStatusNextStepMore;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentNextStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching through the inflater would make it
    // return the parent rather than this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_next_step, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the root is added as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextStepBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing required one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried,
    // skipping the constructor and reaching the error code after the block.
    missingId: {
      id = R.id.containerStatusNextStep;
      FrameLayout containerStatusNextStep = ViewBindings.findChildViewById(rootView, id);
      if (containerStatusNextStep == null) {
        break missingId;
      }

      // llAction is the root itself, cast rather than looked up, so it can never be missing; a
      // root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout llAction = (RelativeLayout) rootView;

      id = R.id.llLoadingView;
      View llLoadingView = ViewBindings.findChildViewById(rootView, id);
      LayoutLoadingBinding binding_llLoadingView;
      // The loading view is optional: its presence only decides whether a nested binding is built.
      if (llLoadingView != null) {
        binding_llLoadingView = LayoutLoadingBinding.bind(llLoadingView);
      } else {
        binding_llLoadingView = null;
      }

      id = R.id.llStatusNextStep;
      LinearLayout llStatusNextStep = ViewBindings.findChildViewById(rootView, id);
      if (llStatusNextStep == null) {
        break missingId;
      }

      id = R.id.llStatusNextStepAction;
      LinearLayout llStatusNextStepAction = ViewBindings.findChildViewById(rootView, id);
      if (llStatusNextStepAction == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      TextViewSemiBoldCustomView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tvStatusNextStepDes;
      TextViewCustomView tvStatusNextStepDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNextStepDes == null) {
        break missingId;
      }

      id = R.id.tvStatusNextStepMore;
      TextViewSemiBoldCustomView tvStatusNextStepMore = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNextStepMore == null) {
        break missingId;
      }

      id = R.id.vTop;
      // vTop is not checked, so its absence yields a null field instead of an exception.
      View vTop = ViewBindings.findChildViewById(rootView, id);

      return new FragmentNextStepBinding((RelativeLayout) rootView, containerStatusNextStep,
          llAction, binding_llLoadingView, llStatusNextStep, llStatusNextStepAction, tvStatusName,
          tvStatusNextStepDes, tvStatusNextStepMore, vTop);
    }
    // getResourceName turns the numeric id into its resource name, such as one ending in
    // id/tvStatusName, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
