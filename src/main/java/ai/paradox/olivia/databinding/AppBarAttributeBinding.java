/*
 * Wraps the app_bar_attribute layout. bind finds four children under a LinearLayout root and
 * reuses the root itself as rlRoot, then stores them in public final fields. getRoot returns that
 * root. Both inflate overloads feed bind, and the first child not found raises a
 * NullPointerException naming its resource.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarAttributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBarClose;

  @NonNull
  public final ImageView imgBarDownLoad;

  /**
   * This holds the very same object as rootView, since bind assigns the root here instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextViewSemiBoldCustomView tvBarTitle;

  @NonNull
  public final View viewLineOffer;

  private AppBarAttributeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBarClose,
      @NonNull ImageView imgBarDownLoad, @NonNull LinearLayout rlRoot,
      @NonNull TextViewSemiBoldCustomView tvBarTitle, @NonNull View viewLineOffer) {
    this.rootView = rootView;
    this.imgBarClose = imgBarClose;
    this.imgBarDownLoad = imgBarDownLoad;
    this.rlRoot = rlRoot;
    this.tvBarTitle = tvBarTitle;
    this.viewLineOffer = viewLineOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attaching under the caller's flag while parent still supplies
    // layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_bar_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarAttributeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view; for example, if
    // imgBarClose is found and imgBarDownLoad is not, the message names imgBarDownLoad.
    missingId: {
      id = R.id.imgBarClose;
      ImageView imgBarClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBarClose == null) {
        break missingId;
      }

      id = R.id.imgBarDownLoad;
      ImageView imgBarDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgBarDownLoad == null) {
        break missingId;
      }

      // rlRoot is taken from the root rather than looked up, because findChildViewById searches
      // only beneath rootView and would never match the root itself; id is not changed, and this
      // cast fails if the root is not a LinearLayout.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tvBarTitle;
      TextViewSemiBoldCustomView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.viewLineOffer;
      View viewLineOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOffer == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as rlRoot.
      return new AppBarAttributeBinding((LinearLayout) rootView, imgBarClose, imgBarDownLoad,
          rlRoot, tvBarTitle, viewLineOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
