/*
 * Wraps the item_chip_new_campaign layout: a RelativeLayout root holding three LinearLayout
 * containers and four text views, each exposed as a final field. Both inflate overloads parse the
 * layout and pass the root to bind. bind finds all seven children in a fixed order and throws on
 * the first one that is absent. No field here aliases the root; it is reachable only through
 * getRoot.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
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

public final class ItemChipNewCampaignBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so callers of getRoot get that type without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llChipCampaignContent;

  @NonNull
  public final LinearLayout llChipCampaignNameNew;

  @NonNull
  public final TextViewCustomView tvChipCampaignAge;

  @NonNull
  public final TextViewBoldCustomView tvChipCampaignName;

  @NonNull
  public final TextViewCustomView tvChipCampaignPhoneMail;

  @NonNull
  public final TextViewSemiBoldCustomView tvIChipCampaignName;

  /**
   * Private: instances come only from bind, after every view argument has been checked non-null.
   */
  private ItemChipNewCampaignBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llChipCampaignContent,
      @NonNull LinearLayout llChipCampaignNameNew, @NonNull TextViewCustomView tvChipCampaignAge,
      @NonNull TextViewBoldCustomView tvChipCampaignName,
      @NonNull TextViewCustomView tvChipCampaignPhoneMail,
      @NonNull TextViewSemiBoldCustomView tvIChipCampaignName) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.llChipCampaignContent = llChipCampaignContent;
    this.llChipCampaignNameNew = llChipCampaignNameNew;
    this.tvChipCampaignAge = tvChipCampaignAge;
    this.tvChipCampaignName = tvChipCampaignName;
    this.tvChipCampaignPhoneMail = tvChipCampaignPhoneMail;
    this.tvIChipCampaignName = tvIChipCampaignName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipNewCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipNewCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here regardless; the addView below attaches the root when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_chip_new_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipNewCampaignBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // failed; lookups after the failing one never run.
    missingId: {
      // If linearLayout is absent the later six are not checked, and the message reports
      // linearLayout even when others are missing too.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llChipCampaignContent;
      LinearLayout llChipCampaignContent = ViewBindings.findChildViewById(rootView, id);
      if (llChipCampaignContent == null) {
        break missingId;
      }

      id = R.id.llChipCampaignNameNew;
      LinearLayout llChipCampaignNameNew = ViewBindings.findChildViewById(rootView, id);
      if (llChipCampaignNameNew == null) {
        break missingId;
      }

      id = R.id.tvChipCampaignAge;
      TextViewCustomView tvChipCampaignAge = ViewBindings.findChildViewById(rootView, id);
      if (tvChipCampaignAge == null) {
        break missingId;
      }

      id = R.id.tvChipCampaignName;
      TextViewBoldCustomView tvChipCampaignName = ViewBindings.findChildViewById(rootView, id);
      if (tvChipCampaignName == null) {
        break missingId;
      }

      id = R.id.tvChipCampaignPhoneMail;
      TextViewCustomView tvChipCampaignPhoneMail = ViewBindings.findChildViewById(rootView, id);
      if (tvChipCampaignPhoneMail == null) {
        break missingId;
      }

      id = R.id.tvIChipCampaignName;
      TextViewSemiBoldCustomView tvIChipCampaignName = ViewBindings.findChildViewById(rootView, id);
      if (tvIChipCampaignName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all seven lookups succeed, so a root
      // of another type passes every check and then fails with ClassCastException.
      return new ItemChipNewCampaignBinding((RelativeLayout) rootView, linearLayout,
          llChipCampaignContent, llChipCampaignNameNew, tvChipCampaignAge, tvChipCampaignName,
          tvChipCampaignPhoneMail, tvIChipCampaignName);
    }
    // getResourceName returns the package:type/entry form, so a missing tvChipCampaignAge yields a
    // message ending in :id/tvChipCampaignAge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
