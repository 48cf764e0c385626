/*
 * Binds the all-apps layout, in which the RecyclerView is the one view that must exist; the logo,
 * header, profile view and footer may be absent and are then left null. The inflate overloads
 * create the root from R.layout.fragment_all_app and pass it to bind. The footer is wrapped in its
 * own FooterOneButtonBinding, so callers reach its children through that object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.fragment.employeeprofile.view.ProfileInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAllAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final ImageView imgLogo;

  @Nullable
  public final FooterOneButtonBinding layoutAction;

  @Nullable
  public final ProfileInfo layoutUserInfo;

  @NonNull
  public final RecyclerView rCVAllApp;

  @Nullable
  public final RelativeLayout rlHeader;

  private FragmentAllAppBinding(@NonNull RelativeLayout rootView, @Nullable ImageView imgLogo,
      @Nullable FooterOneButtonBinding layoutAction, @Nullable ProfileInfo layoutUserInfo,
      @NonNull RecyclerView rCVAllApp, @Nullable RelativeLayout rlHeader) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.layoutAction = layoutAction;
    this.layoutUserInfo = layoutUserInfo;
    this.rCVAllApp = rCVAllApp;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get layout params from parent. Attaching
    // happens afterwards, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_all_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional lookups do not assign id, so a missing view here only yields null and never
      // reaches the throw.
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, R.id.imgLogo);

      View layoutAction = ViewBindings.findChildViewById(rootView, R.id.layoutAction);
      FooterOneButtonBinding binding_layoutAction;
      // The footer binding is built from the found view only when that view exists; otherwise the
      // field stays null.
      if (layoutAction != null) {
        binding_layoutAction = FooterOneButtonBinding.bind(layoutAction);
      } else {
        binding_layoutAction = null;
      }

      ProfileInfo layoutUserInfo = ViewBindings.findChildViewById(rootView, R.id.layoutUserInfo);

      // rCVAllApp is the only required view; if it is missing, id still names it when the block is
      // left.
      id = R.id.rCVAllApp;
      RecyclerView rCVAllApp = ViewBindings.findChildViewById(rootView, id);
      if (rCVAllApp == null) {
        break missingId;
      }

      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, R.id.rlHeader);

      return new FragmentAllAppBinding((RelativeLayout) rootView, imgLogo, binding_layoutAction,
          layoutUserInfo, rCVAllApp, rlHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
