/*
 * Binds the item_interview_prepare layout: six views that must exist and two title containers that
 * may be missing. bind looks up each view under the root and breaks to a NullPointerException on
 * the first required one that is absent, while the two title lookups accept null and pass it
 * straight to the constructor. Both inflate overloads build the layout and delegate to bind, so
 * the same rules hold for every entry point.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.SelectCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInterviewPrepareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCPEdit;

  @NonNull
  public final AppCompatImageView ivIPEdit;

  /**
   * Nullable because bind stores whatever the lookup returns; callers must check this field and
   * llInterviewPrepTitle for null before using them.
   */
  @Nullable
  public final LinearLayout llCandidatePrepTitle;

  @Nullable
  public final LinearLayout llInterviewPrepTitle;

  @NonNull
  public final SelectCustomView svCandidatePrep;

  @NonNull
  public final SelectCustomView svInterviewPrep;

  @NonNull
  public final TextViewCustomView tvCandidatePrepEdited;

  @NonNull
  public final TextViewCustomView tvInterviewPrepEdited;

  /**
   * Private so every instance passes through bind's checks; the two LinearLayout title arguments
   * are the only ones allowed to be null.
   */
  private ItemInterviewPrepareBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCPEdit, @NonNull AppCompatImageView ivIPEdit,
      @Nullable LinearLayout llCandidatePrepTitle, @Nullable LinearLayout llInterviewPrepTitle,
      @NonNull SelectCustomView svCandidatePrep, @NonNull SelectCustomView svInterviewPrep,
      @NonNull TextViewCustomView tvCandidatePrepEdited,
      @NonNull TextViewCustomView tvInterviewPrepEdited) {
    this.rootView = rootView;
    this.ivCPEdit = ivCPEdit;
    this.ivIPEdit = ivIPEdit;
    this.llCandidatePrepTitle = llCandidatePrepTitle;
    this.llInterviewPrepTitle = llInterviewPrepTitle;
    this.svCandidatePrep = svCandidatePrep;
    this.svInterviewPrep = svInterviewPrep;
    this.tvCandidatePrepEdited = tvCandidatePrepEdited;
    this.tvInterviewPrepEdited = tvInterviewPrepEdited;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.item_interview_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewPrepareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCPEdit;
      AppCompatImageView ivCPEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivCPEdit == null) {
        break missingId;
      }

      id = R.id.ivIPEdit;
      AppCompatImageView ivIPEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivIPEdit == null) {
        break missingId;
      }

      // These titles are optional and may be absent from the layout
      LinearLayout llCandidatePrepTitle = ViewBindings.findChildViewById(rootView, R.id.llCandidatePrepTitle);

      // Like the lookup above, there is no break and no id update here, so a null result is simply
      // kept for the constructor.
      LinearLayout llInterviewPrepTitle = ViewBindings.findChildViewById(rootView, R.id.llInterviewPrepTitle);

      // id is reassigned here, so a missing svCandidatePrep is reported under its own name, not
      // under the earlier ivIPEdit ID.
      id = R.id.svCandidatePrep;
      SelectCustomView svCandidatePrep = ViewBindings.findChildViewById(rootView, id);
      if (svCandidatePrep == null) {
        break missingId;
      }

      id = R.id.svInterviewPrep;
      SelectCustomView svInterviewPrep = ViewBindings.findChildViewById(rootView, id);
      if (svInterviewPrep == null) {
        break missingId;
      }

      id = R.id.tvCandidatePrepEdited;
      TextViewCustomView tvCandidatePrepEdited = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidatePrepEdited == null) {
        break missingId;
      }

      id = R.id.tvInterviewPrepEdited;
      TextViewCustomView tvInterviewPrepEdited = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewPrepEdited == null) {
        break missingId;
      }

      // Reached only when the six required lookups succeed; the title containers may still be
      // null, and the cast needs a LinearLayout root.
      return new ItemInterviewPrepareBinding((LinearLayout) rootView, ivCPEdit, ivIPEdit,
          llCandidatePrepTitle, llInterviewPrepTitle, svCandidatePrep, svInterviewPrep,
          tvCandidatePrepEdited, tvInterviewPrepEdited);
    }
    // Only required IDs can reach this point, since the optional lookups never break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
