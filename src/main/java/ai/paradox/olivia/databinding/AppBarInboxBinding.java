/*
 * Holds typed references to the five required child views of the app_bar_inbox layout, whose root
 * is a LinearLayout. An instance is always created through bind, either directly on an existing
 * view or after one of the inflate overloads builds the layout. bind looks each id up beneath the
 * root in declaration order and throws NullPointerException naming the first id that is absent.
 * Otherwise it passes all five views to the private constructor.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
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

/**
 * Fields are final and assigned once in the constructor, so a binding keeps pointing at the views
 * it found even if the hierarchy changes later.
 */
public final class AppBarInboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogoInbox;

  @NonNull
  public final LinearLayout llNumberCountBarInbox;

  @NonNull
  public final LinearLayout llRightBarInbox;

  @NonNull
  public final TextViewBoldCustomView tvMenuNumberBarInbox;

  @NonNull
  public final TextViewSemiBoldCustomView tvShowNameMenuInbox;

  private AppBarInboxBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogoInbox,
      @NonNull LinearLayout llNumberCountBarInbox, @NonNull LinearLayout llRightBarInbox,
      @NonNull TextViewBoldCustomView tvMenuNumberBarInbox,
      @NonNull TextViewSemiBoldCustomView tvShowNameMenuInbox) {
    this.rootView = rootView;
    this.imgLogoInbox = imgLogoInbox;
    this.llNumberCountBarInbox = llNumberCountBarInbox;
    this.llRightBarInbox = llRightBarInbox;
    this.tvMenuNumberBarInbox = tvMenuNumberBarInbox;
    this.tvShowNameMenuInbox = tvShowNameMenuInbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and its root has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.app_bar_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root has already been added to the parent, and it stays
    // there if bind throws.
    return bind(root);
  }

  @NonNull
  public static AppBarInboxBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgLogoInbox;
      ImageView imgLogoInbox = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoInbox == null) {
        break missingId;
      }

      id = R.id.llNumberCountBarInbox;
      LinearLayout llNumberCountBarInbox = ViewBindings.findChildViewById(rootView, id);
      if (llNumberCountBarInbox == null) {
        break missingId;
      }

      id = R.id.llRightBarInbox;
      LinearLayout llRightBarInbox = ViewBindings.findChildViewById(rootView, id);
      if (llRightBarInbox == null) {
        break missingId;
      }

      id = R.id.tvMenuNumberBarInbox;
      TextViewBoldCustomView tvMenuNumberBarInbox = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuNumberBarInbox == null) {
        break missingId;
      }

      id = R.id.tvShowNameMenuInbox;
      TextViewSemiBoldCustomView tvShowNameMenuInbox = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNameMenuInbox == null) {
        break missingId;
      }

      // Reaching this point means all five lookups returned non-null, which is what the @NonNull
      // fields promise.
      return new AppBarInboxBinding((LinearLayout) rootView, imgLogoInbox, llNumberCountBarInbox,
          llRightBarInbox, tvMenuNumberBarInbox, tvShowNameMenuInbox);
    }
    // id still holds the value assigned just before the failing lookup; for example,
    // R.id.llRightBarInbox if the first two views exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
