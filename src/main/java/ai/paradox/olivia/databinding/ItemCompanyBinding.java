/*
 * Wraps an inflated company row so callers reach its selection image, company name text and
 * container through typed fields instead of repeated id lookups. Either inflate overload builds
 * the layout tree and passes it to bind. bind resolves each child once, fails fast on the first
 * missing one and stores the results in final fields. getRoot then returns the same top-level view
 * that llCompany also refers to.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RelativeLayout llCompany;

  @NonNull
  public final TextViewCustomView tvCompanyName;

  private ItemCompanyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelected,
      @NonNull RelativeLayout llCompany, @NonNull TextViewCustomView tvCompanyName) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.llCompany = llCompany;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so its layout params apply and never attaches here; attaching is done by
    // hand below, so when attachToParent is true parent must not be null.
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // The container is the root itself, not a child, so no lookup or null check is needed; a
      // root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout llCompany = (RelativeLayout) rootView;

      id = R.id.tvCompanyName;
      TextViewCustomView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new ItemCompanyBinding((RelativeLayout) rootView, imgSelected, llCompany,
          tvCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
