/*
 * Binds item_ev_list_itv_sestion_content, whose FrameLayout root is exposed both as rootView and
 * as flSessionContent. It holds three included session-detail layouts, each wrapped in a
 * LayoutSessionDetailDataBinding. bind casts the root first, then finds each include by ID and
 * binds it in turn. A missing include raises NullPointerException with its resource name, and a
 * failure inside a nested bind surfaces from that call.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class ItemEvListItvSestionContentBinding
 * Class binding for Layout item_ev_list_itv_sestion_content.xml
 */
public final class ItemEvListItvSestionContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because the root view is this layout's content frame.
   */
  @NonNull
  public final FrameLayout flSessionContent;

  @NonNull
  public final LayoutSessionDetailDataBinding llCandidate;

  @NonNull
  public final LayoutSessionDetailDataBinding llCheckIn;

  @NonNull
  public final LayoutSessionDetailDataBinding llInterviewer;

  private ItemEvListItvSestionContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSessionContent, @NonNull LayoutSessionDetailDataBinding llCandidate,
      @NonNull LayoutSessionDetailDataBinding llCheckIn,
      @NonNull LayoutSessionDetailDataBinding llInterviewer) {
    this.rootView = rootView;
    this.flSessionContent = flSessionContent;
    this.llCandidate = llCandidate;
    this.llCheckIn = llCheckIn;
    this.llInterviewer = llInterviewer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvListItvSestionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvListItvSestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ev_list_itv_sestion_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three include lookups follow the root cast. Each nested binding is built as soon as its view
   * is found, before the next lookup.
   */
  @NonNull
  public static ItemEvListItvSestionContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a FrameLayout throws ClassCastException even
      // when every include is present.
      FrameLayout flSessionContent = (FrameLayout) rootView;

      id = R.id.llCandidate;
      // Declared as View because the nested bind, not this class, decides the include root's
      // concrete type.
      View llCandidate = ViewBindings.findChildViewById(rootView, id);
      if (llCandidate == null) {
        break missingId;
      }
      // Only this include's subtree is bound here. A failure inside it stops the method before
      // llCheckIn is searched.
      LayoutSessionDetailDataBinding binding_llCandidate = LayoutSessionDetailDataBinding.bind(llCandidate);

      id = R.id.llCheckIn;
      View llCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (llCheckIn == null) {
        break missingId;
      }
      LayoutSessionDetailDataBinding binding_llCheckIn = LayoutSessionDetailDataBinding.bind(llCheckIn);

      id = R.id.llInterviewer;
      View llInterviewer = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewer == null) {
        break missingId;
      }
      LayoutSessionDetailDataBinding binding_llInterviewer = LayoutSessionDetailDataBinding.bind(llInterviewer);

      // Passes the root twice, as rootView and as flSessionContent.
      return new ItemEvListItvSestionContentBinding((FrameLayout) rootView, flSessionContent,
          binding_llCandidate, binding_llCheckIn, binding_llInterviewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
