/*
 * Holds typed references to the company layout: a RelativeLayout root, an included header, an
 * included search bar and a RecyclerView of menu options. The inflate overloads inflate the layout
 * and pass it to bind. Bind finds each child in order and wraps both included sections in their
 * own binding holders before building this one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding for the included header rather than the raw view, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final AppBarAttributeBinding layoutHeader;

  @NonNull
  public final LayoutSearchNoBorderHorizontalBinding layoutSearch;

  @NonNull
  public final RecyclerView rCVMenuOptionCompany;

  private FragmentCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarAttributeBinding layoutHeader,
      @NonNull LayoutSearchNoBorderHorizontalBinding layoutSearch,
      @NonNull RecyclerView rCVMenuOptionCompany) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.layoutSearch = layoutSearch;
    this.rCVMenuOptionCompany = rCVMenuOptionCompany;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView lets parent supply layout params while attachment
    // stays under attachToParent's control. Parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Any exception raised while binding the included header propagates straight out of this
      // method and bypasses the missing-ID message below.
      AppBarAttributeBinding binding_layoutHeader = AppBarAttributeBinding.bind(layoutHeader);

      id = R.id.layoutSearch;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      LayoutSearchNoBorderHorizontalBinding binding_layoutSearch = LayoutSearchNoBorderHorizontalBinding.bind(layoutSearch);

      id = R.id.rCVMenuOptionCompany;
      RecyclerView rCVMenuOptionCompany = ViewBindings.findChildViewById(rootView, id);
      if (rCVMenuOptionCompany == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentCompanyBinding((RelativeLayout) rootView, binding_layoutHeader,
          binding_layoutSearch, rCVMenuOptionCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
