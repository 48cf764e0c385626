/*
 * Wraps the view tree inflated from the offer-documents layout and exposes its child views as
 * final fields through the ViewBinding interface. Both inflate overloads inflate the layout and
 * pass the new root to bind. bind looks up each child by ID, wraps the included footer in its own
 * binding, and throws if a required view is absent. Once built, an instance only holds references
 * and does no lookups of its own.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.model.myjob.SearchBarCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOfferDocsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Binding for the included footer layout, made by passing the found footer view to
   * FooterButtonActionBinding.bind.
   */
  @NonNull
  public final FooterButtonActionBinding layoutOfferDocsFooter;

  /**
   * May be null, because bind stores whatever the lookup returns without checking it; callers must
   * test it before use.
   */
  @Nullable
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rCVDocs;

  /**
   * The same object as the root view, because bind assigns rootView to it directly instead of
   * searching for a child.
   */
  @NonNull
  public final View rlRoot;

  @NonNull
  public final SearchBarCustomView sBDocs;

  @Nullable
  public final View vTop;

  private FragmentOfferDocsBinding(@NonNull View rootView,
      @NonNull FooterButtonActionBinding layoutOfferDocsFooter, @Nullable LinearLayout llContent,
      @NonNull RecyclerView rCVDocs, @NonNull View rlRoot, @NonNull SearchBarCustomView sBDocs,
      @Nullable View vTop) {
    this.rootView = rootView;
    this.layoutOfferDocsFooter = layoutOfferDocsFooter;
    this.llContent = llContent;
    this.rCVDocs = rCVDocs;
    this.rlRoot = rlRoot;
    this.sBDocs = sBDocs;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferDocsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while the attach step is left to the check below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_offer_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferDocsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup that returns null breaks out of this block, and id still holds that
    // view's ID, so the code after the block reports exactly which view was missing.
    missingId: {
      View layoutOfferDocsFooter;
      id = R.id.layoutOfferDocsFooter;
      layoutOfferDocsFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferDocsFooter == null) {
        break missingId;
      }
      FooterButtonActionBinding binding_layoutOfferDocsFooter = FooterButtonActionBinding.bind(layoutOfferDocsFooter);

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rCVDocs;
      RecyclerView rCVDocs = ViewBindings.findChildViewById(rootView, id);
      if (rCVDocs == null) {
        break missingId;
      }

      View rlRoot = rootView;

      id = R.id.sBDocs;
      SearchBarCustomView sBDocs = ViewBindings.findChildViewById(rootView, id);
      if (sBDocs == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);

      return new FragmentOfferDocsBinding(rootView, binding_layoutOfferDocsFooter, llContent,
          rCVDocs, rlRoot, sBDocs, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
