/*
 * Binds the views of the fragment_form_symmetry layout to final typed fields. It covers a footer
 * action area and a header, both included layouts kept as nested bindings, plus a list, a scroll
 * view, a text view and three separator views. inflate builds the tree and passes its root to
 * bind. bind checks each required child by id, in field order, before the private constructor
 * stores them. rlFormSymmetry is the root itself, so it and getRoot() return the same object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFormSymmetryBinding implements ViewBinding {
  /**
   * Root of the tree, shared with rlFormSymmetry because bind uses the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included footer action layout, kept as FooterCemFilterBinding rather
   * than a raw View.
   */
  @NonNull
  public final FooterCemFilterBinding layoutFormSymmetryAction;

  /**
   * Nested binding for the included header, kept as AppBarActionTabHireBinding.
   */
  @NonNull
  public final AppBarActionTabHireBinding layoutFormSymmetryHeader;

  @NonNull
  public final LinearLayout llFormSymmetryPreview;

  @NonNull
  public final RecyclerView rCVFormSymmetry;

  @NonNull
  public final RelativeLayout rlFormSymmetry;

  @NonNull
  public final NestedScrollView sCVFormSymmetryPreview;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormSymmetryViewTaxForm;

  /**
   * The two header lines and viewFormSymmetryLine are separate ids, each looked up and
   * null-checked on its own.
   */
  @NonNull
  public final View viewFormSymmetryHeaderLine1;

  @NonNull
  public final View viewFormSymmetryHeaderLine2;

  @NonNull
  public final View viewFormSymmetryLine;

  /**
   * Private; only bind calls it, after every child has been found.
   */
  private FragmentFormSymmetryBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterCemFilterBinding layoutFormSymmetryAction,
      @NonNull AppBarActionTabHireBinding layoutFormSymmetryHeader,
      @NonNull LinearLayout llFormSymmetryPreview, @NonNull RecyclerView rCVFormSymmetry,
      @NonNull RelativeLayout rlFormSymmetry, @NonNull NestedScrollView sCVFormSymmetryPreview,
      @NonNull TextViewSemiBoldCustomView tvFormSymmetryViewTaxForm,
      @NonNull View viewFormSymmetryHeaderLine1, @NonNull View viewFormSymmetryHeaderLine2,
      @NonNull View viewFormSymmetryLine) {
    this.rootView = rootView;
    this.layoutFormSymmetryAction = layoutFormSymmetryAction;
    this.layoutFormSymmetryHeader = layoutFormSymmetryHeader;
    this.llFormSymmetryPreview = llFormSymmetryPreview;
    this.rCVFormSymmetry = rCVFormSymmetry;
    this.rlFormSymmetry = rlFormSymmetry;
    this.sCVFormSymmetryPreview = sCVFormSymmetryPreview;
    this.tvFormSymmetryViewTaxForm = tvFormSymmetryViewTaxForm;
    this.viewFormSymmetryHeaderLine1 = viewFormSymmetryHeaderLine1;
    this.viewFormSymmetryHeaderLine2 = viewFormSymmetryHeaderLine2;
    this.viewFormSymmetryLine = viewFormSymmetryLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentFormSymmetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormSymmetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's own root for bind. A given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_form_symmetry, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first required view not found, and ClassCastException if
   * the root is not a RelativeLayout.
   */
  @NonNull
  public static FragmentFormSymmetryBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks to the error path below, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.layoutFormSymmetryAction;
      View layoutFormSymmetryAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormSymmetryAction == null) {
        break missingId;
      }
      // Wrapped after the null check, so FooterCemFilterBinding.bind never receives null. The
      // footer is bound before the header is looked up.
      FooterCemFilterBinding binding_layoutFormSymmetryAction = FooterCemFilterBinding.bind(layoutFormSymmetryAction);

      id = R.id.layoutFormSymmetryHeader;
      View layoutFormSymmetryHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormSymmetryHeader == null) {
        break missingId;
      }
      AppBarActionTabHireBinding binding_layoutFormSymmetryHeader = AppBarActionTabHireBinding.bind(layoutFormSymmetryHeader);

      id = R.id.llFormSymmetryPreview;
      LinearLayout llFormSymmetryPreview = ViewBindings.findChildViewById(rootView, id);
      if (llFormSymmetryPreview == null) {
        break missingId;
      }

      id = R.id.rCVFormSymmetry;
      RecyclerView rCVFormSymmetry = ViewBindings.findChildViewById(rootView, id);
      if (rCVFormSymmetry == null) {
        break missingId;
      }

      // Cast instead of searched: the root serves as rlFormSymmetry, so no id or null check
      // applies.
      RelativeLayout rlFormSymmetry = (RelativeLayout) rootView;

      id = R.id.sCVFormSymmetryPreview;
      NestedScrollView sCVFormSymmetryPreview = ViewBindings.findChildViewById(rootView, id);
      if (sCVFormSymmetryPreview == null) {
        break missingId;
      }

      id = R.id.tvFormSymmetryViewTaxForm;
      TextViewSemiBoldCustomView tvFormSymmetryViewTaxForm = ViewBindings.findChildViewById(rootView, id);
      if (tvFormSymmetryViewTaxForm == null) {
        break missingId;
      }

      id = R.id.viewFormSymmetryHeaderLine1;
      View viewFormSymmetryHeaderLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewFormSymmetryHeaderLine1 == null) {
        break missingId;
      }

      id = R.id.viewFormSymmetryHeaderLine2;
      View viewFormSymmetryHeaderLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewFormSymmetryHeaderLine2 == null) {
        break missingId;
      }

      id = R.id.viewFormSymmetryLine;
      View viewFormSymmetryLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFormSymmetryLine == null) {
        break missingId;
      }

      return new FragmentFormSymmetryBinding((RelativeLayout) rootView,
          binding_layoutFormSymmetryAction, binding_layoutFormSymmetryHeader, llFormSymmetryPreview,
          rCVFormSymmetry, rlFormSymmetry, sCVFormSymmetryPreview, tvFormSymmetryViewTaxForm,
          viewFormSymmetryHeaderLine1, viewFormSymmetryHeaderLine2, viewFormSymmetryLine);
    }
    // Reached only by a break. Example: if viewFormSymmetryHeaderLine2 is absent while Line1 was
    // found, id holds R.id.viewFormSymmetryHeaderLine2. The message ends with a resource name
    // ending in id/viewFormSymmetryHeaderLine2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
