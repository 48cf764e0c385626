/*
 * Binds the item_chat_file_upload layout, a RelativeLayout root with an attachment image and three
 * text views, so callers use typed fields instead of finding views by id. The inflate overloads
 * create the view tree and hand it to bind. bind resolves the image first, then takes the root
 * itself, then resolves the three texts in order. The first missing child ends bind with a
 * NullPointerException naming its id, and no instance is built.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatFileUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAttachment;

  /**
   * The same object as rootView and getRoot(); bind takes the root itself for this field, so it
   * can never be missing.
   */
  @NonNull
  public final RelativeLayout llFileUpload;

  @NonNull
  public final TextViewSemiBoldCustomView tvAttachmentTitle;

  @NonNull
  public final TextViewCustomView tvAttachmentView;

  @NonNull
  public final TextViewCustomView tvFileUploadName;

  private ItemChatFileUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAttachment, @NonNull RelativeLayout llFileUpload,
      @NonNull TextViewSemiBoldCustomView tvAttachmentTitle,
      @NonNull TextViewCustomView tvAttachmentView, @NonNull TextViewCustomView tvFileUploadName) {
    this.rootView = rootView;
    this.imgAttachment = imgAttachment;
    this.llFileUpload = llFileUpload;
    this.tvAttachmentTitle = tvAttachmentTitle;
    this.tvAttachmentView = tvAttachmentView;
    this.tvFileUploadName = tvFileUploadName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams, so the caller
    // supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the explicit addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_file_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFileUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this labeled block by break means failure; success returns from inside, so the throw
    // below runs only for a missing view.
    missingId: {
      id = R.id.imgAttachment;
      ImageView imgAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachment == null) {
        break missingId;
      }

      // The cast runs before the three text lookups, so a root of another type throws a
      // ClassCastException even if a text view is also missing.
      RelativeLayout llFileUpload = (RelativeLayout) rootView;

      id = R.id.tvAttachmentTitle;
      TextViewSemiBoldCustomView tvAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentTitle == null) {
        break missingId;
      }

      id = R.id.tvAttachmentView;
      TextViewCustomView tvAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentView == null) {
        break missingId;
      }

      id = R.id.tvFileUploadName;
      TextViewCustomView tvFileUploadName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileUploadName == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the first and third are the same RelativeLayout.
      return new ItemChatFileUploadBinding((RelativeLayout) rootView, imgAttachment, llFileUpload,
          tvAttachmentTitle, tvAttachmentView, tvFileUploadName);
    }
    // id holds the lookup that broke out; for example, a missing attachment title gives
    // <package>:id/tvAttachmentTitle in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
