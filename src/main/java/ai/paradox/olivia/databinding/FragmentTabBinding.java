/*
 * Gives typed references to the views of the fragment_tab layout, whose root is a LinearLayout.
 * inflate builds the tree and passes its root to bind. bind takes the root as llAction and
 * requires llTabList and tvTitle. It treats vTop as optional and leaves that field null when the
 * layout has no such view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llTabList;

  @NonNull
  public final TextViewBoldCustomView tvTitle;

  /**
   * Can be null: bind stores whatever the lookup returns, so callers must check it before use.
   */
  @Nullable
  public final View vTop;

  private FragmentTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llTabList, @NonNull TextViewBoldCustomView tvTitle,
      @Nullable View vTop) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.llTabList = llTabList;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than parent, and parent still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // The root itself serves as llAction; the cast fails with ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout llAction = (LinearLayout) rootView;

      id = R.id.llTabList;
      LinearLayout llTabList = ViewBindings.findChildViewById(rootView, id);
      if (llTabList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No break follows this lookup, so a missing vTop never reaches the throw, and the id set
      // here is not used for any message.
      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);

      return new FragmentTabBinding((LinearLayout) rootView, llAction, llTabList, tvTitle, vTop);
    }
    // id holds either llTabList or tvTitle here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
