/*
 * Binds the custom_control_bar_view layout to typed fields under a ConstraintLayout root. Six
 * lookups are required and nine are optional. Optional views that are absent from the inflated
 * hierarchy are stored as null rather than causing a failure. The view with id llLastImportedData
 * is not stored as a View; it is wrapped in its own LayoutLastImportedDataBinding. inflate creates
 * the layout and delegates to bind, which walks the ids in field order, stops at the first missing
 * required one, and otherwise passes everything to the private constructor.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxCustomView;
import ai.paradox.olivia.custom.CustomHeaderView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.model.myjob.SearchBarCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomControlBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxCustomView cbCheckbox;

  @Nullable
  public final CustomHeaderView chvHeader;

  @Nullable
  public final ConstraintLayout ctlAction;

  @Nullable
  public final ImageView imgChangeTableView;

  @Nullable
  public final ImageView imgFilter;

  @Nullable
  public final ImageView imgMore;

  /**
   * Holds a nested binding rather than a View; that binding's root is the view found under
   * R.id.llLastImportedData.
   */
  @NonNull
  public final LayoutLastImportedDataBinding llLastImportedData;

  @Nullable
  public final LinearLayout lnExport;

  @Nullable
  public final LinearLayout lnNavigationTools;

  @NonNull
  public final LinearLayout lnSendCommunication;

  @NonNull
  public final SearchBarCustomView sbcvSearch;

  @NonNull
  public final TextViewSemiBoldCustomView tvCountData;

  @Nullable
  public final TextViewSemiBoldCustomView tvCountFilter;

  @Nullable
  public final TextViewSemiBoldCustomView tvNavigationName;

  @NonNull
  public final TextViewSemiBoldCustomView tvSendCommunication;

  private CustomControlBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxCustomView cbCheckbox, @Nullable CustomHeaderView chvHeader,
      @Nullable ConstraintLayout ctlAction, @Nullable ImageView imgChangeTableView,
      @Nullable ImageView imgFilter, @Nullable ImageView imgMore,
      @NonNull LayoutLastImportedDataBinding llLastImportedData, @Nullable LinearLayout lnExport,
      @Nullable LinearLayout lnNavigationTools, @NonNull LinearLayout lnSendCommunication,
      @NonNull SearchBarCustomView sbcvSearch, @NonNull TextViewSemiBoldCustomView tvCountData,
      @Nullable TextViewSemiBoldCustomView tvCountFilter,
      @Nullable TextViewSemiBoldCustomView tvNavigationName,
      @NonNull TextViewSemiBoldCustomView tvSendCommunication) {
    this.rootView = rootView;
    this.cbCheckbox = cbCheckbox;
    this.chvHeader = chvHeader;
    this.ctlAction = ctlAction;
    this.imgChangeTableView = imgChangeTableView;
    this.imgFilter = imgFilter;
    this.imgMore = imgMore;
    this.llLastImportedData = llLastImportedData;
    this.lnExport = lnExport;
    this.lnNavigationTools = lnNavigationTools;
    this.lnSendCommunication = lnSendCommunication;
    this.sbcvSearch = sbcvSearch;
    this.tvCountData = tvCountData;
    this.tvCountFilter = tvCountFilter;
    this.tvNavigationName = tvNavigationName;
    this.tvSendCommunication = tvSendCommunication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomControlBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomControlBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root instead of the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_control_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomControlBarViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view; optional views may be null.
    int id;
    // Required and optional lookups interleave in field order. Only required ones assign id, so an
    // optional lookup leaves id holding the last required id checked, and a later failure still
    // reports the right view.
    missingId: {
      id = R.id.cbCheckbox;
      CheckBoxCustomView cbCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckbox == null) {
        break missingId;
      }

      // Optional lookups never break out: a missing chvHeader just yields null, which the
      // constructor accepts.
      CustomHeaderView chvHeader = ViewBindings.findChildViewById(rootView, R.id.chvHeader);

      ConstraintLayout ctlAction = ViewBindings.findChildViewById(rootView, R.id.ctlAction);

      ImageView imgChangeTableView = ViewBindings.findChildViewById(rootView, R.id.imgChangeTableView);

      ImageView imgFilter = ViewBindings.findChildViewById(rootView, R.id.imgFilter);

      ImageView imgMore = ViewBindings.findChildViewById(rootView, R.id.imgMore);

      // Found as a plain View first, because it is handed to the nested binding rather than stored
      // directly.
      id = R.id.llLastImportedData;
      View llLastImportedData = ViewBindings.findChildViewById(rootView, id);
      if (llLastImportedData == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws leaves this
      // method before lnSendCommunication and later views are checked.
      LayoutLastImportedDataBinding binding_llLastImportedData = LayoutLastImportedDataBinding.bind(llLastImportedData);

      LinearLayout lnExport = ViewBindings.findChildViewById(rootView, R.id.lnExport);

      LinearLayout lnNavigationTools = ViewBindings.findChildViewById(rootView, R.id.lnNavigationTools);

      id = R.id.lnSendCommunication;
      LinearLayout lnSendCommunication = ViewBindings.findChildViewById(rootView, id);
      if (lnSendCommunication == null) {
        break missingId;
      }

      id = R.id.sbcvSearch;
      SearchBarCustomView sbcvSearch = ViewBindings.findChildViewById(rootView, id);
      if (sbcvSearch == null) {
        break missingId;
      }

      id = R.id.tvCountData;
      TextViewSemiBoldCustomView tvCountData = ViewBindings.findChildViewById(rootView, id);
      if (tvCountData == null) {
        break missingId;
      }

      // Optional like the earlier ones; if tvCountFilter is absent, checking still continues to
      // tvSendCommunication.
      TextViewSemiBoldCustomView tvCountFilter = ViewBindings.findChildViewById(rootView, R.id.tvCountFilter);

      TextViewSemiBoldCustomView tvNavigationName = ViewBindings.findChildViewById(rootView, R.id.tvNavigationName);

      id = R.id.tvSendCommunication;
      TextViewSemiBoldCustomView tvSendCommunication = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCommunication == null) {
        break missingId;
      }

      // Reached only when all six required lookups succeed. Optional arguments may be null here,
      // and the root must be a ConstraintLayout for the cast.
      return new CustomControlBarViewBinding((ConstraintLayout) rootView, cbCheckbox, chvHeader,
          ctlAction, imgChangeTableView, imgFilter, imgMore, binding_llLastImportedData, lnExport,
          lnNavigationTools, lnSendCommunication, sbcvSearch, tvCountData, tvCountFilter,
          tvNavigationName, tvSendCommunication);
    }
    // For example, with sbcvSearch missing, id was last set to R.id.sbcvSearch, so the message
    // names it regardless of how many optional views were null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
