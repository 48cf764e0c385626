/*
 * Binds the fragment_campaign_languages layout, whose root is a LinearLayout, to typed fields.
 * inflate creates the tree unattached, optionally adds it to a parent, and calls bind. bind finds
 * two included sections, wraps each in its own binding type, then finds llLanguages. Any absent id
 * stops binding with a NullPointerException naming it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCampaignLanguagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemCampaignFilterDetailBinding layoutLanguageSelectAll;

  @NonNull
  public final LayoutSearchLocationBinding layoutSearch;

  /**
   * Refers to the same object as rootView: bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout llCampaignLanguages;

  @NonNull
  public final LinearLayout llLanguages;

  private FragmentCampaignLanguagesBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCampaignFilterDetailBinding layoutLanguageSelectAll,
      @NonNull LayoutSearchLocationBinding layoutSearch,
      @NonNull LinearLayout llCampaignLanguages, @NonNull LinearLayout llLanguages) {
    this.rootView = rootView;
    this.layoutLanguageSelectAll = layoutLanguageSelectAll;
    this.layoutSearch = layoutSearch;
    this.llCampaignLanguages = llCampaignLanguages;
    this.llLanguages = llLanguages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned directly because attach is false; attaching, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_campaign_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignLanguagesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.layoutLanguageSelectAll;
      View layoutLanguageSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguageSelectAll == null) {
        break missingId;
      }
      // The include is first found as a plain View, so a missing include reports its own id; only
      // then is it wrapped by its binding type.
      ItemCampaignFilterDetailBinding binding_layoutLanguageSelectAll = ItemCampaignFilterDetailBinding.bind(layoutLanguageSelectAll);

      id = R.id.layoutSearch;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      LayoutSearchLocationBinding binding_layoutSearch = LayoutSearchLocationBinding.bind(layoutSearch);

      // Taken from the root rather than searched for, because findChildViewById looks only at
      // descendants and would not match the root's own id.
      LinearLayout llCampaignLanguages = (LinearLayout) rootView;

      id = R.id.llLanguages;
      LinearLayout llLanguages = ViewBindings.findChildViewById(rootView, id);
      if (llLanguages == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llCampaignLanguages, so both fields point at
      // one LinearLayout.
      return new FragmentCampaignLanguagesBinding((LinearLayout) rootView,
          binding_layoutLanguageSelectAll, binding_layoutSearch, llCampaignLanguages, llLanguages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
