/*
 * Holds typed references to the views of the item_language layout. Both inflate overloads build
 * the view tree and pass it to bind, which casts the root and looks up the single required child.
 * The result is an immutable holder whose fields are assigned once in the private constructor.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final TextViewCustomView tvLanguageTile;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLanguage,
      @NonNull TextViewCustomView tvLanguageTile) {
    this.rootView = rootView;
    this.llLanguage = llLanguage;
    this.tvLanguageTile = tvLanguageTile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching happens below; with attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // The root itself serves as llLanguage, so llLanguage and getRoot() return the same object; a
    // root of any other type fails here with ClassCastException.
    LinearLayout llLanguage = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvLanguageTile;
      TextViewCustomView tvLanguageTile = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTile == null) {
        break missingId;
      }

      return new ItemLanguageBinding((LinearLayout) rootView, llLanguage, tvLanguageTile);
    }
    // Reached only through the break, so id still holds the id that was just looked up; the
    // message names it in the form package:id/tvLanguageTile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
