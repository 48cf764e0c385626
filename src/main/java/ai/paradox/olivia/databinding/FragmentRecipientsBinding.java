/*
 * Binds the fragment_recipients layout: a search bar and a title app bar, each wrapped in its own
 * binding class, plus a container and a text view. An inflate overload inflates the layout and
 * passes the root to bind. bind requires all four children. Unlike FragmentOutBoundBinding, a
 * missing included layout here throws instead of leaving a null field. The root is cast to
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRecipientsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding of the included search layout, created by bind from the view with the layoutSearch
   * id.
   */
  @NonNull
  public final LayoutSearchLocationBinding layoutSearch;

  @NonNull
  public final AppBarTitleBinding llInboxHeaderMcHire;

  @NonNull
  public final LinearLayout llRecipients;

  @NonNull
  public final TextViewSemiBoldCustomView tvRecipientsCandidates;

  /**
   * Private, so instances come only from bind, after all four children are found.
   */
  private FragmentRecipientsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSearchLocationBinding layoutSearch,
      @NonNull AppBarTitleBinding llInboxHeaderMcHire, @NonNull LinearLayout llRecipients,
      @NonNull TextViewSemiBoldCustomView tvRecipientsCandidates) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.llInboxHeaderMcHire = llInboxHeaderMcHire;
    this.llRecipients = llRecipients;
    this.tvRecipientsCandidates = tvRecipientsCandidates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so root is the layout's own LinearLayout; parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_recipients, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipientsBinding bind(@NonNull View rootView) {
    // Leaves this block with id set to the first required view that is missing.
    int id;
    // Searches run in the order layoutSearch, llInboxHeaderMcHire, llRecipients,
    // tvRecipientsCandidates. If the first two are found but llRecipients is not, the block exits
    // with id equal to R.id.llRecipients.
    missingId: {
      id = R.id.layoutSearch;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // The include is wrapped only after the null check. Any exception thrown by the nested bind
      // propagates out and ends this method before the later ids are searched.
      LayoutSearchLocationBinding binding_layoutSearch = LayoutSearchLocationBinding.bind(layoutSearch);

      id = R.id.llInboxHeaderMcHire;
      View llInboxHeaderMcHire = ViewBindings.findChildViewById(rootView, id);
      if (llInboxHeaderMcHire == null) {
        break missingId;
      }
      // As with the search layout, the nested bind runs before llRecipients is looked up, so a
      // failure inside it is reported first.
      AppBarTitleBinding binding_llInboxHeaderMcHire = AppBarTitleBinding.bind(llInboxHeaderMcHire);

      id = R.id.llRecipients;
      LinearLayout llRecipients = ViewBindings.findChildViewById(rootView, id);
      if (llRecipients == null) {
        break missingId;
      }

      id = R.id.tvRecipientsCandidates;
      TextViewSemiBoldCustomView tvRecipientsCandidates = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientsCandidates == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentRecipientsBinding((LinearLayout) rootView, binding_layoutSearch,
          binding_llInboxHeaderMcHire, llRecipients, tvRecipientsCandidates);
    }
    // This is reached only through a break. It converts the id left in id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
