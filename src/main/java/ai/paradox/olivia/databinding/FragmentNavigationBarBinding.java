/*
 * Binds the fragment_navigation_bar layout, whose root is a ConstraintLayout, to typed final
 * fields. rcvSegment is the only view that bind requires. imgScreenIcon, layoutToolbar,
 * tvScreenName and vMiddleLine are looked up but may be null, so callers must check them before
 * use. inflate produces the tree and passes it to bind, which builds the instance through the
 * private constructor.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.employeeprofile.view.HeaderApp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNavigationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final ImageView imgScreenIcon;

  @Nullable
  public final HeaderApp layoutToolbar;

  @NonNull
  public final RecyclerView rcvSegment;

  @Nullable
  public final TextViewSemiBoldCustomView tvScreenName;

  @Nullable
  public final View vMiddleLine;

  private FragmentNavigationBarBinding(@NonNull ConstraintLayout rootView,
      @Nullable ImageView imgScreenIcon, @Nullable HeaderApp layoutToolbar,
      @NonNull RecyclerView rcvSegment,
      @Nullable TextViewSemiBoldCustomView tvScreenName, @Nullable View vMiddleLine) {
    this.rootView = rootView;
    this.imgScreenIcon = imgScreenIcon;
    this.layoutToolbar = layoutToolbar;
    this.rcvSegment = rcvSegment;
    this.tvScreenName = tvScreenName;
    this.vMiddleLine = vMiddleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent. Attaching is done separately,
    // and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationBarBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and reports its id; optional views may be null.
    int id;
    // The only break in this block follows the rcvSegment lookup. A missing-view exception from
    // this method can therefore name only rcvSegment, whichever optional views are also absent.
    missingId: {
      id = R.id.imgScreenIcon;
      ImageView imgScreenIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutToolbar;
      HeaderApp layoutToolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rcvSegment;
      RecyclerView rcvSegment = ViewBindings.findChildViewById(rootView, id);
      if (rcvSegment == null) {
        break missingId;
      }

      id = R.id.tvScreenName;
      TextViewSemiBoldCustomView tvScreenName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vMiddleLine;
      View vMiddleLine = ViewBindings.findChildViewById(rootView, id);

      // The cast to ConstraintLayout comes after the lookups, so a tree with another root type
      // throws ClassCastException here.
      return new FragmentNavigationBarBinding((ConstraintLayout) rootView, imgScreenIcon,
          layoutToolbar, rcvSegment, tvScreenName, vMiddleLine);
    }
    // id was last set to rcvSegment's id before the break, so that resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
