/*
 * Binds the item_chat_job_search layout, a RelativeLayout root with one image and three text
 * views, so callers reach each through a typed field. Either inflate overload inflates the layout
 * and passes the root to bind. bind resolves the children in a fixed order, reuses the root for
 * llJobSearch, and constructs the object only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatJobSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgJobSearch;

  /**
   * Refers to the root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout llJobSearch;

  @NonNull
  public final TextViewCustomView tvJobSearchName;

  @NonNull
  public final TextViewCustomView tvJobSearchTitle;

  @NonNull
  public final TextViewCustomView tvJobSearchView;

  private ItemChatJobSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgJobSearch, @NonNull RelativeLayout llJobSearch,
      @NonNull TextViewCustomView tvJobSearchName, @NonNull TextViewCustomView tvJobSearchTitle,
      @NonNull TextViewCustomView tvJobSearchView) {
    this.rootView = rootView;
    this.imgJobSearch = imgJobSearch;
    this.llJobSearch = llJobSearch;
    this.tvJobSearchName = tvJobSearchName;
    this.tvJobSearchTitle = tvJobSearchTitle;
    this.tvJobSearchView = tvJobSearchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatJobSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_chat_job_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatJobSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup sets id before checking, so after any break the message can name the exact view
    // that failed.
    missingId: {
      id = R.id.imgJobSearch;
      ImageView imgJobSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgJobSearch == null) {
        break missingId;
      }

      // The root is assigned without a lookup and id keeps R.id.imgJobSearch; a root that is not a
      // RelativeLayout throws a ClassCastException before the text lookups.
      RelativeLayout llJobSearch = (RelativeLayout) rootView;

      id = R.id.tvJobSearchName;
      TextViewCustomView tvJobSearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobSearchName == null) {
        break missingId;
      }

      // If both title and view text are absent, this lookup breaks first, so only tvJobSearchTitle
      // is named.
      id = R.id.tvJobSearchTitle;
      TextViewCustomView tvJobSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobSearchTitle == null) {
        break missingId;
      }

      id = R.id.tvJobSearchView;
      TextViewCustomView tvJobSearchView = ViewBindings.findChildViewById(rootView, id);
      if (tvJobSearchView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root appears twice, as rootView
      // and as llJobSearch.
      return new ItemChatJobSearchBinding((RelativeLayout) rootView, imgJobSearch, llJobSearch,
          tvJobSearchName, tvJobSearchTitle, tvJobSearchView);
    }
    // For example, a missing tvJobSearchView gives the message Missing required view with ID:
    // <package>:id/tvJobSearchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
