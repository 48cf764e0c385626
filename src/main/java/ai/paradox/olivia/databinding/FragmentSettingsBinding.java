/*
 * Binds the settings layout, whose root is a LinearLayout. inflate builds the tree, and bind looks
 * up a required frame and an optional included header below it. A missing frame makes bind throw,
 * while a missing header leaves layoutHeader null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDeleteAccount;

  /**
   * Null when the header include is absent from the inflated tree, so callers must check it before
   * use.
   */
  @Nullable
  public final AppBarAttributeBinding layoutHeader;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDeleteAccount, @Nullable AppBarAttributeBinding layoutHeader) {
    this.rootView = rootView;
    this.flDeleteAccount = flDeleteAccount;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is not attached during inflation; parent, when given, only supplies LayoutParams.
    // Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flDeleteAccount;
      FrameLayout flDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (flDeleteAccount == null) {
        break missingId;
      }

      // No null guard here. The block can be left early only through the flDeleteAccount check.
      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      AppBarAttributeBinding binding_layoutHeader;
      if (layoutHeader != null) {
        binding_layoutHeader = AppBarAttributeBinding.bind(layoutHeader);
      } else {
        binding_layoutHeader = null;
      }

      return new FragmentSettingsBinding((LinearLayout) rootView, flDeleteAccount,
          binding_layoutHeader);
    }
    // Reached only when flDeleteAccount is absent, so id here is R.id.flDeleteAccount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
