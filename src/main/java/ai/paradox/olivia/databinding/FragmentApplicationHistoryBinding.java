/*
 * Binds the application-history layout, where only the RecyclerView rcvAppHistory is required and
 * the root RelativeLayout doubles as llRoot. The containers, header text, top view and footer are
 * looked up optionally and stay null when absent, and a found footer is wrapped in a
 * FooterOneButtonBinding. inflate creates R.layout.fragment_application_history and calls bind,
 * which either returns the filled instance or throws a NullPointerException naming the missing
 * list.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentApplicationHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final LinearLayout llContainer;

  @Nullable
  public final LinearLayout llContent;

  @Nullable
  public final FooterOneButtonBinding llFooter;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RecyclerView rcvAppHistory;

  @Nullable
  public final TextViewSemiBoldCustomView tvHeader;

  @Nullable
  public final View vTop;

  private FragmentApplicationHistoryBinding(@NonNull RelativeLayout rootView,
      @Nullable LinearLayout llContainer, @Nullable LinearLayout llContent,
      @Nullable FooterOneButtonBinding llFooter, @NonNull RelativeLayout llRoot,
      @NonNull RecyclerView rcvAppHistory, @Nullable TextViewSemiBoldCustomView tvHeader,
      @Nullable View vTop) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llContent = llContent;
    this.llFooter = llFooter;
    this.llRoot = llRoot;
    this.rcvAppHistory = rcvAppHistory;
    this.tvHeader = tvHeader;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that parent only provides layout params during
    // inflation; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_application_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, R.id.llContainer);
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.llContent);
      FooterOneButtonBinding llFooter;
      // The footer view is held apart from its binding so the binding is built only when the view
      // exists; otherwise llFooter is null.
      View llFooter1 = ViewBindings.findChildViewById(rootView, R.id.llFooter);
      if (llFooter1 != null) {
        llFooter = FooterOneButtonBinding.bind(llFooter1);
      } else {
        llFooter = null;
      }

      // llRoot is the root itself, so no lookup can miss it. A root that is not a RelativeLayout
      // fails this cast with a ClassCastException before any required check runs.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      // id is set only for the required list, which makes it the sole view that can reach the
      // throw below.
      id = R.id.rcvAppHistory;
      RecyclerView rcvAppHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvAppHistory == null) {
        break missingId;
      }

      TextViewSemiBoldCustomView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tvHeader);

      View vTop = ViewBindings.findChildViewById(rootView, R.id.vTop);

      return new FragmentApplicationHistoryBinding((RelativeLayout) rootView, llContainer, llContent,
          llFooter, llRoot, rcvAppHistory, tvHeader, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
