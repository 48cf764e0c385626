/*
 * Binds the item_ev_itv_open layout, whose RelativeLayout root doubles as the rlOpenInterviewTime
 * field beside two children found by ID. bind resolves imgMore and tvTitle, casts the root, and
 * returns the binding, or throws on the first missing ID. inflate always ends in bind.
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

/**
 * Class ItemEvItvOpenBinding
 * Class binding for class item_ev_itv_open.xml
 */
public final class ItemEvItvOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMore;

  /**
   * Refers to the same object as rootView, because the layout's root carries this ID. It is
   * exposed for callers that use the ID-based name.
   */
  @NonNull
  public final RelativeLayout rlOpenInterviewTime;

  @NonNull
  public final TextViewCustomView tvTitle;

  private ItemEvItvOpenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMore,
      @NonNull RelativeLayout rlOpenInterviewTime, @NonNull TextViewCustomView tvTitle) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.rlOpenInterviewTime = rlOpenInterviewTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvItvOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvItvOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ev_itv_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only imgMore and tvTitle are looked up, so only those two can cause the missing-ID exception.
   * A wrong root type fails earlier, at the cast.
   */
  @NonNull
  public static ItemEvItvOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      // No lookup or null check is needed, since the root itself is this view. The cast throws
      // ClassCastException when rootView is not a RelativeLayout, before tvTitle is searched.
      RelativeLayout rlOpenInterviewTime = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextViewCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rlOpenInterviewTime.
      return new ItemEvItvOpenBinding((RelativeLayout) rootView, imgMore, rlOpenInterviewTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
