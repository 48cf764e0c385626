/*
 * Binds the fragment_view_doc layout under a RelativeLayout root. bind looks up a document view,
 * two images, a container, a title text, a plain view and a web view, and every one of these must
 * be present. The included loading layout is the one exception. It is wrapped in
 * LayoutLoadingBinding when found and left null otherwise, so this binding can succeed without it.
 * The inflate overloads build the tree and delegate to bind, which throws naming the first
 * required ID it cannot find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CustomWebView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nvqquy98.lib.doc.widget.DocView;

public final class FragmentViewDocBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DocView dvResume;

  @NonNull
  public final ImageView imgViewDoc;

  @NonNull
  public final ImageView imgViewDocClose;

  /**
   * The only nullable field: bind stores null when the loading view is not in the inflated layout,
   * so callers must check it before use.
   */
  @Nullable
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final LinearLayout llViewDoc;

  @NonNull
  public final TextViewSemiBoldCustomView tvViewDocTitle;

  @NonNull
  public final View view;

  @NonNull
  public final CustomWebView wvViewDoc;

  /**
   * Private; bind is the only caller, and it passes null only for layoutLoading.
   */
  private FragmentViewDocBinding(@NonNull RelativeLayout rootView, @NonNull DocView dvResume,
      @NonNull ImageView imgViewDoc, @NonNull ImageView imgViewDocClose,
      @Nullable LayoutLoadingBinding layoutLoading, @NonNull LinearLayout llViewDoc,
      @NonNull TextViewSemiBoldCustomView tvViewDocTitle, @NonNull View view,
      @NonNull CustomWebView wvViewDoc) {
    this.rootView = rootView;
    this.dvResume = dvResume;
    this.imgViewDoc = imgViewDoc;
    this.imgViewDocClose = imgViewDocClose;
    this.layoutLoading = layoutLoading;
    this.llViewDoc = llViewDoc;
    this.tvViewDocTitle = tvViewDocTitle;
    this.view = view;
    this.wvViewDoc = wvViewDoc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; when attachToParent is true, addView attaches the root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewDocBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the throw names the first missing required view. For
    // example, if dvResume and the two images exist but llViewDoc does not, the error names
    // llViewDoc.
    int id;
    missingId: {
      id = R.id.dvResume;
      DocView dvResume = ViewBindings.findChildViewById(rootView, id);
      if (dvResume == null) {
        break missingId;
      }

      id = R.id.imgViewDoc;
      ImageView imgViewDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDoc == null) {
        break missingId;
      }

      id = R.id.imgViewDocClose;
      ImageView imgViewDocClose = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDocClose == null) {
        break missingId;
      }

      // The loading layout is optional in this layout
      id = R.id.layoutLoading;
      // There is no break for this lookup. id is overwritten by the next lookup before any break
      // can happen, so the loading ID is never the one reported.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      LayoutLoadingBinding binding_layoutLoading;
      if (layoutLoading != null) {
        // The nested binding is created only for a non-null view, so LayoutLoadingBinding.bind
        // never receives null.
        binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);
      }
      else {
        binding_layoutLoading = null;
      }

      id = R.id.llViewDoc;
      LinearLayout llViewDoc = ViewBindings.findChildViewById(rootView, id);
      if (llViewDoc == null) {
        break missingId;
      }

      id = R.id.tvViewDocTitle;
      TextViewSemiBoldCustomView tvViewDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDocTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wvViewDoc;
      CustomWebView wvViewDoc = ViewBindings.findChildViewById(rootView, id);
      if (wvViewDoc == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; another type throws ClassCastException.
      return new FragmentViewDocBinding((RelativeLayout) rootView, dvResume, imgViewDoc,
          imgViewDocClose, binding_layoutLoading, llViewDoc, tvViewDocTitle, view, wvViewDoc);
    }
    // Reached only through a break, with id still set to the failed lookup; the name has the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
