/*
 * Binds the fragment_my_profile layout, whose root is a RelativeLayout, to four required fields.
 * Two of those fields are nested bindings over included subtrees. inflate creates the tree and
 * calls bind. bind checks each id in order, wraps the layoutHeader and llSaveData subtrees with
 * AppBarAttributeBinding and FooterButtonActionBinding, and only then calls the private
 * constructor. No field is optional, so a successful bind leaves every field non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMyProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarAttributeBinding layoutHeader;

  @NonNull
  public final LinearLayout llProfileData;

  @NonNull
  public final FooterButtonActionBinding llSaveData;

  @NonNull
  public final NestedScrollView nSCVProfile;

  private FragmentMyProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarAttributeBinding layoutHeader, @NonNull LinearLayout llProfileData,
      @NonNull FooterButtonActionBinding llSaveData, @NonNull NestedScrollView nSCVProfile) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.llProfileData = llProfileData;
    this.llSaveData = llSaveData;
    this.nSCVProfile = nSCVProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root. Attaching happens
    // afterwards, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and reports its id.
    int id;
    missingId: {
      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The nested bind runs as soon as layoutHeader is found. Any exception from it surfaces
      // before llProfileData and the later views are checked.
      AppBarAttributeBinding binding_layoutHeader = AppBarAttributeBinding.bind(layoutHeader);

      id = R.id.llProfileData;
      LinearLayout llProfileData = ViewBindings.findChildViewById(rootView, id);
      if (llProfileData == null) {
        break missingId;
      }

      id = R.id.llSaveData;
      View llSaveData = ViewBindings.findChildViewById(rootView, id);
      if (llSaveData == null) {
        break missingId;
      }
      // This wraps the llSaveData subtree only after the null check above has passed, so the
      // nested bind never receives null.
      FooterButtonActionBinding binding_llSaveData = FooterButtonActionBinding.bind(llSaveData);

      id = R.id.nSCVProfile;
      NestedScrollView nSCVProfile = ViewBindings.findChildViewById(rootView, id);
      if (nSCVProfile == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens last, so a wrong root type fails only after all four
      // lookups have passed.
      return new FragmentMyProfileBinding((RelativeLayout) rootView, binding_layoutHeader,
          llProfileData, binding_llSaveData, nSCVProfile);
    }
    // Because every lookup here is required, id always names the view whose check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
