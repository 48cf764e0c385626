/*
 * Binds the item_ev_db_interview layout's title text view and VerticalProgressBar to fields. The
 * root is kept as a plain View with no cast, so bind accepts any root type as long as both
 * children are found beneath it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.VerticalProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEvDbInterviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  @NonNull
  public final VerticalProgressBar vbProgress;

  private ItemEvDbInterviewBinding(@NonNull View rootView,
      @NonNull TextViewSemiBoldCustomView tvTitle, @NonNull VerticalProgressBar vbProgress) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vbProgress = vbProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvDbInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvDbInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root proper layout params without attaching it. Attachment happens
    // only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ev_db_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvDbInterviewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed: tvTitle if it is absent, otherwise vbProgress.
    missingId: {
      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vbProgress;
      VerticalProgressBar vbProgress = ViewBindings.findChildViewById(rootView, id);
      if (vbProgress == null) {
        break missingId;
      }

      return new ItemEvDbInterviewBinding(rootView, tvTitle, vbProgress);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
