/*
 * Binds layout item_employee_profile, a LinearLayout root with ImageViews for an icon and a remove
 * control, plus avatar and content containers. It also holds three custom text views for a name, a
 * short name and a description, and a plain View line. inflate builds the tree and delegates to
 * bind, which looks each child up by id. bind returns a holder only when all are present and
 * otherwise throws with the first missing id's name. The root is stored twice, as rootView and as
 * rlRoot.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEmployeeProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAttendeeIcon;

  @NonNull
  public final ImageView imgAttendeeRemove;

  @NonNull
  public final FrameLayout llAttendeeAvatar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Same object as rootView; bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextViewCustomView tvAttendeeDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvAttendeeName;

  @NonNull
  public final TextViewBoldCustomView tvAttendeeShortName;

  /**
   * Typed as plain View, so any view class carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private and called only from bind after all ten lookups succeed, so every field stays non-null
   * for the holder's lifetime.
   */
  private ItemEmployeeProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAttendeeIcon, @NonNull ImageView imgAttendeeRemove,
      @NonNull FrameLayout llAttendeeAvatar, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlContent,
      @NonNull LinearLayout rlRoot, @NonNull TextViewCustomView tvAttendeeDes,
      @NonNull TextViewSemiBoldCustomView tvAttendeeName,
      @NonNull TextViewBoldCustomView tvAttendeeShortName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgAttendeeIcon = imgAttendeeIcon;
    this.imgAttendeeRemove = imgAttendeeRemove;
    this.llAttendeeAvatar = llAttendeeAvatar;
    this.llAvatar = llAvatar;
    this.llContent = llContent;
    this.rlContent = rlContent;
    this.rlRoot = rlRoot;
    this.tvAttendeeDes = tvAttendeeDes;
    this.tvAttendeeName = tvAttendeeName;
    this.tvAttendeeShortName = tvAttendeeShortName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The view is added to it
    // afterwards when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_employee_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeProfileBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the throw below can name exactly which view was
    // absent.
    int id;
    missingId: {
      // Lookups stop at the first null in this order, so when several views are missing only the
      // earliest is reported.
      id = R.id.imgAttendeeIcon;
      ImageView imgAttendeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAttendeeIcon == null) {
        break missingId;
      }

      id = R.id.imgAttendeeRemove;
      ImageView imgAttendeeRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgAttendeeRemove == null) {
        break missingId;
      }

      id = R.id.llAttendeeAvatar;
      FrameLayout llAttendeeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAttendeeAvatar == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The root is reused as rlRoot with no lookup, which is why it has no null check; the cast
      // assumes a LinearLayout root.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tvAttendeeDes;
      TextViewCustomView tvAttendeeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendeeDes == null) {
        break missingId;
      }

      id = R.id.tvAttendeeName;
      TextViewSemiBoldCustomView tvAttendeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendeeName == null) {
        break missingId;
      }

      id = R.id.tvAttendeeShortName;
      TextViewBoldCustomView tvAttendeeShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendeeShortName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemEmployeeProfileBinding((LinearLayout) rootView, imgAttendeeIcon,
          imgAttendeeRemove, llAttendeeAvatar, llAvatar, llContent, rlContent, rlRoot, tvAttendeeDes,
          tvAttendeeName, tvAttendeeShortName, viewLine);
    }
    // For example, if every view except viewLine is found, id is R.id.viewLine here and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
