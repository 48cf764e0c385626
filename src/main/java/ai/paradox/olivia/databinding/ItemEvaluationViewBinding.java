/*
 * Gives typed access to the child views of the item_evaluation_view layout so callers avoid
 * repeated lookups. Either inflate overload ends in bind, and bind can also take a root inflated
 * elsewhere. bind searches for all seven required children, builds the holder only when every one
 * is found, and otherwise throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and set once in the constructor, so an instance stays tied to the single
 * view tree it was bound from.
 */
public final class ItemEvaluationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgButtonEnd;

  @NonNull
  public final ImageView imgButtonStart;

  @NonNull
  public final LinearLayout lnEvaluateCandidate;

  @NonNull
  public final LinearLayout lnEvaluator;

  @NonNull
  public final TextViewSemiBoldCustomView tvEvaluateCandidateButton;

  @NonNull
  public final TextViewSemiBoldCustomView tvEvaluator;

  @NonNull
  public final TextViewSemiBoldCustomView tvStatusText;

  private ItemEvaluationViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgButtonEnd, @NonNull ImageView imgButtonStart,
      @NonNull LinearLayout lnEvaluateCandidate, @NonNull LinearLayout lnEvaluator,
      @NonNull TextViewSemiBoldCustomView tvEvaluateCandidateButton,
      @NonNull TextViewSemiBoldCustomView tvEvaluator,
      @NonNull TextViewSemiBoldCustomView tvStatusText) {
    this.rootView = rootView;
    this.imgButtonEnd = imgButtonEnd;
    this.imgButtonStart = imgButtonStart;
    this.lnEvaluateCandidate = lnEvaluateCandidate;
    this.lnEvaluator = lnEvaluator;
    this.tvEvaluateCandidateButton = tvEvaluateCandidateButton;
    this.tvEvaluator = tvEvaluator;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself, not the parent; a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_evaluation_view, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the root as the view passed to bind; parent must be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationViewBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported below.
    int id;
    // break is taken only on a failed lookup, leaving id set to the id that failed; full success
    // returns from inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.imgButtonEnd;
      ImageView imgButtonEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonEnd == null) {
        break missingId;
      }

      id = R.id.imgButtonStart;
      ImageView imgButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonStart == null) {
        break missingId;
      }

      id = R.id.lnEvaluateCandidate;
      LinearLayout lnEvaluateCandidate = ViewBindings.findChildViewById(rootView, id);
      if (lnEvaluateCandidate == null) {
        break missingId;
      }

      id = R.id.lnEvaluator;
      LinearLayout lnEvaluator = ViewBindings.findChildViewById(rootView, id);
      if (lnEvaluator == null) {
        break missingId;
      }

      id = R.id.tvEvaluateCandidateButton;
      TextViewSemiBoldCustomView tvEvaluateCandidateButton = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateCandidateButton == null) {
        break missingId;
      }

      id = R.id.tvEvaluator;
      TextViewSemiBoldCustomView tvEvaluator = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluator == null) {
        break missingId;
      }

      id = R.id.tvStatusText;
      TextViewSemiBoldCustomView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemEvaluationViewBinding((LinearLayout) rootView, imgButtonEnd, imgButtonStart,
          lnEvaluateCandidate, lnEvaluator, tvEvaluateCandidateButton, tvEvaluator, tvStatusText);
    }
    // Example: if imgButtonEnd and imgButtonStart are found but lnEvaluateCandidate is not, id
    // holds R.id.lnEvaluateCandidate, the remaining four lookups never run, and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
