/*
 * Binds the item_msg_schedule_detail layout, whose RelativeLayout root also serves as rlMsgRoot,
 * to typed fields. inflate creates the tree and passes its root to bind. bind looks up six
 * children by ID in a fixed order and throws naming the first one missing. Otherwise it builds a
 * binding in which rlMsgRoot and the private root are one object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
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

public final class ItemMsgScheduleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextNormalView edtMsgContent;

  @NonNull
  public final ImageView imgMsgDelete;

  @NonNull
  public final RelativeLayout rlMsgContent;

  /**
   * The same instance as rootView, so this field and getRoot return one object.
   */
  @NonNull
  public final RelativeLayout rlMsgRoot;

  @NonNull
  public final TextViewCustomView tvMsgContentCounter;

  @NonNull
  public final TextViewCustomView tvMsgTimeCreate;

  @NonNull
  public final TextViewSemiBoldCustomView tvMsgTitle;

  private ItemMsgScheduleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextNormalView edtMsgContent, @NonNull ImageView imgMsgDelete,
      @NonNull RelativeLayout rlMsgContent, @NonNull RelativeLayout rlMsgRoot,
      @NonNull TextViewCustomView tvMsgContentCounter,
      @NonNull TextViewCustomView tvMsgTimeCreate,
      @NonNull TextViewSemiBoldCustomView tvMsgTitle) {
    this.rootView = rootView;
    this.edtMsgContent = edtMsgContent;
    this.imgMsgDelete = imgMsgDelete;
    this.rlMsgContent = rlMsgContent;
    this.rlMsgRoot = rlMsgRoot;
    this.tvMsgContentCounter = tvMsgContentCounter;
    this.tvMsgTimeCreate = tvMsgTimeCreate;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView does the attaching, so bind gets
    // the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_msg_schedule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgScheduleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // Lookups run in field order. For example, with imgMsgDelete and tvMsgTitle both absent, the
    // block exits with id set to R.id.imgMsgDelete.
    missingId: {
      id = R.id.edtMsgContent;
      EditTextNormalView edtMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (edtMsgContent == null) {
        break missingId;
      }

      id = R.id.imgMsgDelete;
      ImageView imgMsgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgDelete == null) {
        break missingId;
      }

      id = R.id.rlMsgContent;
      RelativeLayout rlMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgContent == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it can never be missing and id is
      // left unchanged. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlMsgRoot = (RelativeLayout) rootView;

      id = R.id.tvMsgContentCounter;
      TextViewCustomView tvMsgContentCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContentCounter == null) {
        break missingId;
      }

      id = R.id.tvMsgTimeCreate;
      TextViewCustomView tvMsgTimeCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTimeCreate == null) {
        break missingId;
      }

      id = R.id.tvMsgTitle;
      TextViewSemiBoldCustomView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      return new ItemMsgScheduleDetailBinding((RelativeLayout) rootView, edtMsgContent, imgMsgDelete,
          rlMsgContent, rlMsgRoot, tvMsgContentCounter, tvMsgTimeCreate, tvMsgTitle);
    }
    // getResourceName maps the ID to a full name such as package:id/tvMsgTitle, so the exception
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps a partly found set of views from reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
