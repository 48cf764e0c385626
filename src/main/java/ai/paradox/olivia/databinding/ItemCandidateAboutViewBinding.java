/*
 * Gives typed access to the views of item_candidate_about_view, whose root is a ConstraintLayout
 * holding a check-in button, a frame layout, a grid layout and three semibold text views. A
 * binding comes either from inflate, which inflates the layout and delegates to bind, or from bind
 * on an existing view. All six child views are required: bind fails on the first absent id in
 * lookup order, so a constructed binding never has a null field.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ItemCandidateAboutViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCheckIn;

  @NonNull
  public final FrameLayout flResume;

  @NonNull
  public final GridLayout glInformation;

  @NonNull
  public final TextViewSemiBoldCustomView tvName;

  @NonNull
  public final TextViewSemiBoldCustomView tvResume;

  @NonNull
  public final TextViewSemiBoldCustomView tvShortName;

  private ItemCandidateAboutViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCheckIn, @NonNull FrameLayout flResume,
      @NonNull GridLayout glInformation, @NonNull TextViewSemiBoldCustomView tvName,
      @NonNull TextViewSemiBoldCustomView tvResume,
      @NonNull TextViewSemiBoldCustomView tvShortName) {
    this.rootView = rootView;
    this.btnCheckIn = btnCheckIn;
    this.flResume = flResume;
    this.glInformation = glInformation;
    this.tvName = tvName;
    this.tvResume = tvResume;
    this.tvShortName = tvShortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCandidateAboutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCandidateAboutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout: parent only supplies layout params, and the
    // optional addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_candidate_about_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCandidateAboutViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in field order; if both flResume and tvName are missing, only flResume is
    // named in the exception, because the block exits at its check.
    missingId: {
      id = R.id.btnCheckIn;
      MaterialButton btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.flResume;
      FrameLayout flResume = ViewBindings.findChildViewById(rootView, id);
      if (flResume == null) {
        break missingId;
      }

      id = R.id.glInformation;
      GridLayout glInformation = ViewBindings.findChildViewById(rootView, id);
      if (glInformation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewSemiBoldCustomView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvResume;
      TextViewSemiBoldCustomView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tvShortName;
      TextViewSemiBoldCustomView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; binding some other view type throws
      // ClassCastException after all lookups succeed.
      return new ItemCandidateAboutViewBinding((ConstraintLayout) rootView, btnCheckIn, flResume,
          glInformation, tvName, tvResume, tvShortName);
    }
    // id holds whichever required id failed, and getResourceName turns it into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
