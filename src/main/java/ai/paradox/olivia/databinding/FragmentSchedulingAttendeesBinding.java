/*
 * Binds the fragment_scheduling_attendees layout, whose root is a RelativeLayout. It holds a
 * search field, a loading overlay, the attendee list, an error line and an included footer bound
 * through its own binding class. inflate builds the layout and hands the root to bind, which
 * resolves each view in order. A missing required view stops bind with a NullPointerException
 * naming its id. The three optional views become null fields instead.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSchedulingAttendeesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWhiteCustomView edtAttendeeSearch;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final FooterButtonActionBinding layoutAction;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rVAttendees;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextViewCustomView tvAttendeeError;

  /**
   * This field and viewHeaderLine and viewLineHeader are null when the inflated layout lacks them.
   * Every use needs a null check.
   */
  @Nullable
  public final TextViewSemiBoldCustomView tvTitle;

  @Nullable
  public final View viewHeaderLine;

  @NonNull
  public final View viewLinError;

  @NonNull
  public final View viewLine;

  @Nullable
  public final View viewLineHeader;

  /**
   * Private, so bind is the only way to build one. Its argument order must match the call in bind,
   * because several View parameters would accept each other's values without a compile error.
   */
  private FragmentSchedulingAttendeesBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWhiteCustomView edtAttendeeSearch, @NonNull FrameLayout flLoading,
      @NonNull ImageView imgRemove, @NonNull FooterButtonActionBinding layoutAction,
      @NonNull LinearLayout llSearch, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rVAttendees, @NonNull RelativeLayout rlRoot,
      @NonNull TextViewCustomView tvAttendeeError, @Nullable TextViewSemiBoldCustomView tvTitle,
      @Nullable View viewHeaderLine, @NonNull View viewLinError, @NonNull View viewLine,
      @Nullable View viewLineHeader) {
    this.rootView = rootView;
    this.edtAttendeeSearch = edtAttendeeSearch;
    this.flLoading = flLoading;
    this.imgRemove = imgRemove;
    this.layoutAction = layoutAction;
    this.llSearch = llSearch;
    this.pbLoading = pbLoading;
    this.rVAttendees = rVAttendees;
    this.rlRoot = rlRoot;
    this.tvAttendeeError = tvAttendeeError;
    this.tvTitle = tvTitle;
    this.viewHeaderLine = viewHeaderLine;
    this.viewLinError = viewLinError;
    this.viewLine = viewLine;
    this.viewLineHeader = viewLineHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scheduling_attendees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulingAttendeesBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; tvTitle, viewHeaderLine and viewLineHeader are optional.
    int id;
    missingId: {
      id = R.id.edtAttendeeSearch;
      EditTextWhiteCustomView edtAttendeeSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtAttendeeSearch == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      // The root of an included footer layout, found as a plain View and then wrapped by
      // FooterButtonActionBinding.bind. Anything that nested bind throws propagates from here.
      id = R.id.layoutAction;
      View layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }
      FooterButtonActionBinding binding_layoutAction = FooterButtonActionBinding.bind(layoutAction);

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rVAttendees;
      RecyclerView rVAttendees = ViewBindings.findChildViewById(rootView, id);
      if (rVAttendees == null) {
        break missingId;
      }

      // The root cast sits after the first seven lookups. A non-RelativeLayout root therefore
      // reports a missing view if any of those lookups failed, and throws ClassCastException only
      // if all of them succeeded.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvAttendeeError;
      TextViewCustomView tvAttendeeError = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendeeError == null) {
        break missingId;
      }

      // id is overwritten even though a null result is accepted. A later required miss, such as
      // viewLinError, then leaves id at that later view, so the error message names the correct
      // view.
      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewHeaderLine;
      View viewHeaderLine = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewLinError;
      View viewLinError = ViewBindings.findChildViewById(rootView, id);
      if (viewLinError == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLineHeader;
      View viewLineHeader = ViewBindings.findChildViewById(rootView, id);

      // Reached only when all required views resolved; the three optional references may still be
      // null here.
      return new FragmentSchedulingAttendeesBinding((RelativeLayout) rootView, edtAttendeeSearch,
          flLoading, imgRemove, binding_layoutAction, llSearch, pbLoading, rVAttendees, rlRoot,
          tvAttendeeError, tvTitle, viewHeaderLine, viewLinError, viewLine, viewLineHeader);
    }
    // Example: if viewLine is missing, every earlier lookup has passed and id equals
    // R.id.viewLine. The message then ends with that id's full package:id/viewLine resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
