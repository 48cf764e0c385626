/*
 * Binds the fragment_watch layout to typed fields. bind finds three included layouts (a header, a
 * footer action bar and a search bar) and wraps each in its own nested binding. It also finds a
 * RecyclerView and an empty-state text, and these five are required. A content LinearLayout is
 * looked up too, but it may be absent and is then stored as null. The root is kept as a plain
 * View, so bind accepts any root type without a cast.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWatchBinding implements ViewBinding {
  /**
   * Held as plain View, so getRoot returns View and callers needing a ViewGroup must cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarOfferBinding layoutHeader;

  @NonNull
  public final FooterButtonActionBinding llAction;

  @NonNull
  public final LayoutSearchNoBorderHorizontalBinding llSearch;

  /**
   * Nullable because bind stores whatever the lookup returns, with no check.
   */
  @Nullable
  public final LinearLayout lnContent;

  @NonNull
  public final RecyclerView rcvWatcher;

  @NonNull
  public final TextViewSemiBoldCustomView tvEmpty;

  private FragmentWatchBinding(@NonNull View rootView, @NonNull AppBarOfferBinding layoutHeader,
      @NonNull FooterButtonActionBinding llAction,
      @NonNull LayoutSearchNoBorderHorizontalBinding llSearch, @Nullable LinearLayout lnContent,
      @NonNull RecyclerView rcvWatcher, @NonNull TextViewSemiBoldCustomView tvEmpty) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.llAction = llAction;
    this.llSearch = llSearch;
    this.lnContent = lnContent;
    this.rcvWatcher = rcvWatcher;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the view that failed. For example, with all
    // three includes present but no rcvWatcher, the error names rcvWatcher.
    int id;
    missingId: {
      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Each included root is wrapped only after its null check, so the nested bind calls never
      // receive null.
      AppBarOfferBinding binding_layoutHeader = AppBarOfferBinding.bind(layoutHeader);

      id = R.id.llAction;
      View llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }
      FooterButtonActionBinding binding_llAction = FooterButtonActionBinding.bind(llAction);

      id = R.id.llSearch;
      View llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }
      LayoutSearchNoBorderHorizontalBinding binding_llSearch = LayoutSearchNoBorderHorizontalBinding.bind(llSearch);

      // The content container is optional in this layout
      id = R.id.lnContent;
      // With no null check, an absent lnContent still lets binding finish, and id moves on to
      // rcvWatcher before any break can report it.
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rcvWatcher;
      RecyclerView rcvWatcher = ViewBindings.findChildViewById(rootView, id);
      if (rcvWatcher == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextViewSemiBoldCustomView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // rootView is passed uncast, unlike a layout whose root field has a concrete type, so no
      // ClassCastException is possible here.
      return new FragmentWatchBinding(rootView, binding_layoutHeader, binding_llAction,
          binding_llSearch, lnContent, rcvWatcher, tvEmpty);
    }
    // Only reached after a break; the message names the view as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
