/*
 * Binds the alternate-interview layout and keeps the root as a plain View, so no root type is
 * enforced. bind resolves views in a fixed order. The content container and top line are optional
 * and may be null. The footer, search bar, progress bar, list and divider line are required, and
 * the footer and search bar are each wrapped in their own binding built from the found view. Both
 * inflate overloads inflate R.layout.fragment_alternate_interview and pass the root to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAlternateInterviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final LinearLayout ctlContentContainer;

  @NonNull
  public final FooterButtonActionBinding llFooter;

  @NonNull
  public final LayoutSearchLocationBinding llSearch;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rcvInterview;

  @NonNull
  public final View viewLine;

  @Nullable
  public final View viewTopLine;

  private FragmentAlternateInterviewBinding(@NonNull View rootView,
      @Nullable LinearLayout ctlContentContainer, @NonNull FooterButtonActionBinding llFooter,
      @NonNull LayoutSearchLocationBinding llSearch, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rcvInterview, @NonNull View viewLine, @Nullable View viewTopLine) {
    this.rootView = rootView;
    this.ctlContentContainer = ctlContentContainer;
    this.llFooter = llFooter;
    this.llSearch = llSearch;
    this.pbLoading = pbLoading;
    this.rcvInterview = rcvInterview;
    this.viewLine = viewLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlternateInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlternateInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. When attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alternate_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlternateInterviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This optional lookup leaves id unset, so a missing content container becomes null instead
      // of raising the error.
      LinearLayout ctlContentContainer = ViewBindings.findChildViewById(rootView, R.id.ctlContentContainer);
      id = R.id.llFooter;
      View llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so the footer's own bind receives
      // a found view; any exception it raises propagates out of this method.
      FooterButtonActionBinding binding_llFooter = FooterButtonActionBinding.bind(llFooter);

      id = R.id.llSearch;
      View llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }
      LayoutSearchLocationBinding binding_llSearch = LayoutSearchLocationBinding.bind(llSearch);

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rcvInterview;
      RecyclerView rcvInterview = ViewBindings.findChildViewById(rootView, id);
      if (rcvInterview == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      View viewTopLine = ViewBindings.findChildViewById(rootView, R.id.viewTopLine);

      // rootView is passed uncast because the field is a View. For example, if viewLine is
      // missing, id holds R.id.viewLine and the message names that entry.
      return new FragmentAlternateInterviewBinding(rootView, ctlContentContainer, binding_llFooter,
          binding_llSearch, pbLoading, rcvInterview, viewLine, viewTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
