/*
 * Gives typed access to the root LinearLayout and seven children of the item_event_checkin layout.
 * Both inflate overloads end in bind, which also accepts a root inflated elsewhere. bind resolves
 * the children one at a time in a fixed order, constructs the holder only after all are found, and
 * otherwise throws naming the first missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Child fields are final and public, set once by the private constructor; the root stays private
 * and is reached only through getRoot.
 */
public final class ItemEventCheckinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEventNext;

  @NonNull
  public final LinearLayout llEventCheckins;

  @NonNull
  public final LinearLayout llEventDetail;

  @NonNull
  public final LinearLayout llEventHeader;

  @NonNull
  public final RelativeLayout rlEventContainer;

  @NonNull
  public final TextViewSemiBoldCustomView tvEventName;

  @NonNull
  public final TextViewCustomView tvEventTime;

  /**
   * Only bind calls this constructor, and only after all seven lookups have returned non-null
   * views.
   */
  private ItemEventCheckinBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEventNext,
      @NonNull LinearLayout llEventCheckins, @NonNull LinearLayout llEventDetail,
      @NonNull LinearLayout llEventHeader, @NonNull RelativeLayout rlEventContainer,
      @NonNull TextViewSemiBoldCustomView tvEventName, @NonNull TextViewCustomView tvEventTime) {
    this.rootView = rootView;
    this.imgEventNext = imgEventNext;
    this.llEventCheckins = llEventCheckins;
    this.llEventDetail = llEventDetail;
    this.llEventHeader = llEventHeader;
    this.rlEventContainer = rlEventContainer;
    this.tvEventName = tvEventName;
    this.tvEventTime = tvEventTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent; parent, if given,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_event_checkin, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attaching happens by a direct addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventCheckinBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported below.
    int id;
    // A break from this block is the only way past its end, so the code after it runs just for a
    // missing view, with id set to that view's id.
    missingId: {
      id = R.id.imgEventNext;
      ImageView imgEventNext = ViewBindings.findChildViewById(rootView, id);
      if (imgEventNext == null) {
        break missingId;
      }

      id = R.id.llEventCheckins;
      LinearLayout llEventCheckins = ViewBindings.findChildViewById(rootView, id);
      if (llEventCheckins == null) {
        break missingId;
      }

      id = R.id.llEventDetail;
      LinearLayout llEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (llEventDetail == null) {
        break missingId;
      }

      id = R.id.llEventHeader;
      LinearLayout llEventHeader = ViewBindings.findChildViewById(rootView, id);
      if (llEventHeader == null) {
        break missingId;
      }

      id = R.id.rlEventContainer;
      RelativeLayout rlEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlEventContainer == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextViewSemiBoldCustomView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvEventTime;
      TextViewCustomView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemEventCheckinBinding((LinearLayout) rootView, imgEventNext, llEventCheckins,
          llEventDetail, llEventHeader, rlEventContainer, tvEventName, tvEventTime);
    }
    // Example: if imgEventNext and llEventCheckins are found but llEventDetail is missing, id
    // holds R.id.llEventDetail and the four later lookups are skipped before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
