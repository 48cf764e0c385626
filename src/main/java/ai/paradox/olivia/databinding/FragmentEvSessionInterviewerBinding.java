/*
 * Wraps the views of the fragment_ev_session_interviewer layout in one object whose public fields
 * hold direct references, so callers skip repeated id lookups. Either inflate overload creates the
 * layout and hands its root to bind, which finds each child by id and builds the instance through
 * the private constructor. Five views are required, and bind throws if any is absent. The other
 * four are looked up without a check and may be null. The root is kept as a plain View.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.FooterAppBar;
import ai.paradox.olivia.model.myjob.SearchBarCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvSessionInterviewerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Nullable because bind stores whatever the lookup returns without checking it, so callers must
   * test for null before use; the same holds for flInterviewers, tvTitle and vTopLine.
   */
  @Nullable
  public final FooterAppBar faAction;

  @NonNull
  public final FrameLayout flAddTeamMembers;

  @Nullable
  public final FrameLayout flInterviewers;

  @NonNull
  public final LinearLayout llInterviewers;

  @NonNull
  public final LinearLayout llNoInterviewers;

  @NonNull
  public final RecyclerView rCVInterviewers;

  @NonNull
  public final SearchBarCustomView sbSearchView;

  @Nullable
  public final TextViewSemiBoldCustomView tvTitle;

  @Nullable
  public final View vTopLine;

  /**
   * Private, so instances come only from bind, after the five required views have passed their
   * null checks.
   */
  private FragmentEvSessionInterviewerBinding(@NonNull View rootView, @Nullable FooterAppBar faAction,
      @NonNull FrameLayout flAddTeamMembers, @Nullable FrameLayout flInterviewers,
      @NonNull LinearLayout llInterviewers, @NonNull LinearLayout llNoInterviewers,
      @NonNull RecyclerView rCVInterviewers, @NonNull SearchBarCustomView sbSearchView,
      @Nullable TextViewSemiBoldCustomView tvTitle, @Nullable View vTopLine) {
    this.rootView = rootView;
    this.faAction = faAction;
    this.flAddTeamMembers = flAddTeamMembers;
    this.flInterviewers = flInterviewers;
    this.llInterviewers = llInterviewers;
    this.llNoInterviewers = llNoInterviewers;
    this.rCVInterviewers = rCVInterviewers;
    this.sbSearchView = sbSearchView;
    this.tvTitle = tvTitle;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvSessionInterviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvSessionInterviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_ev_session_interviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvSessionInterviewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each required lookup sets id first, so breaking out of this block leaves id naming the first
    // missing view in lookup order. Reaching the return means all five required views were found.
    missingId: {
      id = R.id.faAction;
      // No null check here: a missing faAction is stored as null instead of failing the bind.
      FooterAppBar faAction = ViewBindings.findChildViewById(rootView, id);

      id = R.id.flAddTeamMembers;
      FrameLayout flAddTeamMembers = ViewBindings.findChildViewById(rootView, id);
      if (flAddTeamMembers == null) {
        break missingId;
      }

      id = R.id.flInterviewers;
      FrameLayout flInterviewers = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llInterviewers;
      LinearLayout llInterviewers = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewers == null) {
        break missingId;
      }

      id = R.id.llNoInterviewers;
      LinearLayout llNoInterviewers = ViewBindings.findChildViewById(rootView, id);
      if (llNoInterviewers == null) {
        break missingId;
      }

      id = R.id.rCVInterviewers;
      RecyclerView rCVInterviewers = ViewBindings.findChildViewById(rootView, id);
      if (rCVInterviewers == null) {
        break missingId;
      }

      id = R.id.sbSearchView;
      SearchBarCustomView sbSearchView = ViewBindings.findChildViewById(rootView, id);
      if (sbSearchView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);

      return new FragmentEvSessionInterviewerBinding(rootView, faAction, flAddTeamMembers,
          flInterviewers, llInterviewers, llNoInterviewers, rCVInterviewers, sbSearchView, tvTitle,
          vTopLine);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing
    // llInterviewers yields a name ending in id/llInterviewers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
