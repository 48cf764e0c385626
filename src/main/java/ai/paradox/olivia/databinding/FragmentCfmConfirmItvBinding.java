/*
 * Binds the views of the fragment_cfm_confirm_itv layout to typed fields. The inflate overloads
 * build the view tree and hand its root to bind, which resolves six required children and two
 * optional footers by id. bind returns an immutable holder, or throws an exception naming the
 * first required view it could not find. The phone footer, when present, is wrapped in its own
 * FooterSchedulingBinding, so its children are reached through that nested object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.FooterAppBar;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCfmConfirmItvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout glItvInfo;

  @NonNull
  public final View headerViewLine;

  @NonNull
  public final AppCompatImageView imgConfirmItv;

  @NonNull
  public final PhoneHeaderChildView itemHeader;

  /**
   * Null unless the inflated variant contains itemPhoneFooter, in which case it holds a nested
   * binding over that footer.
   */
  @Nullable
  public final FooterSchedulingBinding itemPhoneFooter;

  /**
   * Null unless an itemTabletFooter view is found; it stays a plain view, not a binding.
   */
  @Nullable
  public final FooterAppBar itemTabletFooter;

  @NonNull
  public final CardView llConfirmItvContent;

  @NonNull
  public final TextViewSemiBoldCustomView tvConfirmItv;

  private FragmentCfmConfirmItvBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout glItvInfo, @NonNull View headerViewLine,
      @NonNull AppCompatImageView imgConfirmItv, @NonNull PhoneHeaderChildView itemHeader,
      @Nullable FooterSchedulingBinding itemPhoneFooter, @Nullable FooterAppBar itemTabletFooter,
      @NonNull CardView llConfirmItvContent, @NonNull TextViewSemiBoldCustomView tvConfirmItv) {
    this.rootView = rootView;
    this.glItvInfo = glItvInfo;
    this.headerViewLine = headerViewLine;
    this.imgConfirmItv = imgConfirmItv;
    this.itemHeader = itemHeader;
    this.itemPhoneFooter = itemPhoneFooter;
    this.itemTabletFooter = itemTabletFooter;
    this.llConfirmItvContent = llConfirmItvContent;
    this.tvConfirmItv = tvConfirmItv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCfmConfirmItvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCfmConfirmItvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done separately by addView, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cfm_confirm_itv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCfmConfirmItvBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break reports exactly the view that
    // was missing. Lookups go in alphabetical order: with both imgConfirmItv and tvConfirmItv
    // missing, the exception names imgConfirmItv and tvConfirmItv is never searched for.
    missingId: {
      id = R.id.glItvInfo;
      GridLayout glItvInfo = ViewBindings.findChildViewById(rootView, id);
      if (glItvInfo == null) {
        break missingId;
      }

      id = R.id.headerViewLine;
      View headerViewLine = ViewBindings.findChildViewById(rootView, id);
      if (headerViewLine == null) {
        break missingId;
      }

      id = R.id.imgConfirmItv;
      AppCompatImageView imgConfirmItv = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmItv == null) {
        break missingId;
      }

      id = R.id.itemHeader;
      PhoneHeaderChildView itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      // Phone and tablet footers are optional; only one of them exists per layout variant.
      View itemPhoneFooter = ViewBindings.findChildViewById(rootView, R.id.itemPhoneFooter);
      // The footer lookups skip the id variable, so a layout without either footer still binds
      // successfully.
      FooterSchedulingBinding itemPhoneFooterBinding = null;
      if (itemPhoneFooter != null) {
        itemPhoneFooterBinding = FooterSchedulingBinding.bind(itemPhoneFooter);
      }

      FooterAppBar itemTabletFooter = ViewBindings.findChildViewById(rootView, R.id.itemTabletFooter);

      id = R.id.llConfirmItvContent;
      CardView llConfirmItvContent = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmItvContent == null) {
        break missingId;
      }

      id = R.id.tvConfirmItv;
      TextViewSemiBoldCustomView tvConfirmItv = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmItv == null) {
        break missingId;
      }

      // Runs only when all six required views resolved; the footer arguments may be null.
      return new FragmentCfmConfirmItvBinding((ConstraintLayout) rootView, glItvInfo,
          headerViewLine, imgConfirmItv, itemHeader, itemPhoneFooterBinding, itemTabletFooter,
          llConfirmItvContent, tvConfirmItv);
    }
    // Resolves the numeric id to a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
