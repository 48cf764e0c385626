/*
 * Gives typed references to the role chat layout, whose LinearLayout root is also exposed as
 * llRoleChatRoot. bind requires only the RecyclerView and throws a NullPointerException naming its
 * ID if it is absent. The title and top views are looked up without a check and may be null.
 * inflate always inflates detached and adds the root to the parent only on request.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRoleChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoleChatRoot;

  @NonNull
  public final RecyclerView rCVRoleChat;

  /**
   * Null when the layout has no such view; check before use, and do the same for vTop.
   */
  @Nullable
  public final TextViewSemiBoldCustomView tvRoleChatTitle;

  @Nullable
  public final View vTop;

  private FragmentRoleChatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoleChatRoot, @NonNull RecyclerView rCVRoleChat,
      @Nullable TextViewSemiBoldCustomView tvRoleChatTitle, @Nullable View vTop) {
    this.rootView = rootView;
    this.llRoleChatRoot = llRoleChatRoot;
    this.rCVRoleChat = rCVRoleChat;
    this.tvRoleChatTitle = tvRoleChatTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; if attachToParent is true, the explicit addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_role_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoleChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup. A root that is not a LinearLayout fails with ClassCastException,
      // not with the missing-view error.
      LinearLayout llRoleChatRoot = (LinearLayout) rootView;

      id = R.id.rCVRoleChat;
      RecyclerView rCVRoleChat = ViewBindings.findChildViewById(rootView, id);
      if (rCVRoleChat == null) {
        break missingId;
      }

      // Optional views; may be absent in some layout variants
      TextViewSemiBoldCustomView tvRoleChatTitle = ViewBindings.findChildViewById(rootView, R.id.tvRoleChatTitle);

      View vTop = ViewBindings.findChildViewById(rootView, R.id.vTop);

      return new FragmentRoleChatBinding((LinearLayout) rootView, llRoleChatRoot, rCVRoleChat,
          tvRoleChatTitle, vTop);
    }
    // Only the rCVRoleChat check can break to here, so id is always R.id.rCVRoleChat at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
