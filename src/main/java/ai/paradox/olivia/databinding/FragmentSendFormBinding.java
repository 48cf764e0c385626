/*
 * Binds the send form layout. inflate creates the view tree, and bind resolves five child views
 * below its root, one of them an included footer wrapped in its own binding type. Every field is
 * required, so bind either returns a fully populated object or throws, naming the first absent
 * view in lookup order.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentSendFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView autocompleteFragment;

  @NonNull
  public final FrameLayout containerFormAction;

  @NonNull
  public final FooterCemFilterBinding layoutFormAction;

  @NonNull
  public final RelativeLayout rlFormAction;

  @NonNull
  public final ViewPager2 vpSendForm;

  private FragmentSendFormBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView autocompleteFragment,
      @NonNull FrameLayout containerFormAction, @NonNull FooterCemFilterBinding layoutFormAction,
      @NonNull RelativeLayout rlFormAction, @NonNull ViewPager2 vpSendForm) {
    this.rootView = rootView;
    this.autocompleteFragment = autocompleteFragment;
    this.containerFormAction = containerFormAction;
    this.layoutFormAction = layoutFormAction;
    this.rlFormAction = rlFormAction;
    this.vpSendForm = vpSendForm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides LayoutParams. addView then attaches on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendFormBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order and the first missing view ends the search, so any later
    // absences are not reported.
    missingId: {
      // The resource id uses an underscore while the field is camel case. The error message
      // reports the resource name, not the field name.
      id = R.id.autocomplete_fragment;
      FragmentContainerView autocompleteFragment = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteFragment == null) {
        break missingId;
      }

      id = R.id.containerFormAction;
      FrameLayout containerFormAction = ViewBindings.findChildViewById(rootView, id);
      if (containerFormAction == null) {
        break missingId;
      }

      id = R.id.layoutFormAction;
      View layoutFormAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormAction == null) {
        break missingId;
      }
      // The footer is wrapped as soon as its root is found. If a later required view is missing,
      // this nested binding is dropped along with the rest.
      FooterCemFilterBinding binding_layoutFormAction = FooterCemFilterBinding.bind(layoutFormAction);

      id = R.id.rlFormAction;
      RelativeLayout rlFormAction = ViewBindings.findChildViewById(rootView, id);
      if (rlFormAction == null) {
        break missingId;
      }

      id = R.id.vpSendForm;
      ViewPager2 vpSendForm = ViewBindings.findChildViewById(rootView, id);
      if (vpSendForm == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. getRoot later returns this same
      // object.
      return new FragmentSendFormBinding((RelativeLayout) rootView, autocompleteFragment,
          containerFormAction, binding_layoutFormAction, rlFormAction, vpSendForm);
    }
    // Example: with only vpSendForm absent, every earlier check passes and id is left at
    // R.id.vpSendForm. The exception text then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
