/*
 * Binds the notify-send-communication layout: an image and four text views under a LinearLayout
 * root. Two of the text views are TextViewCustomView and two are TextViewSemiBoldCustomView.
 * inflate builds the tree and passes it to bind. bind checks the five children one by one,
 * updating id before each lookup. The first null result stops binding with a NullPointerException
 * that names that ID, so a returned binding never has a null field.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNotifySendCommunicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNotifySendCommunication;

  /**
   * This and tvNotifySendCommunicationContent have the same type, as do the title and view-lead
   * fields, so only the ID used in bind decides which view each field holds.
   */
  @NonNull
  public final TextViewCustomView tvNotifySendCommunication;

  @NonNull
  public final TextViewCustomView tvNotifySendCommunicationContent;

  @NonNull
  public final TextViewSemiBoldCustomView tvNotifySendCommunicationTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvNotifySendCommunicationViewLead;

  private LayoutNotifySendCommunicationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNotifySendCommunication,
      @NonNull TextViewCustomView tvNotifySendCommunication,
      @NonNull TextViewCustomView tvNotifySendCommunicationContent,
      @NonNull TextViewSemiBoldCustomView tvNotifySendCommunicationTitle,
      @NonNull TextViewSemiBoldCustomView tvNotifySendCommunicationViewLead) {
    this.rootView = rootView;
    this.imgNotifySendCommunication = imgNotifySendCommunication;
    this.tvNotifySendCommunication = tvNotifySendCommunication;
    this.tvNotifySendCommunicationContent = tvNotifySendCommunicationContent;
    this.tvNotifySendCommunicationTitle = tvNotifySendCommunicationTitle;
    this.tvNotifySendCommunicationViewLead = tvNotifySendCommunicationViewLead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifySendCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifySendCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root joins parent only through the explicit addView when attachToParent is true. Passing
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_notify_send_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifySendCommunicationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run image first, then text, content, title and view-lead. When more than one
      // view is missing, the error reports the first in this order.
      id = R.id.imgNotifySendCommunication;
      ImageView imgNotifySendCommunication = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifySendCommunication == null) {
        break missingId;
      }

      id = R.id.tvNotifySendCommunication;
      TextViewCustomView tvNotifySendCommunication = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifySendCommunication == null) {
        break missingId;
      }

      id = R.id.tvNotifySendCommunicationContent;
      TextViewCustomView tvNotifySendCommunicationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifySendCommunicationContent == null) {
        break missingId;
      }

      id = R.id.tvNotifySendCommunicationTitle;
      TextViewSemiBoldCustomView tvNotifySendCommunicationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifySendCommunicationTitle == null) {
        break missingId;
      }

      id = R.id.tvNotifySendCommunicationViewLead;
      TextViewSemiBoldCustomView tvNotifySendCommunicationViewLead = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifySendCommunicationViewLead == null) {
        break missingId;
      }

      // The constructor takes two pairs of same-typed views, so the argument order alone keeps
      // each field matched to its ID. The cast requires a LinearLayout root.
      return new LayoutNotifySendCommunicationBinding((LinearLayout) rootView,
          imgNotifySendCommunication, tvNotifySendCommunication, tvNotifySendCommunicationContent,
          tvNotifySendCommunicationTitle, tvNotifySendCommunicationViewLead);
    }
    // id holds the ID whose lookup failed, and getResourceName converts it to a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
