/*
 * Holds view references for the fragment_languages layout and builds them by lookup, without data
 * binding. inflate always inflates detached and then adds the root to the parent itself. bind
 * resolves each child by id: four are optional and may be null, while layoutSearch and llLanguages
 * are required, and a missing one fails with that id's resource name. layoutSearch is wrapped in
 * its own LayoutSearchLocationBinding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLanguagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the inflated layout has no view with this id, so callers must check before use.
   */
  @Nullable
  public final CardView cvContainer;

  @Nullable
  public final ImageView imgBack;

  /**
   * Wraps the included search layout in its own binding, so its children are reached through this
   * field.
   */
  @NonNull
  public final LayoutSearchLocationBinding layoutSearch;

  @NonNull
  public final LinearLayout llLanguages;

  @Nullable
  public final RelativeLayout rlLocationTitle;

  @Nullable
  public final TextViewBoldCustomView tvActionBarTitle;

  private FragmentLanguagesBinding(@NonNull LinearLayout rootView, @Nullable CardView cvContainer,
      @Nullable ImageView imgBack, @NonNull LayoutSearchLocationBinding layoutSearch,
      @NonNull LinearLayout llLanguages, @Nullable RelativeLayout rlLocationTitle,
      @Nullable TextViewBoldCustomView tvActionBarTitle) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.imgBack = imgBack;
    this.layoutSearch = layoutSearch;
    this.llLanguages = llLanguages;
    this.rlLocationTitle = rlLocationTitle;
    this.tvActionBarTitle = tvActionBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind expects; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguagesBinding bind(@NonNull View rootView) {
    // Holds the id of the required view currently being looked up, so a failed lookup can name it
    // after the block.
    int id;
    // Breaking out of this labeled block is the only way to reach the exception below; finding
    // both required views returns from inside it.
    missingId: {
      // optional: not present in every layout variant
      CardView cvContainer = ViewBindings.findChildViewById(rootView, R.id.cvContainer);

      ImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.imgBack);

      id = R.id.layoutSearch;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      LayoutSearchLocationBinding binding_layoutSearch = LayoutSearchLocationBinding.bind(layoutSearch);

      id = R.id.llLanguages;
      LinearLayout llLanguages = ViewBindings.findChildViewById(rootView, id);
      if (llLanguages == null) {
        break missingId;
      }

      RelativeLayout rlLocationTitle = ViewBindings.findChildViewById(rootView, R.id.rlLocationTitle);

      TextViewBoldCustomView tvActionBarTitle = ViewBindings.findChildViewById(rootView, R.id.tvActionBarTitle);

      // The cast requires the root of the layout to be a LinearLayout.
      return new FragmentLanguagesBinding((LinearLayout) rootView, cvContainer, imgBack,
          binding_layoutSearch, llLanguages, rlLocationTitle, tvActionBarTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
