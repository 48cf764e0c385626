/*
 * Inflates or wraps the footer_action_button_left_right layout and exposes its child views as
 * typed final fields. Both inflate overloads end in bind, which casts the root, looks up each
 * child by ID and passes the results to the private constructor, so bind is the only way an
 * instance is built. The cancel and save text views are required, and a missing one aborts with an
 * exception naming its ID. The two plain View fields may be absent and then stay null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterActionButtonLeftRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llFooterCEMFilterAction;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterLeftRightCancel;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterLeftRightSave;

  /**
   * May be null, as may viewFooterLeftRight below: bind accepts a layout without them, so callers
   * must check before use.
   */
  @Nullable
  public final View viewFooterCEMFilter;

  @Nullable
  public final View viewFooterLeftRight;

  private FooterActionButtonLeftRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llFooterCEMFilterAction,
      @NonNull TextViewSemiBoldCustomView tvFooterLeftRightCancel,
      @NonNull TextViewSemiBoldCustomView tvFooterLeftRightSave,
      @Nullable View viewFooterCEMFilter, @Nullable View viewFooterLeftRight) {
    this.rootView = rootView;
    this.llFooterCEMFilterAction = llFooterCEMFilterAction;
    this.tvFooterLeftRightCancel = tvFooterLeftRightCancel;
    this.tvFooterLeftRightSave = tvFooterLeftRightSave;
    this.viewFooterCEMFilter = viewFooterCEMFilter;
    this.viewFooterLeftRight = viewFooterLeftRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FooterActionButtonLeftRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterActionButtonLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. The add happens below only on request, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.footer_action_button_left_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterActionButtonLeftRightBinding bind(@NonNull View rootView) {
    // The root itself serves as llFooterCEMFilterAction. If the layout's root is not a
    // RelativeLayout, this cast throws ClassCastException before any child lookup runs.
    RelativeLayout llFooterCEMFilterAction = (RelativeLayout) rootView;
    // id always holds the ID currently being looked up, so after a break it names the missing
    // view.
    int id;
    // Each required lookup breaks out of this labelled block on null; only a full set of required
    // views reaches the return inside it.
    missingId: {
      id = R.id.tvFooterLeftRightCancel;
      TextViewSemiBoldCustomView tvFooterLeftRightCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeftRightCancel == null) {
        break missingId;
      }

      id = R.id.tvFooterLeftRightSave;
      TextViewSemiBoldCustomView tvFooterLeftRightSave = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeftRightSave == null) {
        break missingId;
      }

      // These two views are optional in the layout
      View viewFooterCEMFilter = ViewBindings.findChildViewById(rootView, R.id.viewFooterCEMFilter);
      View viewFooterLeftRight = ViewBindings.findChildViewById(rootView, R.id.viewFooterLeftRight);

      // The optional views are passed through as found, possibly null, and never touch id, so
      // their absence can never trigger the exception.
      return new FooterActionButtonLeftRightBinding((RelativeLayout) rootView,
          llFooterCEMFilterAction, tvFooterLeftRightCancel, tvFooterLeftRightSave,
          viewFooterCEMFilter, viewFooterLeftRight);
    }
    // Example: if the save view is absent, id equals R.id.tvFooterLeftRightSave and the message
    // carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
