/*
 * Binds the fragment_cfm_itv_session layout to a holder of three required child views under a
 * RelativeLayout root. inflate builds the tree and delegates to bind, which looks each view up by
 * id and either returns the filled holder or throws, naming the first id that has no matching
 * view. None of the children is optional, so every field is non-null once construction succeeds.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.ShadowRecyclerView;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCfmItvSessionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View headerViewLine;

  @NonNull
  public final PhoneHeaderChildView itemHeader;

  @NonNull
  public final ShadowRecyclerView rvItvSession;

  private FragmentCfmItvSessionBinding(@NonNull RelativeLayout rootView,
      @NonNull View headerViewLine, @NonNull PhoneHeaderChildView itemHeader,
      @NonNull ShadowRecyclerView rvItvSession) {
    this.rootView = rootView;
    this.headerViewLine = headerViewLine;
    this.itemHeader = itemHeader;
    this.rvItvSession = rvItvSession;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCfmItvSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCfmItvSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView can attach afterwards when asked; attachToParent
    // set to true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_cfm_itv_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCfmItvSessionBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call to the throw below. For
    // example, if itemHeader is absent, the block exits with id set to R.id.itemHeader and
    // rvItvSession is never looked up.
    missingId: {
      id = R.id.headerViewLine;
      View headerViewLine = ViewBindings.findChildViewById(rootView, id);
      if (headerViewLine == null) {
        break missingId;
      }

      id = R.id.itemHeader;
      PhoneHeaderChildView itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.rvItvSession;
      ShadowRecyclerView rvItvSession = ViewBindings.findChildViewById(rootView, id);
      if (rvItvSession == null) {
        break missingId;
      }

      return new FragmentCfmItvSessionBinding((RelativeLayout) rootView, headerViewLine,
          itemHeader, rvItvSession);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
