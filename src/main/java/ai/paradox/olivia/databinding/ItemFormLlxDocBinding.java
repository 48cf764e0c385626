/*
 * Turns the item_form_llx_doc layout, whose root is a LinearLayout, into one object that holds
 * typed references to nine required child views: an action frame, two images, a loading progress
 * bar, a content RelativeLayout and four text views. Both inflate overloads end in bind, and
 * callers who already hold an inflated view can call bind directly. bind looks the children up one
 * at a time and only calls the private constructor once every lookup has succeeded, so a finished
 * instance never holds a null reference. If a view is missing, bind throws instead of returning a
 * partly filled object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewErrorCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ItemFormLlxDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frFormDocAction;

  @NonNull
  public final ImageView imgFormDoc;

  @NonNull
  public final ImageView imgFormDocActive;

  @NonNull
  public final ContentLoadingProgressBar pgFormDocLoading;

  @NonNull
  public final RelativeLayout rlFormDocContent;

  @NonNull
  public final TextViewErrorCustomView tvFormDocError;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormDocName;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormDocTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormDocView;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ItemFormLlxDocBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frFormDocAction, @NonNull ImageView imgFormDoc,
      @NonNull ImageView imgFormDocActive, @NonNull ContentLoadingProgressBar pgFormDocLoading,
      @NonNull RelativeLayout rlFormDocContent, @NonNull TextViewErrorCustomView tvFormDocError,
      @NonNull TextViewSemiBoldCustomView tvFormDocName,
      @NonNull TextViewSemiBoldCustomView tvFormDocTitle,
      @NonNull TextViewSemiBoldCustomView tvFormDocView) {
    this.rootView = rootView;
    this.frFormDocAction = frFormDocAction;
    this.imgFormDoc = imgFormDoc;
    this.imgFormDocActive = imgFormDocActive;
    this.pgFormDocLoading = pgFormDocLoading;
    this.rlFormDocContent = rlFormDocContent;
    this.tvFormDocError = tvFormDocError;
    this.tvFormDocName = tvFormDocName;
    this.tvFormDocTitle = tvFormDocTitle;
    this.tvFormDocView = tvFormDocView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxDocBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attaching always
    // goes through the explicit addView, so the binding wraps the item view rather than the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_form_llx_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxDocBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its ID in id before searching, so a break leaves id naming exactly the
      // view that failed. The order here decides which view is reported: if imgFormDoc and
      // tvFormDocName are both absent, only imgFormDoc is named.
      id = R.id.frFormDocAction;
      // findChildViewById returns null when no view under rootView has the ID. A view with the
      // right ID but a different class fails with ClassCastException rather than null.
      FrameLayout frFormDocAction = ViewBindings.findChildViewById(rootView, id);
      if (frFormDocAction == null) {
        break missingId;
      }

      id = R.id.imgFormDoc;
      ImageView imgFormDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgFormDoc == null) {
        break missingId;
      }

      id = R.id.imgFormDocActive;
      ImageView imgFormDocActive = ViewBindings.findChildViewById(rootView, id);
      if (imgFormDocActive == null) {
        break missingId;
      }

      id = R.id.pgFormDocLoading;
      ContentLoadingProgressBar pgFormDocLoading = ViewBindings.findChildViewById(rootView, id);
      if (pgFormDocLoading == null) {
        break missingId;
      }

      id = R.id.rlFormDocContent;
      RelativeLayout rlFormDocContent = ViewBindings.findChildViewById(rootView, id);
      if (rlFormDocContent == null) {
        break missingId;
      }

      id = R.id.tvFormDocError;
      TextViewErrorCustomView tvFormDocError = ViewBindings.findChildViewById(rootView, id);
      if (tvFormDocError == null) {
        break missingId;
      }

      id = R.id.tvFormDocName;
      TextViewSemiBoldCustomView tvFormDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormDocName == null) {
        break missingId;
      }

      id = R.id.tvFormDocTitle;
      TextViewSemiBoldCustomView tvFormDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormDocTitle == null) {
        break missingId;
      }

      id = R.id.tvFormDocView;
      TextViewSemiBoldCustomView tvFormDocView = ViewBindings.findChildViewById(rootView, id);
      if (tvFormDocView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root of another type fails the LinearLayout
      // cast.
      return new ItemFormLlxDocBinding((LinearLayout) rootView, frFormDocAction, imgFormDoc,
          imgFormDocActive, pgFormDocLoading, rlFormDocContent, tvFormDocError, tvFormDocName,
          tvFormDocTitle, tvFormDocView);
    }
    // Turns the numeric ID into its full package:type/entry resource name so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
