/*
 * Binds the fragment_multi_app_duplicate layout, whose root is a RelativeLayout, to typed final
 * fields so callers can reach its views without repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. Callers that already hold an inflated root call bind directly.
 * bind looks up each id in a fixed order and fails on the first required view it cannot find.
 * itemHeader and tvMultiDupTitle may be null, so code that uses them must check first. Each field
 * is set once in the private constructor, so an instance reflects the tree as it was when bound.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.RadioButtonCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.candidates.CandidateInformationView;
import ai.paradox.olivia.custom.main.FooterAppBar;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMultiAppDuplicateBinding implements ViewBinding {
  /**
   * The root of the bound tree, which getRoot returns. bind casts the view it is given to
   * RelativeLayout, so binding a tree with a different root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CandidateInformationView civCandidateInformationView;

  @NonNull
  public final FooterAppBar itemFooter;

  /**
   * bind stores null here when the layout has no itemHeader view and does not throw, so callers
   * must null-check this field.
   */
  @Nullable
  public final PhoneHeaderChildView itemHeader;

  @NonNull
  public final LinearLayout llMultiDup;

  @NonNull
  public final LinearLayout llMultiDupActionNeed;

  @NonNull
  public final RadioButtonCustomView rBMultiDupOverride;

  @NonNull
  public final RadioButtonCustomView rBMultiDupSeparate;

  @NonNull
  public final RadioGroup rGMultiDup;

  @NonNull
  public final NestedScrollView sVCEMFilter;

  @NonNull
  public final TextViewCustomView tvMultiDupActionNeedDes;

  /**
   * Like itemHeader, this may be null after a successful bind, because its lookup has no required
   * check.
   */
  @Nullable
  public final TextViewSemiBoldCustomView tvMultiDupTitle;

  private FragmentMultiAppDuplicateBinding(@NonNull RelativeLayout rootView,
      @NonNull CandidateInformationView civCandidateInformationView,
      @NonNull FooterAppBar itemFooter, @Nullable PhoneHeaderChildView itemHeader,
      @NonNull LinearLayout llMultiDup, @NonNull LinearLayout llMultiDupActionNeed,
      @NonNull RadioButtonCustomView rBMultiDupOverride,
      @NonNull RadioButtonCustomView rBMultiDupSeparate, @NonNull RadioGroup rGMultiDup,
      @NonNull NestedScrollView sVCEMFilter, @NonNull TextViewCustomView tvMultiDupActionNeedDes,
      @Nullable TextViewSemiBoldCustomView tvMultiDupTitle) {
    this.rootView = rootView;
    this.civCandidateInformationView = civCandidateInformationView;
    this.itemFooter = itemFooter;
    this.itemHeader = itemHeader;
    this.llMultiDup = llMultiDup;
    this.llMultiDupActionNeed = llMultiDupActionNeed;
    this.rBMultiDupOverride = rBMultiDupOverride;
    this.rBMultiDupSeparate = rBMultiDupSeparate;
    this.rGMultiDup = rGMultiDup;
    this.sVCEMFilter = sVCEMFilter;
    this.tvMultiDupActionNeedDes = tvMultiDupActionNeedDes;
    this.tvMultiDupTitle = tvMultiDupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiAppDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiAppDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching is requested. With true, LayoutInflater would return
    // the parent rather than the layout root, and bind needs the root. The parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_multi_app_duplicate, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiAppDuplicateBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and reports its id; optional views may be null.
    int id;
    // id is reassigned before every lookup. When a break leaves the block, id still holds the
    // first required id that was not found. For example, if llMultiDup is absent, no later lookups
    // run and the message names llMultiDup.
    missingId: {
      id = R.id.civCandidateInformationView;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id.
      CandidateInformationView civCandidateInformationView = ViewBindings.findChildViewById(rootView, id);
      if (civCandidateInformationView == null) {
        break missingId;
      }

      id = R.id.itemFooter;
      FooterAppBar itemFooter = ViewBindings.findChildViewById(rootView, id);
      if (itemFooter == null) {
        break missingId;
      }

      id = R.id.itemHeader;
      // There is no null check here, so a missing itemHeader flows into the field as null instead
      // of ending the bind.
      PhoneHeaderChildView itemHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llMultiDup;
      LinearLayout llMultiDup = ViewBindings.findChildViewById(rootView, id);
      if (llMultiDup == null) {
        break missingId;
      }

      id = R.id.llMultiDupActionNeed;
      LinearLayout llMultiDupActionNeed = ViewBindings.findChildViewById(rootView, id);
      if (llMultiDupActionNeed == null) {
        break missingId;
      }

      id = R.id.rBMultiDupOverride;
      RadioButtonCustomView rBMultiDupOverride = ViewBindings.findChildViewById(rootView, id);
      if (rBMultiDupOverride == null) {
        break missingId;
      }

      id = R.id.rBMultiDupSeparate;
      RadioButtonCustomView rBMultiDupSeparate = ViewBindings.findChildViewById(rootView, id);
      if (rBMultiDupSeparate == null) {
        break missingId;
      }

      id = R.id.rGMultiDup;
      RadioGroup rGMultiDup = ViewBindings.findChildViewById(rootView, id);
      if (rGMultiDup == null) {
        break missingId;
      }

      id = R.id.sVCEMFilter;
      NestedScrollView sVCEMFilter = ViewBindings.findChildViewById(rootView, id);
      if (sVCEMFilter == null) {
        break missingId;
      }

      id = R.id.tvMultiDupActionNeedDes;
      TextViewCustomView tvMultiDupActionNeedDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiDupActionNeedDes == null) {
        break missingId;
      }

      id = R.id.tvMultiDupTitle;
      TextViewSemiBoldCustomView tvMultiDupTitle = ViewBindings.findChildViewById(rootView, id);

      return new FragmentMultiAppDuplicateBinding((RelativeLayout) rootView,
          civCandidateInformationView, itemFooter, itemHeader, llMultiDup, llMultiDupActionNeed,
          rBMultiDupOverride, rBMultiDupSeparate, rGMultiDup, sVCEMFilter,
          tvMultiDupActionNeedDes, tvMultiDupTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. A missing
    // required view ends here, so a partial binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
