/*
 * Binds the fragment_schedule_location layout. inflate creates the view tree, and bind resolves
 * each child id into a field, wrapping the header and both search includes in their own binding
 * objects. Only the RecyclerView rCVScheduleLocation is required. The other five references stay
 * null when their id is absent, while a missing list aborts binding with a NullPointerException
 * naming its id.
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

public final class FragmentScheduleLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final HeaderInterviewAttendeesBinding layoutHeader;

  @Nullable
  public final LayoutSearchLocationBinding layoutLocSearch;

  /**
   * Same binding type as layoutLocSearch but a separate lookup, so either, both or neither may be
   * null.
   */
  @Nullable
  public final LayoutSearchLocationBinding layoutSearch;

  /**
   * Guaranteed non-null by bind, so callers may use the list without a null check.
   */
  @NonNull
  public final RecyclerView rCVScheduleLocation;

  @Nullable
  public final View viewLine;

  @Nullable
  public final View viewLocHeader;

  private FragmentScheduleLocationBinding(@NonNull RelativeLayout rootView,
      @Nullable HeaderInterviewAttendeesBinding layoutHeader,
      @Nullable LayoutSearchLocationBinding layoutLocSearch,
      @Nullable LayoutSearchLocationBinding layoutSearch, @NonNull RecyclerView rCVScheduleLocation,
      @Nullable View viewLine, @Nullable View viewLocHeader) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.layoutLocSearch = layoutLocSearch;
    this.layoutSearch = layoutSearch;
    this.rCVScheduleLocation = rCVScheduleLocation;
    this.viewLine = viewLine;
    this.viewLocHeader = viewLocHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value.
    // attachToParent then decides by hand whether the root joins parent, which must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_schedule_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleLocationBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up, so a break lands on the error code with the id of the
    // missing view.
    missingId: {
      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      HeaderInterviewAttendeesBinding binding_layoutHeader;
      // Optional includes are wrapped only when present, so absence gives null rather than an
      // error.
      if (layoutHeader != null) {
        binding_layoutHeader = HeaderInterviewAttendeesBinding.bind(layoutHeader);
      } else {
        binding_layoutHeader = null;
      }

      id = R.id.layoutLocSearch;
      View layoutLocSearch = ViewBindings.findChildViewById(rootView, id);
      LayoutSearchLocationBinding binding_layoutLocSearch;
      if (layoutLocSearch != null) {
        binding_layoutLocSearch = LayoutSearchLocationBinding.bind(layoutLocSearch);
      } else {
        binding_layoutLocSearch = null;
      }

      id = R.id.layoutSearch;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      LayoutSearchLocationBinding binding_layoutSearch;
      if (layoutSearch != null) {
        binding_layoutSearch = LayoutSearchLocationBinding.bind(layoutSearch);
      } else {
        binding_layoutSearch = null;
      }

      id = R.id.rCVScheduleLocation;
      RecyclerView rCVScheduleLocation = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacks rCVScheduleLocation, the block is left with id equal to
      // R.id.rCVScheduleLocation and the thrown message ends with id/rCVScheduleLocation. The
      // later lookups for viewLine and viewLocHeader never run.
      if (rCVScheduleLocation == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewLocHeader;
      View viewLocHeader = ViewBindings.findChildViewById(rootView, id);

      return new FragmentScheduleLocationBinding((RelativeLayout) rootView, binding_layoutHeader,
          binding_layoutLocSearch, binding_layoutSearch, rCVScheduleLocation, viewLine,
          viewLocHeader);
    }
    // getResourceName yields the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
