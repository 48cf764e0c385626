/*
 * Gives typed access to the root ConstraintLayout and six children of the item_event_site layout,
 * one of them optional. Both inflate overloads end in bind, which resolves the guideline without
 * checking it and then the five required views in order, building the holder only when all five
 * are found and otherwise throwing with the first missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEventSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers must null-check this field before use, since bind stores its lookup result unchecked.
   */
  @Nullable
  public final Guideline centerHorizontalLine;

  @NonNull
  public final LinearLayout lnCopyLink;

  @NonNull
  public final LinearLayout lnDownloadQR;

  @NonNull
  public final TextViewCustomView tvDescription;

  @NonNull
  public final TextViewSemiBoldCustomView tvDownload;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  private ItemEventSiteBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline centerHorizontalLine, @NonNull LinearLayout lnCopyLink,
      @NonNull LinearLayout lnDownloadQR, @NonNull TextViewCustomView tvDescription,
      @NonNull TextViewSemiBoldCustomView tvDownload,
      @NonNull TextViewSemiBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.centerHorizontalLine = centerHorizontalLine;
    this.lnCopyLink = lnCopyLink;
    this.lnDownloadQR = lnDownloadQR;
    this.tvDescription = tvDescription;
    this.tvDownload = tvDownload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; a non-null parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_event_site, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventSiteBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported below.
    // The guideline is optional and may be null.
    int id;
    missingId: {
      // This lookup does not assign id and is never tested, so a layout lacking the guideline
      // still binds and the guideline can never be named in the exception.
      Guideline centerHorizontalLine = ViewBindings.findChildViewById(rootView, R.id.centerHorizontalLine);
      id = R.id.lnCopyLink;
      LinearLayout lnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (lnCopyLink == null) {
        break missingId;
      }

      id = R.id.lnDownloadQR;
      LinearLayout lnDownloadQR = ViewBindings.findChildViewById(rootView, id);
      if (lnDownloadQR == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextViewSemiBoldCustomView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemEventSiteBinding((ConstraintLayout) rootView, centerHorizontalLine, lnCopyLink,
          lnDownloadQR, tvDescription, tvDownload, tvTitle);
    }
    // Example: if lnCopyLink is found but lnDownloadQR is missing, id holds R.id.lnDownloadQR, the
    // three later lookups are skipped, and the message names that resource whatever the guideline
    // lookup returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
