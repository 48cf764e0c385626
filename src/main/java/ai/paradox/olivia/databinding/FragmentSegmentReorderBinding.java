/*
 * Binds the views of the fragment_segment_reorder layout to typed fields. inflate builds the view
 * tree and hands its root to bind. bind finds the footer include, the header include and the
 * RecyclerView, and wraps each include in its own binding class. It stores these with the root in
 * an immutable instance, and a missing required view ends in a NullPointerException that names its
 * id.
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

public final class FragmentSegmentReorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FooterActionButtonBinding layoutCEMFilterFooter;

  @NonNull
  public final HeaderCemFilterBinding layoutCEMFilterHeader;

  @NonNull
  public final RecyclerView rCVSegmentReorder;

  @NonNull
  public final RelativeLayout rlSegmentReorderRoot;

  private FragmentSegmentReorderBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterActionButtonBinding layoutCEMFilterFooter,
      @NonNull HeaderCemFilterBinding layoutCEMFilterHeader,
      @NonNull RecyclerView rCVSegmentReorder, @NonNull RelativeLayout rlSegmentReorderRoot) {
    this.rootView = rootView;
    this.layoutCEMFilterFooter = layoutCEMFilterFooter;
    this.layoutCEMFilterHeader = layoutCEMFilterHeader;
    this.rCVSegmentReorder = rCVSegmentReorder;
    this.rlSegmentReorderRoot = rlSegmentReorderRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSegmentReorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSegmentReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout params, and never lets the inflater attach:
    // attaching there would make it return the parent instead of the layout root that bind needs.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_segment_reorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSegmentReorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutCEMFilterFooter;
      View layoutCEMFilterFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCEMFilterFooter == null) {
        break missingId;
      }
      FooterActionButtonBinding binding_layoutCEMFilterFooter = FooterActionButtonBinding.bind(layoutCEMFilterFooter);

      id = R.id.layoutCEMFilterHeader;
      View layoutCEMFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutCEMFilterHeader == null) {
        break missingId;
      }
      HeaderCemFilterBinding binding_layoutCEMFilterHeader = HeaderCemFilterBinding.bind(layoutCEMFilterHeader);

      id = R.id.rCVSegmentReorder;
      RecyclerView rCVSegmentReorder = ViewBindings.findChildViewById(rootView, id);
      if (rCVSegmentReorder == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root itself is cast rather than
      // looked up. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlSegmentReorderRoot = (RelativeLayout) rootView;

      return new FragmentSegmentReorderBinding((RelativeLayout) rootView,
          binding_layoutCEMFilterFooter, binding_layoutCEMFilterHeader, rCVSegmentReorder,
          rlSegmentReorderRoot);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which view
    // failed. For example, if the footer was found but the header was not, the header id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
