/*
 * Binds fragment_ev_detail_job_info to a holder with a RelativeLayout root. bind requires three
 * child views in order: a header, a summary RecyclerView and a plain header line view. The first
 * one absent stops binding with an exception naming it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvDetailJobInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhoneHeaderChildView itemHeader;

  @NonNull
  public final RecyclerView rvSummary;

  /**
   * This field is typed as a plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLineHeader;

  private FragmentEvDetailJobInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull PhoneHeaderChildView itemHeader, @NonNull RecyclerView rvSummary,
      @NonNull View viewLineHeader) {
    this.rootView = rootView;
    this.itemHeader = itemHeader;
    this.rvSummary = rvSummary;
    this.viewLineHeader = viewLineHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvDetailJobInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvDetailJobInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that parent only supplies layout parameters; addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.fragment_ev_detail_job_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvDetailJobInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.itemHeader;
      PhoneHeaderChildView itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.rvSummary;
      RecyclerView rvSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvSummary == null) {
        break missingId;
      }

      id = R.id.viewLineHeader;
      View viewLineHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentEvDetailJobInfoBinding((RelativeLayout) rootView, itemHeader, rvSummary,
          viewLineHeader);
    }
    // For example, if only viewLineHeader is absent, the two earlier checks pass and the message
    // names "<package>:id/viewLineHeader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
