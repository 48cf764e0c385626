/*
 * Binds the item_add_doc layout, rooted in a RelativeLayout, and exposes two image views, the root
 * again as layoutResumeHeader, and a title text view. inflate creates the tree and passes it to
 * bind. bind looks up the required children in a fixed order and throws on the first one that is
 * absent, so a binding it returns has every field set.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddDocBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAddDocRemove;

  @NonNull
  public final ImageView imgResumeForm;

  @NonNull
  public final RelativeLayout layoutResumeHeader;

  @NonNull
  public final TextViewCustomView tvResumeFormTitle;

  private ItemAddDocBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAddDocRemove,
      @NonNull ImageView imgResumeForm, @NonNull RelativeLayout layoutResumeHeader,
      @NonNull TextViewCustomView tvResumeFormTitle) {
    this.rootView = rootView;
    this.imgAddDocRemove = imgAddDocRemove;
    this.imgResumeForm = imgResumeForm;
    this.layoutResumeHeader = layoutResumeHeader;
    this.tvResumeFormTitle = tvResumeFormTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the next step when asked for,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDocBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing required view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgAddDocRemove;
      ImageView imgAddDocRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDocRemove == null) {
        break missingId;
      }

      id = R.id.imgResumeForm;
      ImageView imgResumeForm = ViewBindings.findChildViewById(rootView, id);
      if (imgResumeForm == null) {
        break missingId;
      }

      // layoutResumeHeader is the root itself rather than a looked-up child, so it needs no null
      // check and never appears in the error path. A root of another type throws
      // ClassCastException here, after the two image lookups have succeeded.
      RelativeLayout layoutResumeHeader = (RelativeLayout) rootView;

      id = R.id.tvResumeFormTitle;
      TextViewCustomView tvResumeFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeFormTitle == null) {
        break missingId;
      }

      return new ItemAddDocBinding((RelativeLayout) rootView, imgAddDocRemove, imgResumeForm,
          layoutResumeHeader, tvResumeFormTitle);
    }
    // id still holds the last id tried. For example, with both images present but
    // tvResumeFormTitle absent, the message names tvResumeFormTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
