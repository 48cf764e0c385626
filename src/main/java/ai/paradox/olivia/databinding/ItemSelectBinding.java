/*
 * Gives typed access to the twelve child views of the item_select layout, whose root is a
 * RelativeLayout. The row holds both a check box and a radio button, prefix and suffix icons, a
 * badge, a description and a symbol text. inflate creates the tree, attaches it to a parent only
 * on request, and delegates to bind. bind requires every listed view to exist: it checks them one
 * by one in a fixed order and fails on the first absent id. The view types are fixed by the casts
 * in bind, so changing a view's class in the layout without changing this class breaks binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
import ai.paradox.olivia.custom.RadioButtonScaleCustomView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBoxScaleCustomView cbSelect;

  @NonNull
  public final ConstraintLayout ctlPrefix;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final AppCompatImageView ivPrefixIcon;

  @NonNull
  public final AppCompatImageView ivSuffixIcon;

  /**
   * This field is the root layout itself, not a separate child.
   */
  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final RadioButtonScaleCustomView rbSelect;

  @NonNull
  public final TextViewBoldCustomView tvAppBarBadge;

  @NonNull
  public final TextViewCustomView tvDescription;

  @NonNull
  public final TextViewCustomView tvPrefixText;

  @NonNull
  public final TextViewCustomView tvSelectName;

  @NonNull
  public final TextViewCustomView tvSymbol;

  private ItemSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBoxScaleCustomView cbSelect, @NonNull ConstraintLayout ctlPrefix,
      @NonNull FrameLayout flSelect, @NonNull AppCompatImageView ivPrefixIcon,
      @NonNull AppCompatImageView ivSuffixIcon, @NonNull RelativeLayout llSelect,
      @NonNull RadioButtonScaleCustomView rbSelect, @NonNull TextViewBoldCustomView tvAppBarBadge,
      @NonNull TextViewCustomView tvDescription, @NonNull TextViewCustomView tvPrefixText,
      @NonNull TextViewCustomView tvSelectName, @NonNull TextViewCustomView tvSymbol) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ctlPrefix = ctlPrefix;
    this.flSelect = flSelect;
    this.ivPrefixIcon = ivPrefixIcon;
    this.ivSuffixIcon = ivSuffixIcon;
    this.llSelect = llSelect;
    this.rbSelect = rbSelect;
    this.tvAppBarBadge = tvAppBarBadge;
    this.tvDescription = tvDescription;
    this.tvPrefixText = tvPrefixText;
    this.tvSelectName = tvSelectName;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root; the parent argument only shapes
    // layout params.
    View root = inflater.inflate(R.layout.item_select, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.cbSelect;
      // findChildViewById searches the root's descendants for the id; a null result means the
      // layout has no such view.
      CheckBoxScaleCustomView cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ctlPrefix;
      ConstraintLayout ctlPrefix = ViewBindings.findChildViewById(rootView, id);
      if (ctlPrefix == null) {
        break missingId;
      }

      id = R.id.flSelect;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.ivPrefixIcon;
      AppCompatImageView ivPrefixIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrefixIcon == null) {
        break missingId;
      }

      id = R.id.ivSuffixIcon;
      AppCompatImageView ivSuffixIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuffixIcon == null) {
        break missingId;
      }

      // No lookup is needed because llSelect is the root; the cast fails with ClassCastException
      // if the root is some other type.
      RelativeLayout llSelect = (RelativeLayout) rootView;

      id = R.id.rbSelect;
      RadioButtonScaleCustomView rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tvAppBarBadge;
      TextViewBoldCustomView tvAppBarBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBarBadge == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrefixText;
      TextViewCustomView tvPrefixText = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefixText == null) {
        break missingId;
      }

      id = R.id.tvSelectName;
      TextViewCustomView tvSelectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectName == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextViewCustomView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as llSelect.
      return new ItemSelectBinding((RelativeLayout) rootView, cbSelect, ctlPrefix, flSelect,
          ivPrefixIcon, ivSuffixIcon, llSelect, rbSelect, tvAppBarBadge, tvDescription, tvPrefixText,
          tvSelectName, tvSymbol);
    }
    // Converts the failing id into its resource name, for example package:id/tvSymbol, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
