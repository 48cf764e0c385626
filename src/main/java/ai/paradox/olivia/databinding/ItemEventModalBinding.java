/*
 * Gives typed access to the root LinearLayout and five children of the item_event_modal layout.
 * inflate builds the tree and hands its root to bind, which looks up each child by id and returns
 * a filled holder, or throws naming the first id not found.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEventModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBoxScaleCustomView cbSelected;

  @NonNull
  public final LinearLayout llEvents;

  @NonNull
  public final RelativeLayout rlEventModal;

  @NonNull
  public final TextViewSemiBoldCustomView tvHeader;

  @NonNull
  public final TextViewBoldCustomView tvTitle;

  private ItemEventModalBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxScaleCustomView cbSelected, @NonNull LinearLayout llEvents,
      @NonNull RelativeLayout rlEventModal, @NonNull TextViewSemiBoldCustomView tvHeader,
      @NonNull TextViewBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.llEvents = llEvents;
    this.rlEventModal = rlEventModal;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and bound; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_event_modal, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventModalBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported below.
    int id;
    // A failed check breaks out with id holding its id; success returns from inside, so the lines
    // after the block handle only failure.
    missingId: {
      id = R.id.cbSelected;
      CheckBoxScaleCustomView cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.llEvents;
      LinearLayout llEvents = ViewBindings.findChildViewById(rootView, id);
      if (llEvents == null) {
        break missingId;
      }

      id = R.id.rlEventModal;
      RelativeLayout rlEventModal = ViewBindings.findChildViewById(rootView, id);
      if (rlEventModal == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextViewSemiBoldCustomView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemEventModalBinding((LinearLayout) rootView, cbSelected, llEvents, rlEventModal,
          tvHeader, tvTitle);
    }
    // Example: if cbSelected, llEvents and rlEventModal are found but tvHeader is not, id holds
    // R.id.tvHeader, tvTitle is never searched, and the message ends with tvHeader's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
