/*
 * Binds the views of the popup layout that has only a cancel button to typed fields, so callers
 * reach each view without repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind, which looks each view up by ID once and stores the results in a binding
 * that cannot change afterwards. getRoot hands back that same root. Only flContent must exist: if
 * it is missing, bind throws a NullPointerException naming its resource, while every other field
 * is left null when its view is absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCancelButtonOnlyPopupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final View bottomLineView;

  /**
   * Guaranteed non-null, because bind throws rather than build a binding without it.
   */
  @NonNull
  public final FrameLayout flContent;

  @Nullable
  public final FrameLayout flFooter;

  @Nullable
  public final LinearLayout llContainer;

  @Nullable
  public final LinearLayout llContent;

  @Nullable
  public final LinearLayout llTitle;

  @Nullable
  public final TextViewSemiBoldCustomView tvCancel;

  @Nullable
  public final TextViewSemiBoldCustomView tvTitle;

  @Nullable
  public final View viewLine;

  private FragmentCancelButtonOnlyPopupBinding(@NonNull View rootView,
      @Nullable View bottomLineView, @NonNull FrameLayout flContent, @Nullable FrameLayout flFooter,
      @Nullable LinearLayout llContainer, @Nullable LinearLayout llContent,
      @Nullable LinearLayout llTitle, @Nullable TextViewSemiBoldCustomView tvCancel,
      @Nullable TextViewSemiBoldCustomView tvTitle, @Nullable View viewLine) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.flContent = flContent;
    this.flFooter = flFooter;
    this.llContainer = llContainer;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCancelButtonOnlyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets it build the root's layout params
   * for that parent, and addView then attaches it by hand; attachToParent true needs a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static FragmentCancelButtonOnlyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cancel_button_only_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelButtonOnlyPopupBinding bind(@NonNull View rootView) {
    // Only flContent is required; the other views may be absent from the layout.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // naming the missing view.
    missingId: {
      View bottomLineView = ViewBindings.findChildViewById(rootView, R.id.bottomLineView);

      FrameLayout flContent = ViewBindings.findChildViewById(rootView, R.id.flContent);
      if (flContent == null) {
        id = R.id.flContent;
        break missingId;
      }

      FrameLayout flFooter = ViewBindings.findChildViewById(rootView, R.id.flFooter);

      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, R.id.llContainer);

      LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.llContent);

      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, R.id.llTitle);

      TextViewSemiBoldCustomView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);

      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);

      View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);

      return new FragmentCancelButtonOnlyPopupBinding(rootView, bottomLineView, flContent, flFooter,
          llContainer, llContent, llTitle, tvCancel, tvTitle, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, e.g.
    // ai.paradox.olivia:id/flContent, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
