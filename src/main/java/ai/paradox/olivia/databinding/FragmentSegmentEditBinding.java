/*
 * Binds the fragment_segment_edit layout: the inflate overloads inflate it and call bind, which
 * finds each child by id, wraps the two included layouts in FooterCemFilterBinding and
 * HeaderCemFilterBinding, and passes everything to the private constructor. The RelativeLayout
 * root is held twice, as rootView and as llSegmentEditRoot. If any required child is missing, bind
 * throws a NullPointerException naming the first absent id in lookup order.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.RadioButtonCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSegmentEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for an included layout; its own children are bound through
   * FooterCemFilterBinding, so callers reach them through this object.
   */
  @NonNull
  public final FooterCemFilterBinding layoutSegmentEditFooter;

  @NonNull
  public final HeaderCemFilterBinding layoutSegmentEditHeader;

  @NonNull
  public final LinearLayout llSegmentEditChoice;

  /**
   * Same object as the root, even though it is declared apart from rootView and carries the ll
   * prefix.
   */
  @NonNull
  public final RelativeLayout llSegmentEditRoot;

  @NonNull
  public final RadioButtonCustomView rBSegmentEditAddNew;

  @NonNull
  public final RadioButtonCustomView rBSegmentEditUpdate;

  /**
   * Found by its own id, like the two radio buttons; each of the three is searched for from the
   * root, not from inside this group.
   */
  @NonNull
  public final RadioGroup rGSegmentEditChoice;

  private FragmentSegmentEditBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterCemFilterBinding layoutSegmentEditFooter,
      @NonNull HeaderCemFilterBinding layoutSegmentEditHeader,
      @NonNull LinearLayout llSegmentEditChoice, @NonNull RelativeLayout llSegmentEditRoot,
      @NonNull RadioButtonCustomView rBSegmentEditAddNew,
      @NonNull RadioButtonCustomView rBSegmentEditUpdate, @NonNull RadioGroup rGSegmentEditChoice) {
    this.rootView = rootView;
    this.layoutSegmentEditFooter = layoutSegmentEditFooter;
    this.layoutSegmentEditHeader = layoutSegmentEditHeader;
    this.llSegmentEditChoice = llSegmentEditChoice;
    this.llSegmentEditRoot = llSegmentEditRoot;
    this.rBSegmentEditAddNew = rBSegmentEditAddNew;
    this.rBSegmentEditUpdate = rBSegmentEditUpdate;
    this.rGSegmentEditChoice = rGSegmentEditChoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSegmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSegmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is acted on by addView after inflation rather than by the inflater, and it
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_segment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSegmentEditBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutSegmentEditFooter;
      View layoutSegmentEditFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutSegmentEditFooter == null) {
        break missingId;
      }
      // Runs before the header lookup, so a missing view inside the footer surfaces as an
      // exception from the nested bind, not from this method's final throw.
      FooterCemFilterBinding binding_layoutSegmentEditFooter = FooterCemFilterBinding.bind(layoutSegmentEditFooter);

      id = R.id.layoutSegmentEditHeader;
      View layoutSegmentEditHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSegmentEditHeader == null) {
        break missingId;
      }
      HeaderCemFilterBinding binding_layoutSegmentEditHeader = HeaderCemFilterBinding.bind(layoutSegmentEditHeader);

      id = R.id.llSegmentEditChoice;
      LinearLayout llSegmentEditChoice = ViewBindings.findChildViewById(rootView, id);
      if (llSegmentEditChoice == null) {
        break missingId;
      }

      // Takes the root itself rather than a child; a root of another type throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout llSegmentEditRoot = (RelativeLayout) rootView;

      id = R.id.rBSegmentEditAddNew;
      RadioButtonCustomView rBSegmentEditAddNew = ViewBindings.findChildViewById(rootView, id);
      if (rBSegmentEditAddNew == null) {
        break missingId;
      }

      id = R.id.rBSegmentEditUpdate;
      RadioButtonCustomView rBSegmentEditUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rBSegmentEditUpdate == null) {
        break missingId;
      }

      id = R.id.rGSegmentEditChoice;
      RadioGroup rGSegmentEditChoice = ViewBindings.findChildViewById(rootView, id);
      if (rGSegmentEditChoice == null) {
        break missingId;
      }

      return new FragmentSegmentEditBinding((RelativeLayout) rootView, binding_layoutSegmentEditFooter, binding_layoutSegmentEditHeader, llSegmentEditChoice, llSegmentEditRoot, rBSegmentEditAddNew, rBSegmentEditUpdate, rGSegmentEditChoice);
    }
    // id still holds the value assigned just before the failed lookup, for example
    // R.id.rGSegmentEditChoice when only the radio group is absent, and getResourceName turns it
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
