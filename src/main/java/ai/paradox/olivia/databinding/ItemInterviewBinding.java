/*
 * Binds the item_interview layout, giving typed access to a circular photo, two ImageViews, five
 * LinearLayouts, three custom text views and three plain Views. inflate creates the view tree and
 * passes it to bind, which resolves each child by ID in turn and throws on the first one not
 * found, so a returned binding has no null field. llRoot is not searched for: it is the root view
 * itself. Every field is final, and the class holds no other state.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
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

public final class ItemInterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cImgInterViewerPhoto;

  @NonNull
  public final ImageView imgRemoveInterviewer;

  @NonNull
  public final ImageView imgRobinPhoto;

  @NonNull
  public final LinearLayout llInterViewerNamePhoto;

  @NonNull
  public final LinearLayout llInterviewBanner;

  @NonNull
  public final LinearLayout llRemoveInterviewer;

  /**
   * This is the same object as rootView and what getRoot returns, so it is a second name for the
   * root rather than a separate child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llViewMore;

  @NonNull
  public final TextViewBoldCustomView tvInterViewerNamePhoto;

  @NonNull
  public final TextViewCustomView tvInterviewerGroup;

  @NonNull
  public final TextViewSemiBoldCustomView tvInterviewerName;

  /**
   * It is typed as plain View, so a view of any class under this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineEnd;

  @NonNull
  public final View viewLineStart;

  /**
   * bind is the only caller, and it passes rootView twice: once as the root and once as llRoot.
   */
  private ItemInterviewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cImgInterViewerPhoto, @NonNull ImageView imgRemoveInterviewer,
      @NonNull ImageView imgRobinPhoto, @NonNull LinearLayout llInterViewerNamePhoto,
      @NonNull LinearLayout llInterviewBanner, @NonNull LinearLayout llRemoveInterviewer,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llViewMore,
      @NonNull TextViewBoldCustomView tvInterViewerNamePhoto,
      @NonNull TextViewCustomView tvInterviewerGroup,
      @NonNull TextViewSemiBoldCustomView tvInterviewerName, @NonNull View viewLine,
      @NonNull View viewLineEnd, @NonNull View viewLineStart) {
    this.rootView = rootView;
    this.cImgInterViewerPhoto = cImgInterViewerPhoto;
    this.imgRemoveInterviewer = imgRemoveInterviewer;
    this.imgRobinPhoto = imgRobinPhoto;
    this.llInterViewerNamePhoto = llInterViewerNamePhoto;
    this.llInterviewBanner = llInterviewBanner;
    this.llRemoveInterviewer = llRemoveInterviewer;
    this.llRoot = llRoot;
    this.llViewMore = llViewMore;
    this.tvInterViewerNamePhoto = tvInterViewerNamePhoto;
    this.tvInterviewerGroup = tvInterviewerGroup;
    this.tvInterviewerName = tvInterviewerName;
    this.viewLine = viewLine;
    this.viewLineEnd = viewLineEnd;
    this.viewLineStart = viewLineStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and a null breaks out of this block with id holding the ID that
    // failed. If several views are absent, only the earliest in this order is reported, starting
    // with cImgInterViewerPhoto.
    missingId: {
      id = R.id.cImgInterViewerPhoto;
      CircleImageView cImgInterViewerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cImgInterViewerPhoto == null) {
        break missingId;
      }

      id = R.id.imgRemoveInterviewer;
      ImageView imgRemoveInterviewer = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveInterviewer == null) {
        break missingId;
      }

      id = R.id.imgRobinPhoto;
      ImageView imgRobinPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgRobinPhoto == null) {
        break missingId;
      }

      id = R.id.llInterViewerNamePhoto;
      LinearLayout llInterViewerNamePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llInterViewerNamePhoto == null) {
        break missingId;
      }

      id = R.id.llInterviewBanner;
      LinearLayout llInterviewBanner = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewBanner == null) {
        break missingId;
      }

      id = R.id.llRemoveInterviewer;
      LinearLayout llRemoveInterviewer = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveInterviewer == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is cast directly. A root that is not a
      // LinearLayout throws ClassCastException at this point, before llViewMore is searched.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llViewMore;
      LinearLayout llViewMore = ViewBindings.findChildViewById(rootView, id);
      if (llViewMore == null) {
        break missingId;
      }

      id = R.id.tvInterViewerNamePhoto;
      TextViewBoldCustomView tvInterViewerNamePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvInterViewerNamePhoto == null) {
        break missingId;
      }

      id = R.id.tvInterviewerGroup;
      TextViewCustomView tvInterviewerGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewerGroup == null) {
        break missingId;
      }

      id = R.id.tvInterviewerName;
      TextViewSemiBoldCustomView tvInterviewerName = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewerName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLineEnd;
      View viewLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEnd == null) {
        break missingId;
      }

      id = R.id.viewLineStart;
      View viewLineStart = ViewBindings.findChildViewById(rootView, id);
      if (viewLineStart == null) {
        break missingId;
      }

      // This is reached only after all thirteen child lookups succeed, and rootView is passed
      // again as llRoot.
      return new ItemInterviewBinding((LinearLayout) rootView, cImgInterViewerPhoto,
          imgRemoveInterviewer, imgRobinPhoto, llInterViewerNamePhoto, llInterviewBanner,
          llRemoveInterviewer, llRoot, llViewMore, tvInterViewerNamePhoto, tvInterviewerGroup,
          tvInterviewerName, viewLine, viewLineEnd, viewLineStart);
    }
    // id names the first lookup that returned null. For example, the message reads Missing
    // required view with ID: ai.paradox.olivia:id/viewLineStart when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
