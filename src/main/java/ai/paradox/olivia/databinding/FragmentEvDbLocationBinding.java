/*
 * Binds the location layout's address, name and school-address text views to typed fields. Both
 * inflate overloads end in bind, which looks each view up by id among the root's descendants. It
 * either returns a fully populated binding or throws, so a returned binding never has one of these
 * fields null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvDbLocationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextViewCustomView tvLocationAddress;

  @NonNull
  public final TextViewSemiBoldCustomView tvLocationName;

  @NonNull
  public final TextViewSemiBoldCustomView tvSchoolAddress;

  private FragmentEvDbLocationBinding(@NonNull View rootView,
      @NonNull TextViewCustomView tvLocationAddress,
      @NonNull TextViewSemiBoldCustomView tvLocationName,
      @NonNull TextViewSemiBoldCustomView tvSchoolAddress) {
    this.rootView = rootView;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationName = tvLocationName;
    this.tvSchoolAddress = tvSchoolAddress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvDbLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvDbLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent only supplies layout params; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_ev_db_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvDbLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id and leaves this labeled block on a null result, so the
    // code after the block knows which view was absent. When several are absent, the first in the
    // order address, name, school address is the one reported.
    missingId: {
      id = R.id.tvLocationAddress;
      TextViewCustomView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextViewSemiBoldCustomView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvSchoolAddress;
      TextViewSemiBoldCustomView tvSchoolAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolAddress == null) {
        break missingId;
      }

      return new FragmentEvDbLocationBinding((View) rootView, tvLocationAddress, tvLocationName,
          tvSchoolAddress);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view's id entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
