/*
 * Gives typed access to the fragment_form_inprogress layout, whose top-level RelativeLayout holds
 * an included header, an included footer and a list. bind is reached directly or through the
 * inflate overloads. It wraps each included view in its own binding class and fails with a
 * NullPointerException naming the first required ID not found.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFormInprogressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FooterButtonActionBinding llFooter;

  @NonNull
  public final AppBarOfferBinding llHeader;

  @NonNull
  public final RecyclerView rclFormSection;

  /**
   * Not looked up by ID: bind sets it to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlFormInProgress;

  private FragmentFormInprogressBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterButtonActionBinding llFooter, @NonNull AppBarOfferBinding llHeader,
      @NonNull RecyclerView rclFormSection, @NonNull RelativeLayout rlFormInProgress) {
    this.rootView = rootView;
    this.llFooter = llFooter;
    this.llHeader = llHeader;
    this.rclFormSection = rclFormSection;
    this.rlFormInProgress = rlFormInProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormInprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormInprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. A true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_form_inprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormInprogressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llFooter;
      View llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }
      // The footer binding is built as soon as its view is found, before the header and list are
      // checked, so a later miss still throws.
      FooterButtonActionBinding binding_llFooter = FooterButtonActionBinding.bind(llFooter);

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      AppBarOfferBinding binding_llHeader = AppBarOfferBinding.bind(llHeader);

      id = R.id.rclFormSection;
      RecyclerView rclFormSection = ViewBindings.findChildViewById(rootView, id);
      if (rclFormSection == null) {
        break missingId;
      }

      // This cast runs after every lookup succeeds, so a root that is not a RelativeLayout throws
      // ClassCastException at this point.
      RelativeLayout rlFormInProgress = (RelativeLayout) rootView;

      return new FragmentFormInprogressBinding((RelativeLayout) rootView, binding_llFooter,
          binding_llHeader, rclFormSection, rlFormInProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
