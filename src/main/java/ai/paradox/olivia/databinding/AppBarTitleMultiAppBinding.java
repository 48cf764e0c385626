/*
 * Wraps the multi-application app bar layout so a back icon and two semibold text views on a
 * LinearLayout root can be reached as typed fields. inflate loads the layout and hands its root to
 * bind, which resolves the three children in declaration order. bind builds the instance only when
 * all three are found; the first missing one ends the lookups and is reported by name in a
 * NullPointerException.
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

public final class AppBarTitleMultiAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAppBarTitleMultiAppBack;

  @NonNull
  public final TextViewSemiBoldCustomView tvAppBarMultiApp;

  @NonNull
  public final TextViewSemiBoldCustomView tvAppBarMultiAppCandidateName;

  private AppBarTitleMultiAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAppBarTitleMultiAppBack,
      @NonNull TextViewSemiBoldCustomView tvAppBarMultiApp,
      @NonNull TextViewSemiBoldCustomView tvAppBarMultiAppCandidateName) {
    this.rootView = rootView;
    this.imgAppBarTitleMultiAppBack = imgAppBarTitleMultiAppBack;
    this.tvAppBarMultiApp = tvAppBarMultiApp;
    this.tvAppBarMultiAppCandidateName = tvAppBarMultiAppCandidateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarTitleMultiAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarTitleMultiAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads the parent for layout parameters; attaching happens below, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_title_multi_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarTitleMultiAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A null from any lookup exits this block early; if the back icon is found but
    // tvAppBarMultiApp is not, the candidate name view is never looked up and the error names
    // tvAppBarMultiApp.
    missingId: {
      id = R.id.imgAppBarTitleMultiAppBack;
      ImageView imgAppBarTitleMultiAppBack = ViewBindings.findChildViewById(rootView, id);
      if (imgAppBarTitleMultiAppBack == null) {
        break missingId;
      }

      id = R.id.tvAppBarMultiApp;
      TextViewSemiBoldCustomView tvAppBarMultiApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBarMultiApp == null) {
        break missingId;
      }

      id = R.id.tvAppBarMultiAppCandidateName;
      TextViewSemiBoldCustomView tvAppBarMultiAppCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBarMultiAppCandidateName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; every field passed here has already been
      // checked for null.
      return new AppBarTitleMultiAppBinding((LinearLayout) rootView, imgAppBarTitleMultiAppBack,
          tvAppBarMultiApp, tvAppBarMultiAppCandidateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
