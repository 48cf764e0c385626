/*
 * Holds direct references to the views of the next-step item layout so callers don't need repeated
 * lookups. Either inflate overload builds the layout and hands its root to bind. bind looks up
 * each required child by id in a fixed order and throws as soon as one is absent. The resulting
 * object keeps the root and the six child views for its lifetime.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCandidateNewNextStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemNextStep;

  @NonNull
  public final ImageView imgItemNextStepDetail;

  @NonNull
  public final LinearLayout llCandidateNew;

  @NonNull
  public final LinearLayout llItemCandidateNew;

  @NonNull
  public final TextViewCustomView tvItemNextStepDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvItemNextStepName;

  @NonNull
  public final View viewCandidateNewLine;

  private ItemCandidateNewNextStepBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemNextStep, @NonNull ImageView imgItemNextStepDetail,
      @NonNull LinearLayout llCandidateNew, @NonNull LinearLayout llItemCandidateNew,
      @NonNull TextViewCustomView tvItemNextStepDes,
      @NonNull TextViewSemiBoldCustomView tvItemNextStepName,
      @NonNull View viewCandidateNewLine) {
    this.rootView = rootView;
    this.imgItemNextStep = imgItemNextStep;
    this.imgItemNextStepDetail = imgItemNextStepDetail;
    this.llCandidateNew = llCandidateNew;
    this.llItemCandidateNew = llItemCandidateNew;
    this.tvItemNextStepDes = tvItemNextStepDes;
    this.tvItemNextStepName = tvItemNextStepName;
    this.viewCandidateNewLine = viewCandidateNewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCandidateNewNextStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCandidateNewNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself afterwards, so bind
    // receives the layout root rather than the parent. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_candidate_new_next_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCandidateNewNextStepBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.imgItemNextStep;
      ImageView imgItemNextStep = ViewBindings.findChildViewById(rootView, id);
      if (imgItemNextStep == null) {
        break missingId;
      }

      id = R.id.imgItemNextStepDetail;
      ImageView imgItemNextStepDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgItemNextStepDetail == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast with
      // ClassCastException before the remaining lookups run.
      LinearLayout llCandidateNew = (LinearLayout) rootView;

      id = R.id.llItemCandidateNew;
      LinearLayout llItemCandidateNew = ViewBindings.findChildViewById(rootView, id);
      if (llItemCandidateNew == null) {
        break missingId;
      }

      id = R.id.tvItemNextStepDes;
      TextViewCustomView tvItemNextStepDes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNextStepDes == null) {
        break missingId;
      }

      id = R.id.tvItemNextStepName;
      TextViewSemiBoldCustomView tvItemNextStepName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNextStepName == null) {
        break missingId;
      }

      id = R.id.viewCandidateNewLine;
      View viewCandidateNewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCandidateNewLine == null) {
        break missingId;
      }

      return new ItemCandidateNewNextStepBinding((LinearLayout) rootView, imgItemNextStep,
          imgItemNextStepDetail, llCandidateNew, llItemCandidateNew, tvItemNextStepDes,
          tvItemNextStepName, viewCandidateNewLine);
    }
    // Reached only through a break, with id naming the first lookup that came back null. For
    // example, when imgItemNextStep resolves but imgItemNextStepDetail does not, the message
    // carries the resource name of imgItemNextStepDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
