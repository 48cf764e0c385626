/*
 * Binds the header_bar_view layout. inflate builds the tree. bind finds a back image, a
 * SegmentView, a SearchBarCustomView and a title text by id, and the private constructor stores
 * them beside the RelativeLayout root. Callers reach the widgets through the final public fields
 * and place getRoot in their hierarchy.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.events.ev_detail.schedule.views.SegmentView;
import ai.paradox.olivia.model.myjob.SearchBarCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderBarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SegmentView llSegmentView;

  @NonNull
  public final SearchBarCustomView sbcvSearch;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  private HeaderBarViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull SegmentView llSegmentView, @NonNull SearchBarCustomView sbcvSearch,
      @NonNull TextViewSemiBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llSegmentView = llSegmentView;
    this.sbcvSearch = sbcvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and its layout_ attributes are not applied as layout params, because
    // no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here. When attachToParent is true, the root is added
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBarViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // id is overwritten before each search, so if this or any later lookup returns null, the
      // error path reports that view.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llSegmentView;
      SegmentView llSegmentView = ViewBindings.findChildViewById(rootView, id);
      if (llSegmentView == null) {
        break missingId;
      }

      id = R.id.sbcvSearch;
      SearchBarCustomView sbcvSearch = ViewBindings.findChildViewById(rootView, id);
      if (sbcvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException even after all four children were found.
      return new HeaderBarViewBinding((RelativeLayout) rootView, imgBack, llSegmentView, sbcvSearch,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
