/*
 * Holds typed references to the item_el_convo_doc layout, whose root is a CardView. bind looks up
 * imgSigned and the four text views by ID, reuses the root CardView as llVideo, and constructs the
 * binding only when every lookup has found a view. A missing child ends binding with a
 * NullPointerException carrying the resource name of the first absent ID. A root that is not a
 * CardView fails at the llVideo cast with ClassCastException instead.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemElConvoDocBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgSigned;

  /**
   * Refers to the same object that getRoot returns, because bind fills it by casting the root
   * rather than by a lookup.
   */
  @NonNull
  public final CardView llVideo;

  @NonNull
  public final TextViewCustomView tvDescription;

  @NonNull
  public final TextViewSemiBoldCustomView tvDocName;

  @NonNull
  public final TextViewCustomView tvTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvViewDoc;

  private ItemElConvoDocBinding(@NonNull CardView rootView, @NonNull ImageView imgSigned,
      @NonNull CardView llVideo, @NonNull TextViewCustomView tvDescription,
      @NonNull TextViewSemiBoldCustomView tvDocName, @NonNull TextViewCustomView tvTitle,
      @NonNull TextViewSemiBoldCustomView tvViewDoc) {
    this.rootView = rootView;
    this.imgSigned = imgSigned;
    this.llVideo = llVideo;
    this.tvDescription = tvDescription;
    this.tvDocName = tvDocName;
    this.tvTitle = tvTitle;
    this.tvViewDoc = tvViewDoc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElConvoDocBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElConvoDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater derive layout params from parent. The explicit
    // addView below then attaches the view only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_el_convo_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElConvoDocBinding bind(@NonNull View rootView) {
    // Records each ID just before its lookup, so the code after the block knows which view was
    // missing.
    int id;
    // A null lookup breaks out of this block, skipping the constructor. The order runs imgSigned,
    // tvDescription, tvDocName, tvTitle, tvViewDoc, so the earliest missing one in that order is
    // reported.
    missingId: {
      id = R.id.imgSigned;
      ImageView imgSigned = ViewBindings.findChildViewById(rootView, id);
      if (imgSigned == null) {
        break missingId;
      }

      // Runs after imgSigned is found and before the text views are searched. A non-CardView root
      // therefore throws ClassCastException here, not the missing-ID exception.
      CardView llVideo = (CardView) rootView;

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDocName;
      TextViewSemiBoldCustomView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewDoc;
      TextViewSemiBoldCustomView tvViewDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDoc == null) {
        break missingId;
      }

      // All five lookups have returned views by now. The root is cast again for the rootView
      // parameter, so the same object fills both the rootView and llVideo fields.
      return new ItemElConvoDocBinding((CardView) rootView, imgSigned, llVideo, tvDescription,
          tvDocName, tvTitle, tvViewDoc);
    }
    // Converts the numeric ID of the failed lookup into its resource name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
