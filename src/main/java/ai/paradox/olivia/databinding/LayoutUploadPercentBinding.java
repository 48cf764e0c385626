/*
 * Binds the upload-progress views of layout_upload_percent, a ProgressBar and two text views,
 * under a RelativeLayout root. inflate creates the tree and bind resolves pBUpload,
 * tvUploadPercent and tvUploadStatus in that order, returning a complete binding or throwing for
 * the first absent ID.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUploadPercentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pBUpload;

  @NonNull
  public final TextViewCustomView tvUploadPercent;

  @NonNull
  public final TextViewCustomView tvUploadStatus;

  private LayoutUploadPercentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pBUpload, @NonNull TextViewCustomView tvUploadPercent,
      @NonNull TextViewCustomView tvUploadStatus) {
    this.rootView = rootView;
    this.pBUpload = pBUpload;
    this.tvUploadPercent = tvUploadPercent;
    this.tvUploadStatus = tvUploadStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadPercentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_upload_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadPercentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it still identifies the missing
    // view.
    missingId: {
      id = R.id.pBUpload;
      ProgressBar pBUpload = ViewBindings.findChildViewById(rootView, id);
      if (pBUpload == null) {
        break missingId;
      }

      id = R.id.tvUploadPercent;
      TextViewCustomView tvUploadPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPercent == null) {
        break missingId;
      }

      id = R.id.tvUploadStatus;
      TextViewCustomView tvUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadStatus == null) {
        break missingId;
      }

      // The cast requires layout_upload_percent's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new LayoutUploadPercentBinding((RelativeLayout) rootView, pBUpload, tvUploadPercent,
          tvUploadStatus);
    }
    // If pBUpload is missing, the later lookups never run, so the message names pBUpload even if
    // the other views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
