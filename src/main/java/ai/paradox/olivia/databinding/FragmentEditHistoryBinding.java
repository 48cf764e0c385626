/*
 * Binds the fragment_edit_history layout, which includes two nested layouts wrapped in their own
 * binding classes, plus a RecyclerView and an empty-data label. bind finds each included layout's
 * root by id and passes it to that layout's bind, then looks up the remaining views. Any missing
 * id ends in a NullPointerException naming it. Unlike the other fields, rlContent is not looked up
 * but taken from the root itself.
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

public final class FragmentEditHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object for the included header rather than a view; its own fields give access to the
   * header's views.
   */
  @NonNull
  public final AppBarOfferBinding appBarHeader;

  @NonNull
  public final FooterOneButtonSaveBinding layoutFooter;

  /**
   * Refers to the same object as getRoot(), so changes made through either one affect the same
   * view.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvEditHistory;

  @NonNull
  public final TextViewCustomView tvEmptyData;

  private FragmentEditHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarOfferBinding appBarHeader, @NonNull FooterOneButtonSaveBinding layoutFooter,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvEditHistory,
      @NonNull TextViewCustomView tvEmptyData) {
    this.rootView = rootView;
    this.appBarHeader = appBarHeader;
    this.layoutFooter = layoutFooter;
    this.rlContent = rlContent;
    this.rvEditHistory = rvEditHistory;
    this.tvEmptyData = tvEmptyData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarHeader;
      View appBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (appBarHeader == null) {
        break missingId;
      }
      // The include root is found and null-checked first, so a missing include reports its own id
      // before the nested bind runs.
      AppBarOfferBinding binding_appBarHeader = AppBarOfferBinding.bind(appBarHeader);

      id = R.id.layoutFooter;
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // Same two-step pattern as the header: locate the include root by id, then wrap it in its
      // own binding.
      FooterOneButtonSaveBinding binding_layoutFooter = FooterOneButtonSaveBinding.bind(layoutFooter);

      // The root view itself is the content container
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // Needs no null check of its own for rlContent above, so id goes straight from layoutFooter
      // to this lookup.
      id = R.id.rvEditHistory;
      RecyclerView rvEditHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvEditHistory == null) {
        break missingId;
      }

      id = R.id.tvEmptyData;
      TextViewCustomView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once, through rlContent, as the content
      // field.
      return new FragmentEditHistoryBinding((RelativeLayout) rootView, binding_appBarHeader,
          binding_layoutFooter, rlContent, rvEditHistory, tvEmptyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
