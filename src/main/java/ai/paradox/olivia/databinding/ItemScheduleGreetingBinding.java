/*
 * Gives callers typed access to the five child views of the item_schedule_greeting layout: the
 * logo, loading image, chat bubble, item container and message text. Both inflate overloads end in
 * bind, which looks up each child id in a fixed order and calls the private constructor only after
 * every lookup succeeds. Because of that order, every public field of a returned object is
 * non-null. getRoot returns the same view object that bind received.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.bubblechat.BubbleLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for an item in a schedule greeting.
 * The root view is a RelativeLayout; bind() throws a NullPointerException
 * naming the first required child view that is missing.
 */
public final class ItemScheduleGreetingBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout, so a root of any other type fails
   * with ClassCastException before an object exists.
   */
  private final RelativeLayout rootView;

  public final CircleImageView imgItemScheduleAILogo;

  public final ImageView imgLoading;

  public final BubbleLayout layoutChatAI;

  public final LinearLayout llItemSchedule;

  public final TextViewCustomView tvItemScheduleMessage;

  private ItemScheduleGreetingBinding(RelativeLayout rootView,
      CircleImageView imgItemScheduleAILogo, ImageView imgLoading,
      BubbleLayout layoutChatAI, LinearLayout llItemSchedule,
      TextViewCustomView tvItemScheduleMessage) {
    this.rootView = rootView;
    this.imgItemScheduleAILogo = imgItemScheduleAILogo;
    this.imgLoading = imgLoading;
    this.layoutChatAI = layoutChatAI;
    this.llItemSchedule = llItemSchedule;
    this.tvItemScheduleMessage = tvItemScheduleMessage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemScheduleGreetingBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static ItemScheduleGreetingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand, so the result
    // is the inflated root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_schedule_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemScheduleGreetingBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Each failed lookup leaves this block with id still holding that view's id. If both
    // imgLoading and llItemSchedule were absent, only imgLoading would be reported, because it is
    // checked first.
    missingId: {
      id = R.id.imgItemScheduleAILogo;
      CircleImageView imgItemScheduleAILogo = ViewBindings.findChildViewById(rootView, id);
      if (imgItemScheduleAILogo == null) {
        break missingId;
      }

      id = R.id.imgLoading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.layoutChatAI;
      BubbleLayout layoutChatAI = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatAI == null) {
        break missingId;
      }

      id = R.id.llItemSchedule;
      LinearLayout llItemSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llItemSchedule == null) {
        break missingId;
      }

      id = R.id.tvItemScheduleMessage;
      TextViewCustomView tvItemScheduleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvItemScheduleMessage == null) {
        break missingId;
      }

      return new ItemScheduleGreetingBinding((RelativeLayout) rootView, imgItemScheduleAILogo,
          imgLoading, layoutChatAI, llItemSchedule, tvItemScheduleMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
