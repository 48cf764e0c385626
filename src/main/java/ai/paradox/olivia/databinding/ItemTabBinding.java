/*
 * Gives typed access to the views of the item_tab layout. inflate ends in bind, which requires
 * imgTabIcon, rlTab and tvTabConversationName and leaves the four other child ids optional.
 * llAction is taken from the root itself rather than looked up by id. A returned binding may
 * therefore hold null in imgTabSelected, vNewData, viewLineTab and viewTabLine, and callers must
 * check those before use.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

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

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTabIcon;

  @Nullable
  public final ImageView imgTabSelected;

  /**
   * The same object that getRoot returns, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final TextViewCustomView tvTabConversationName;

  /**
   * Null whenever the bound layout lacks this id, as with viewLineTab and viewTabLine.
   */
  @Nullable
  public final View vNewData;

  @Nullable
  public final View viewLineTab;

  @Nullable
  public final View viewTabLine;

  private ItemTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTabIcon,
      @Nullable ImageView imgTabSelected, @NonNull LinearLayout llAction,
      @NonNull RelativeLayout rlTab, @NonNull TextViewCustomView tvTabConversationName,
      @Nullable View vNewData, @Nullable View viewLineTab, @Nullable View viewTabLine) {
    this.rootView = rootView;
    this.imgTabIcon = imgTabIcon;
    this.imgTabSelected = imgTabSelected;
    this.llAction = llAction;
    this.rlTab = rlTab;
    this.tvTabConversationName = tvTabConversationName;
    this.vNewData = vNewData;
    this.viewLineTab = viewLineTab;
    this.viewTabLine = viewTabLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards only on request; attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the three required lookups can break out, so the exception can name only imgTabIcon,
    // rlTab or tvTabConversationName.
    missingId: {
      id = R.id.imgTabIcon;
      ImageView imgTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTabIcon == null) {
        break missingId;
      }

      // Optional; may be null.
      id = R.id.imgTabSelected;
      ImageView imgTabSelected = ViewBindings.findChildViewById(rootView, id);

      // findChildViewById searches only the root's children and never returns the root, so
      // llAction is the root cast directly; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups.
      LinearLayout llAction = (LinearLayout) rootView;

      id = R.id.rlTab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.tvTabConversationName;
      TextViewCustomView tvTabConversationName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabConversationName == null) {
        break missingId;
      }

      // Optional; may be null.
      id = R.id.vNewData;
      // The optional lookups set id but never break, so a missing one is never reported; later
      // required lookups overwrite id before any failure.
      View vNewData = ViewBindings.findChildViewById(rootView, id);

      // Optional; may be null.
      id = R.id.viewLineTab;
      View viewLineTab = ViewBindings.findChildViewById(rootView, id);

      // Optional; may be null.
      id = R.id.viewTabLine;
      View viewTabLine = ViewBindings.findChildViewById(rootView, id);

      return new ItemTabBinding((LinearLayout) rootView, imgTabIcon, imgTabSelected, llAction,
          rlTab, tvTabConversationName, vNewData, viewLineTab, viewTabLine);
    }
    // Turns the id of the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
