/*
 * Holds the views of the fragment_base_main layout, obtained either by inflating that layout or by
 * binding an existing root. bind requires flMainBar and throws a NullPointerException naming its
 * resource if it is absent, while flMainContent may be absent and is then stored as null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBaseMainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View flMainBar;

  @Nullable
  public final CardView flMainContent;

  private FragmentBaseMainBinding(@NonNull View rootView, @NonNull View flMainBar,
      @Nullable CardView flMainContent) {
    this.rootView = rootView;
    this.flMainBar = flMainBar;
    this.flMainContent = flMainContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the root by hand, so parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_base_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed required lookup break out while id still holds that view's
    // id, so the message below names it.
    missingId: {
      id = R.id.flMainBar;
      View flMainBar = ViewBindings.findChildViewById(rootView, id);
      if (flMainBar == null) {
        break missingId;
      }

      // optional in some layout variants
      id = R.id.flMainContent;
      // No null check follows, so a missing view leaves flMainContent null and callers must test
      // it.
      CardView flMainContent = ViewBindings.findChildViewById(rootView, id);

      return new FragmentBaseMainBinding(rootView, flMainBar, flMainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
