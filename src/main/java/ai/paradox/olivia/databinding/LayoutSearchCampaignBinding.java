/*
 * Binds the campaign search bar: a RelativeLayout root with an EditTextWhiteCustomView and two
 * ImageViews. inflate builds the tree. bind resolves the three children by id in a fixed order,
 * then either returns a binding holding them or throws, naming the first one missing. Unlike the
 * other search bindings here, no field aliases the root, so the root is reached only through
 * getRoot.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchCampaignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWhiteCustomView edtCampaignSearch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgCampaignSearchClear;

  private LayoutSearchCampaignBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWhiteCustomView edtCampaignSearch, @NonNull ImageView imageView,
      @NonNull ImageView imgCampaignSearchClear) {
    this.rootView = rootView;
    this.edtCampaignSearch = edtCampaignSearch;
    this.imageView = imageView;
    this.imgCampaignSearchClear = imgCampaignSearchClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; attaching happens only in the addView below, which
    // fails if parent is null.
    View root = inflater.inflate(R.layout.layout_search_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCampaignBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // id is set before every search, so a break leaves it naming the first missing child. With
    // imageView absent, for example, the message names imageView and imgCampaignSearchClear is
    // never searched.
    missingId: {
      id = R.id.edtCampaignSearch;
      EditTextWhiteCustomView edtCampaignSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtCampaignSearch == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgCampaignSearchClear;
      ImageView imgCampaignSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignSearchClear == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-RelativeLayout root throws ClassCastException
      // instead of the missing-view error.
      return new LayoutSearchCampaignBinding((RelativeLayout) rootView, edtCampaignSearch,
          imageView, imgCampaignSearchClear);
    }
    // Turns the id saved at the failing step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
