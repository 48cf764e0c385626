/*
 * Wraps the login screen's view tree in one object whose final fields hold its required children,
 * so callers reach them without repeated lookups. Both inflate overloads end in bind. bind
 * resolves every child beneath the root, wraps the two nested layouts in their own binding
 * classes, and throws as soon as any child is absent. The root must be a BottomSheetLayout, and
 * that one object is exposed both through getRoot and as bottomSheetMain.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.bottomsheet.BottomSheetLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final BottomSheetLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final BottomSheetLayout bottomSheetMain;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flContainerFullScreen;

  /**
   * A nested binding rather than a view, built by LayoutLoadingBinding.bind from the child found
   * under this ID.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final AppBarMainNoRightTitleBinding layoutToolbar;

  private ActivityLoginBinding(@NonNull BottomSheetLayout rootView,
      @NonNull BottomSheetLayout bottomSheetMain, @NonNull FrameLayout container,
      @NonNull FrameLayout flContainerFullScreen, @NonNull LayoutLoadingBinding layoutLoading,
      @NonNull AppBarMainNoRightTitleBinding layoutToolbar) {
    this.rootView = rootView;
    this.bottomSheetMain = bottomSheetMain;
    this.container = container;
    this.flContainerFullScreen = flContainerFullScreen;
    this.layoutLoading = layoutLoading;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public BottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so parent only supplies layout
    // parameters. The manual addView that follows means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // This cast runs before any child lookup. A root of another type therefore fails with
    // ClassCastException, not with the missing-ID error.
    BottomSheetLayout bottomSheetMain = (BottomSheetLayout) rootView;

    int id;
    // Each required lookup first stores its ID in id. Breaking out of this labelled block
    // therefore leaves id naming the first child not found, and the return is reached only when
    // all four exist.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.flContainerFullScreen;
      FrameLayout flContainerFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (flContainerFullScreen == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The nested bind can throw on its own for children missing inside the loading layout,
      // before the toolbar is even checked.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      AppBarMainNoRightTitleBinding binding_layoutToolbar = AppBarMainNoRightTitleBinding.bind(layoutToolbar);

      return new ActivityLoginBinding((BottomSheetLayout) rootView, bottomSheetMain, container,
          flContainerFullScreen, binding_layoutLoading, binding_layoutToolbar);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the exception
    // message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
