/*
 * Gives typed access to a header layout made of a close image and a bold title text inside a
 * LinearLayout root. The inflate methods produce the view tree and hand it to bind, which finds
 * both children by id before building the holder. A view tree missing either child yields a
 * NullPointerException naming that id instead of a partly filled holder.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutJobDescriptionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextViewBoldCustomView tvTitle;

  private LayoutJobDescriptionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextViewBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobDescriptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobDescriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout parameters while
    // returning the header root itself.
    View root = inflater.inflate(R.layout.layout_job_description_header, parent, false);
    // attachToParent true requires a non-null parent; the view is added after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobDescriptionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // imgClose is checked first, so if both children are absent the error names imgClose only.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutJobDescriptionHeaderBinding((LinearLayout) rootView, imgClose, tvTitle);
    }
    // getResourceName resolves the id stored at the moment of the break into its package:id/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
