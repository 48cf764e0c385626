/*
 * Holds typed references to the item_search_section_child layout: a bold name text view and a
 * second text view, under a RelativeLayout root. inflate produces the root and bind checks both
 * children by id before calling the private constructor. If either child is absent, bind throws
 * NullPointerException naming the first missing id.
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

/**
 * Instances come only from bind, so both public fields are always non-null views found under the
 * root.
 */
public final class ItemSearchSectionChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewBoldCustomView tvSearchSectionName;

  @NonNull
  public final TextViewCustomView tvSearchSetionCandidate;

  private ItemSearchSectionChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewBoldCustomView tvSearchSectionName,
      @NonNull TextViewCustomView tvSearchSetionCandidate) {
    this.rootView = rootView;
    this.tvSearchSectionName = tvSearchSectionName;
    this.tvSearchSetionCandidate = tvSearchSetionCandidate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSectionChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives an unattached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSectionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root itself, which bind needs; the optional
    // attach follows below.
    View root = inflater.inflate(R.layout.item_search_section_child, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSectionChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // The bold name view is looked up first and is the one reported when both children are
      // missing.
      id = R.id.tvSearchSectionName;
      TextViewBoldCustomView tvSearchSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSectionName == null) {
        break missingId;
      }

      id = R.id.tvSearchSetionCandidate;
      TextViewCustomView tvSearchSetionCandidate = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSetionCandidate == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSearchSectionChildBinding((RelativeLayout) rootView, tvSearchSectionName,
          tvSearchSetionCandidate);
    }
    // id still carries the id whose lookup failed, and the exception message includes its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
