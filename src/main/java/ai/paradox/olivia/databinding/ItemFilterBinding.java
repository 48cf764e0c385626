/*
 * Binds the item_filter layout, a RelativeLayout root holding two text views and an included
 * layout wrapped in its own LayoutNumberCountBinding. inflate inflates the layout, optionally
 * attaches it, then hands the root to bind. bind checks the three IDs in order and either returns
 * a fully populated instance or throws a NullPointerException with the resource name of the first
 * absent one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding rather than the raw included view, so the included layout's children
   * are reached through it.
   */
  @NonNull
  public final LayoutNumberCountBinding layoutNumberCount;

  @NonNull
  public final TextViewCustomView tvCandidateFilterLocation;

  @NonNull
  public final TextViewBoldCustomView tvCandidateFilterName;

  private ItemFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNumberCountBinding layoutNumberCount,
      @NonNull TextViewCustomView tvCandidateFilterLocation,
      @NonNull TextViewBoldCustomView tvCandidateFilterName) {
    this.rootView = rootView;
    this.layoutNumberCount = layoutNumberCount;
    this.tvCandidateFilterLocation = tvCandidateFilterLocation;
    this.tvCandidateFilterName = tvCandidateFilterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attach forced off so layout params apply; attachToParent true
    // adds the root in the next step and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.layoutNumberCount;
      View layoutNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberCount == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, so LayoutNumberCountBinding.bind runs
      // before the two text views are checked and is never reached when layoutNumberCount is
      // absent.
      LayoutNumberCountBinding binding_layoutNumberCount = LayoutNumberCountBinding.bind(layoutNumberCount);

      id = R.id.tvCandidateFilterLocation;
      TextViewCustomView tvCandidateFilterLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateFilterLocation == null) {
        break missingId;
      }

      id = R.id.tvCandidateFilterName;
      TextViewBoldCustomView tvCandidateFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateFilterName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a rootView that is not a RelativeLayout throws
      // ClassCastException here even after every lookup succeeded.
      return new ItemFilterBinding((RelativeLayout) rootView, binding_layoutNumberCount,
          tvCandidateFilterLocation, tvCandidateFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
