/*
 * Binds the custom_header_view layout to typed fields under a ConstraintLayout root. Seven
 * required views are stored directly, and the view with id llIcon is wrapped in a nested
 * SimpleAvatarViewBinding. inflate creates the layout and passes its root to bind. bind checks
 * each id in field order and throws, naming the first one absent; otherwise it builds the binding
 * through the private constructor. Every field is required, so none of them is ever null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlAction;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDotMore;

  @NonNull
  public final LinearLayout llHeaderContent;

  /**
   * Nested SimpleAvatarViewBinding built from the view with id llIcon, so that view's own children
   * are reached through it rather than through fields here.
   */
  @NonNull
  public final SimpleAvatarViewBinding llIcon;

  @NonNull
  public final TextViewSemiBoldCustomView tvCountFilter;

  @NonNull
  public final TextViewCustomView tvDescription;

  @NonNull
  public final TextViewSemiBoldCustomView tvHeaderTitle;

  private CustomHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlAction, @NonNull ImageView imgBack,
      @NonNull ImageView imgDotMore, @NonNull LinearLayout llHeaderContent,
      @NonNull SimpleAvatarViewBinding llIcon, @NonNull TextViewSemiBoldCustomView tvCountFilter,
      @NonNull TextViewCustomView tvDescription,
      @NonNull TextViewSemiBoldCustomView tvHeaderTitle) {
    this.rootView = rootView;
    this.ctlAction = ctlAction;
    this.imgBack = imgBack;
    this.imgDotMore = imgDotMore;
    this.llHeaderContent = llHeaderContent;
    this.llIcon = llIcon;
    this.tvCountFilter = tvCountFilter;
    this.tvDescription = tvDescription;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root gets no parent layout params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; the parent, when given,
    // only provides layout params until addView below.
    View root = inflater.inflate(R.layout.custom_header_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHeaderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each check sets id before searching. For example, if imgDotMore is missing, the break leaves
    // id at R.id.imgDotMore and llHeaderContent and later views are never searched.
    missingId: {
      id = R.id.ctlAction;
      ConstraintLayout ctlAction = ViewBindings.findChildViewById(rootView, id);
      if (ctlAction == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDotMore;
      ImageView imgDotMore = ViewBindings.findChildViewById(rootView, id);
      if (imgDotMore == null) {
        break missingId;
      }

      id = R.id.llHeaderContent;
      LinearLayout llHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderContent == null) {
        break missingId;
      }

      id = R.id.llIcon;
      // Found as a plain View, because it is passed to the nested binding instead of being stored.
      View llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }
      // The nested bind runs before tvCountFilter is checked, so anything it throws leaves this
      // method before the remaining lookups.
      SimpleAvatarViewBinding binding_llIcon = SimpleAvatarViewBinding.bind(llIcon);

      id = R.id.tvCountFilter;
      TextViewSemiBoldCustomView tvCountFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFilter == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextViewSemiBoldCustomView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires the root to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new CustomHeaderViewBinding((ConstraintLayout) rootView, ctlAction, imgBack, imgDotMore,
          llHeaderContent, binding_llIcon, tvCountFilter, tvDescription, tvHeaderTitle);
    }
    // Converts the failing id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
