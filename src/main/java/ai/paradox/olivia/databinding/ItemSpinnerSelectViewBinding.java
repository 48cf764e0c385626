/*
 * Inflates or wraps the item_spinner_select_view layout and exposes its suffix icon and three text
 * views as typed fields. The root is kept as a plain View and never cast, so any root type is
 * accepted. The two inflate overloads share one path: inflate without attaching, add the root to
 * the parent only on request, then bind. bind resolves four children in a fixed order and throws a
 * NullPointerException naming the first absent ID instead of returning a partly filled binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSpinnerSelectViewBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout subclass, so getRoot returns View and callers must cast to
   * reach any layout API.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivSuffixIcon;

  @NonNull
  public final TextViewCustomView tvError;

  @NonNull
  public final TextViewCustomView tvTitle;

  @NonNull
  public final TextViewCustomView tvValue;

  /**
   * Private constructor reached only from bind after all four lookups succeed, so every public
   * field is non-null.
   */
  private ItemSpinnerSelectViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivSuffixIcon, @NonNull TextViewCustomView tvError,
      @NonNull TextViewCustomView tvTitle, @NonNull TextViewCustomView tvValue) {
    this.rootView = rootView;
    this.ivSuffixIcon = ivSuffixIcon;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The addView below adds it and requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_spinner_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivSuffixIcon, tvError, tvTitle, tvValue, and id is updated before each one
    // so the error path can report which one failed.
    missingId: {
      id = R.id.ivSuffixIcon;
      AppCompatImageView ivSuffixIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuffixIcon == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextViewCustomView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextViewCustomView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView is passed through uncast, unlike bindings with a typed root, so a root of any
      // View type fails here only if a child lookup failed first.
      return new ItemSpinnerSelectViewBinding(rootView, ivSuffixIcon, tvError, tvTitle, tvValue);
    }
    // For example, if only tvValue is absent, the first three lookups pass, id holds R.id.tvValue,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
