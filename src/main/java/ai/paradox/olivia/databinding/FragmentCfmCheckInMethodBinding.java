/*
 * Binds the check-in method fragment layout, rooted at a ConstraintLayout, with a header, a title
 * text and two NoDataCustomView items. headerViewLine is the only optional view. The other four
 * are required, and bind throws a NullPointerException naming the first one that is absent. Both
 * inflate overloads funnel into bind, and the private constructor is called only from there.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;
import ai.paradox.olivia.custom.type1.NoDataCustomView;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings ({"all", "deprecation", "nullness"})
@SuppressLint ("UseSwitchCompatOrMaterialCode")
public final class FragmentCfmCheckInMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // This is null when the bound layout has no view with this id, so callers must check it before
  // use.
  @Nullable
  public final View headerViewLine;

  // Both item fields share the NoDataCustomView type, so they are told apart only by their ids.
  // Swapping the ids in the layout would swap which field refers to which view without any error.
  @NonNull
  public final NoDataCustomView itemAddNewCandidate;

  @NonNull
  public final PhoneHeaderChildView itemHeader;

  @NonNull
  public final NoDataCustomView itemSearchForCandidate;

  @NonNull
  public final TextViewSemiBoldCustomView tvCheckInMethod;

  private FragmentCfmCheckInMethodBinding(@NonNull ConstraintLayout rootView,
      @Nullable View headerViewLine, @NonNull NoDataCustomView itemAddNewCandidate,
      @NonNull PhoneHeaderChildView itemHeader, @NonNull NoDataCustomView itemSearchForCandidate,
      @NonNull TextViewSemiBoldCustomView tvCheckInMethod) {
    this.rootView = rootView;
    this.headerViewLine = headerViewLine;
    this.itemAddNewCandidate = itemAddNewCandidate;
    this.itemHeader = itemHeader;
    this.itemSearchForCandidate = itemSearchForCandidate;
    this.tvCheckInMethod = tvCheckInMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCfmCheckInMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCfmCheckInMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens in the next step, so bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_cfm_check_in_method, parent, false);
    // The parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCfmCheckInMethodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This optional lookup comes before id is assigned and never breaks, so a layout without
      // headerViewLine still binds.
      View headerViewLine = ViewBindings.findChildViewById(rootView, R.id.headerViewLine);

      id = R.id.itemAddNewCandidate;
      NoDataCustomView itemAddNewCandidate = ViewBindings.findChildViewById(rootView, id);
      if (itemAddNewCandidate == null) {
        break missingId;
      }

      id = R.id.itemHeader;
      PhoneHeaderChildView itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.itemSearchForCandidate;
      NoDataCustomView itemSearchForCandidate = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchForCandidate == null) {
        break missingId;
      }

      id = R.id.tvCheckInMethod;
      TextViewSemiBoldCustomView tvCheckInMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInMethod == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws a ClassCastException
      // here.
      return new FragmentCfmCheckInMethodBinding((ConstraintLayout) rootView, headerViewLine,
          itemAddNewCandidate, itemHeader, itemSearchForCandidate, tvCheckInMethod);
    }
    // For example, if itemAddNewCandidate and itemHeader are found but itemSearchForCandidate is
    // not, id equals R.id.itemSearchForCandidate and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
