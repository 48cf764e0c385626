/*
 * Holds typed references to the confirm dialog layout: a LinearLayout root, two images, an
 * included action footer and a description label. The inflate overloads inflate the layout and
 * hand it to bind. Bind finds the four children in order, binds the footer through its own holder
 * and then builds this object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final ImageView imgDialogLogo;

  /**
   * Binding of the included footer, so its inner views are reached through this object.
   */
  @NonNull
  public final FooterActionButtonBinding llAction;

  @NonNull
  public final TextViewCustomView tvDescription;

  private FragmentConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDialogClose, @NonNull ImageView imgDialogLogo,
      @NonNull FooterActionButtonBinding llAction, @NonNull TextViewCustomView tvDescription) {
    this.rootView = rootView;
    this.imgDialogClose = imgDialogClose;
    this.imgDialogLogo = imgDialogLogo;
    this.llAction = llAction;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. With attachToParent true, addView does it afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgDialogClose;
      ImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.imgDialogLogo;
      ImageView imgDialogLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogLogo == null) {
        break missingId;
      }

      id = R.id.llAction;
      View llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }
      // Binding the footer happens before the description lookup, so an exception from that inner
      // bind surfaces first and skips the missing-ID path.
      FooterActionButtonBinding binding_llAction = FooterActionButtonBinding.bind(llAction);

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Throws ClassCastException from the cast if the layout root is not a LinearLayout.
      return new FragmentConfirmDialogBinding((LinearLayout) rootView, imgDialogClose,
          imgDialogLogo, binding_llAction, tvDescription);
    }
    // With imgDialogLogo missing, for example, id equals R.id.imgDialogLogo here and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
