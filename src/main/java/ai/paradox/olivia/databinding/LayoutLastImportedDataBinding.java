/*
 * Binds a ConstraintLayout showing a company logo and a last-import time text. bind finds the two
 * children by id and reuses the root itself as lnNavigationInfo, so only two of the three fields
 * need a lookup. Any missing child id ends in a NullPointerException naming it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLastImportedDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCompanyLogo;

  @NonNull
  public final ConstraintLayout lnNavigationInfo;

  @NonNull
  public final TextViewCustomView tvLastImportTime;

  private LayoutLastImportedDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCompanyLogo, @NonNull ConstraintLayout lnNavigationInfo,
      @NonNull TextViewCustomView tvLastImportTime) {
    this.rootView = rootView;
    this.imgCompanyLogo = imgCompanyLogo;
    this.lnNavigationInfo = lnNavigationInfo;
    this.tvLastImportTime = tvLastImportTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLastImportedDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLastImportedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for parameters only, so root is the ConstraintLayout, not
    // the container.
    View root = inflater.inflate(R.layout.layout_last_imported_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLastImportedDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups and the root cast are interleaved: the logo is found first, then the root is cast,
    // then the time text is found.
    missingId: {
      id = R.id.imgCompanyLogo;
      ImageView imgCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      // lnNavigationInfo is the root view itself, not a child, so it needs no null check; a root
      // of another type throws ClassCastException here, but only after imgCompanyLogo was found.
      ConstraintLayout lnNavigationInfo = (ConstraintLayout) rootView;

      id = R.id.tvLastImportTime;
      TextViewCustomView tvLastImportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastImportTime == null) {
        break missingId;
      }

      // The same ConstraintLayout object is passed twice, as the root and as lnNavigationInfo.
      return new LayoutLastImportedDataBinding((ConstraintLayout) rootView, imgCompanyLogo,
          lnNavigationInfo, tvLastImportTime);
    }
    // id at this point is either imgCompanyLogo or tvLastImportTime, whichever lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
