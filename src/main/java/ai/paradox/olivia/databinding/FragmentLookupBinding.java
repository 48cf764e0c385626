/*
 * Binds fragment_lookup, holding a RecyclerView, two text views and a nested binding for the
 * banner view. inflate produces the tree and bind resolves the children in order. Three of them
 * are required and throw when absent. The banner is optional, so the binding may hold null in that
 * field.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLookupBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rCVActionLookup;

  /**
   * Nullable because bind tolerates a missing banner, so callers must check it before use.
   */
  @Nullable
  public final AppBarViewAsUserBinding rlActionLookupBanner;

  @NonNull
  public final TextViewCustomView tvActionLookupIP;

  @NonNull
  public final TextViewCustomView tvActionLookupTitle;

  private FragmentLookupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rCVActionLookup,
      @Nullable AppBarViewAsUserBinding rlActionLookupBanner,
      @NonNull TextViewCustomView tvActionLookupIP,
      @NonNull TextViewCustomView tvActionLookupTitle) {
    this.rootView = rootView;
    this.rCVActionLookup = rCVActionLookup;
    this.rlActionLookupBanner = rlActionLookupBanner;
    this.tvActionLookupIP = tvActionLookupIP;
    this.tvActionLookupTitle = tvActionLookupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and parent is used only for layout parameters. The
    // addView below attaches only when asked, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it below.
    int id;
    missingId: {
      // The first required view missing in this order is the one named in the exception.
      id = R.id.rCVActionLookup;
      RecyclerView rCVActionLookup = ViewBindings.findChildViewById(rootView, id);
      if (rCVActionLookup == null) {
        break missingId;
      }

      id = R.id.rlActionLookupBanner;
      // Unlike the other lookups, a missing banner does not break out. The binding simply stays
      // null, and id is overwritten by the next lookup, so this id never reaches the error
      // message.
      View rlActionLookupBanner = ViewBindings.findChildViewById(rootView, id);
      AppBarViewAsUserBinding binding__rlActionLookupBanner = null;
      if (rlActionLookupBanner != null) {
        // The found view is wrapped in its own binding class, so callers reach the banner's
        // contents through that nested binding.
        binding__rlActionLookupBanner = AppBarViewAsUserBinding.bind(rlActionLookupBanner);
      }

      id = R.id.tvActionLookupIP;
      TextViewCustomView tvActionLookupIP = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLookupIP == null) {
        break missingId;
      }

      id = R.id.tvActionLookupTitle;
      TextViewCustomView tvActionLookupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLookupTitle == null) {
        break missingId;
      }

      return new FragmentLookupBinding((RelativeLayout) rootView, rCVActionLookup,
          binding__rlActionLookupBanner, tvActionLookupIP, tvActionLookupTitle);
    }
    // Builds the message from the resource name of the last id tried, for example one ending in
    // id/tvActionLookupIP.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
