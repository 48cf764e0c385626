/*
 * Binds layout_view_inbox_detail: a RelativeLayout root holding a LinearLayout, a RecyclerView,
 * two semi-bold text views and a plain View. bind resolves these five IDs in declaration order and
 * throws a NullPointerException naming the first one not found, so a returned binding always has
 * every field non-null. inflate creates the tree without attaching it, attaches it only on
 * request, and always passes the inflated root to bind.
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

public final class LayoutViewInboxDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llInboxDetailNoMessageChat;

  @NonNull
  public final RecyclerView rCVMenuInboxCandidate;

  @NonNull
  public final TextViewSemiBoldCustomView tvDetailNoPermission;

  @NonNull
  public final TextViewSemiBoldCustomView tvInboxDetailNoChatMessage;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLineHeader;

  private LayoutViewInboxDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llInboxDetailNoMessageChat,
      @NonNull RecyclerView rCVMenuInboxCandidate,
      @NonNull TextViewSemiBoldCustomView tvDetailNoPermission,
      @NonNull TextViewSemiBoldCustomView tvInboxDetailNoChatMessage,
      @NonNull View viewLineHeader) {
    this.rootView = rootView;
    this.llInboxDetailNoMessageChat = llInboxDetailNoMessageChat;
    this.rCVMenuInboxCandidate = rCVMenuInboxCandidate;
    this.tvDetailNoPermission = tvDetailNoPermission;
    this.tvInboxDetailNoChatMessage = tvInboxDetailNoChatMessage;
    this.viewLineHeader = viewLineHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets default layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewInboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; attachToParent
    // true still requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_view_inbox_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewInboxDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup breaks here on null; id is updated before every lookup so the throw can
    // name the right view.
    missingId: {
      id = R.id.llInboxDetailNoMessageChat;
      LinearLayout llInboxDetailNoMessageChat = ViewBindings.findChildViewById(rootView, id);
      if (llInboxDetailNoMessageChat == null) {
        break missingId;
      }

      id = R.id.rCVMenuInboxCandidate;
      RecyclerView rCVMenuInboxCandidate = ViewBindings.findChildViewById(rootView, id);
      if (rCVMenuInboxCandidate == null) {
        break missingId;
      }

      id = R.id.tvDetailNoPermission;
      TextViewSemiBoldCustomView tvDetailNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailNoPermission == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailNoChatMessage;
      TextViewSemiBoldCustomView tvInboxDetailNoChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxDetailNoChatMessage == null) {
        break missingId;
      }

      id = R.id.viewLineHeader;
      // The plain View type means no class check is made at this assignment, only the presence of
      // the ID.
      View viewLineHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHeader == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires a RelativeLayout root.
      return new LayoutViewInboxDetailBinding((RelativeLayout) rootView,
          llInboxDetailNoMessageChat, rCVMenuInboxCandidate, tvDetailNoPermission,
          tvInboxDetailNoChatMessage, viewLineHeader);
    }
    // For example, if only tvDetailNoPermission is absent, id holds R.id.tvDetailNoPermission and
    // the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
