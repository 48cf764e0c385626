/*
 * Binds the seven child views of the fragment_permission_detail layout to typed fields so a
 * fragment can reach them without its own lookups. Either inflate overload builds the tree from
 * the layout and passes the root to bind. bind looks up each id in a fixed order and fails on the
 * first one it cannot find. Every child here is required, so a returned binding always has all
 * seven fields set. The root must be a RelativeLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPermissionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPermissionDetailContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final LinearLayoutCompat lnNoData;

  @NonNull
  public final TextViewCustomView tvNoData;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, after all seven lookups succeed.
   */
  private FragmentPermissionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPermissionDetailContainer, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView imgNoData, @NonNull LinearLayoutCompat lnNoData,
      @NonNull TextViewCustomView tvNoData, @NonNull TextViewSemiBoldCustomView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.flPermissionDetailContainer = flPermissionDetailContainer;
    this.imgBack = imgBack;
    this.imgNoData = imgNoData;
    this.lnNoData = lnNoData;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout parameters can be generated; attach is always false, so
    // root is the layout's own RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.fragment_permission_detail, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionDetailBinding bind(@NonNull View rootView) {
    // Leaves this block with id set to the first required view that is missing.
    int id;
    // Checks run top to bottom, and the first miss wins. If flPermissionDetailContainer and
    // imgBack are found but imgNoData is not, the block exits with id equal to R.id.imgNoData, and
    // the remaining four ids are never searched.
    missingId: {
      id = R.id.flPermissionDetailContainer;
      // The generic return type is inferred from the local's declared type. A view of a different
      // class under this id therefore fails with ClassCastException, not with a null result.
      FrameLayout flPermissionDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPermissionDetailContainer == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      AppCompatImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.lnNoData;
      LinearLayoutCompat lnNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnNoData == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextViewCustomView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new FragmentPermissionDetailBinding((RelativeLayout) rootView,
          flPermissionDetailContainer, imgBack, imgNoData, lnNoData, tvNoData, tvTitle, vLine);
    }
    // This is reached only by a break. The numeric id is converted to its resource name so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
