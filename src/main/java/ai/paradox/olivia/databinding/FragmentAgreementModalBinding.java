/*
 * Holds typed references to the agreement modal layout's root RelativeLayout, its logo image, its
 * bold text view and its WebView. Both inflate overloads inflate R.layout.fragment_agreement_modal
 * and pass the root to bind. bind looks up each child by id and either returns a fully populated
 * instance or throws, and because every field is final the references stay fixed once bind
 * succeeds.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAgreementModalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAgreementModalLogo;

  @NonNull
  public final TextViewBoldCustomView tvAgreementModalRead;

  @NonNull
  public final WebView wvAgreement;

  private FragmentAgreementModalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAgreementModalLogo,
      @NonNull TextViewBoldCustomView tvAgreementModalRead, @NonNull WebView wvAgreement) {
    this.rootView = rootView;
    this.imgAgreementModalLogo = imgAgreementModalLogo;
    this.tvAgreementModalRead = tvAgreementModalRead;
    this.wvAgreement = wvAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params for the
    // root. Attaching is done separately below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_agreement_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementModalBinding bind(@NonNull View rootView) {
    // id always holds the id of the view being looked up, so when a lookup returns null and breaks
    // out of the block, the message below names that view; for example, a missing WebView gives a
    // name ending in id/wvAgreement.
    int id;
    missingId: {
      id = R.id.imgAgreementModalLogo;
      ImageView imgAgreementModalLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAgreementModalLogo == null) {
        break missingId;
      }

      id = R.id.tvAgreementModalRead;
      TextViewBoldCustomView tvAgreementModalRead = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementModalRead == null) {
        break missingId;
      }

      id = R.id.wvAgreement;
      WebView wvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (wvAgreement == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentAgreementModalBinding((RelativeLayout) rootView, imgAgreementModalLogo,
          tvAgreementModalRead, wvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
