/*
 * Binds the fragment_ev_db_event_status layout. It holds a status image and text, three included
 * countdown views each wrapped in its own LayoutTimeCountDownBinding, and two optional views that
 * may be absent. bind looks up children in field order and throws a NullPointerException for the
 * first missing required one, but leaves ctlCountDown and tvDes null when they are absent. The
 * root is kept as a plain View, so no cast constrains its type. inflate builds the tree and passes
 * its root to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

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

public final class FragmentEvDbEventStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the layout lacks it; the countdown bindings are still required and bound either way.
   */
  @Nullable
  public final ConstraintLayout ctlCountDown;

  @NonNull
  public final ImageView imgStatus;

  /**
   * llDays, llHours and llMin share one binding type but are three separate objects, each created
   * by its own bind call on a different included view.
   */
  @NonNull
  public final LayoutTimeCountDownBinding llDays;

  @NonNull
  public final LayoutTimeCountDownBinding llHours;

  @NonNull
  public final LayoutTimeCountDownBinding llMin;

  @NonNull
  public final LinearLayout lnStatus;

  /**
   * Optional; may be null, so callers must check before use.
   */
  @Nullable
  public final TextViewSemiBoldCustomView tvDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvStatus;

  private FragmentEvDbEventStatusBinding(@NonNull View rootView,
      @Nullable ConstraintLayout ctlCountDown, @NonNull ImageView imgStatus,
      @NonNull LayoutTimeCountDownBinding llDays, @NonNull LayoutTimeCountDownBinding llHours,
      @NonNull LayoutTimeCountDownBinding llMin, @NonNull LinearLayout lnStatus,
      @Nullable TextViewSemiBoldCustomView tvDes, @NonNull TextViewSemiBoldCustomView tvStatus) {
    this.rootView = rootView;
    this.ctlCountDown = ctlCountDown;
    this.imgStatus = imgStatus;
    this.llDays = llDays;
    this.llHours = llHours;
    this.llMin = llMin;
    this.lnStatus = lnStatus;
    this.tvDes = tvDes;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvDbEventStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvDbEventStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ev_db_event_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvDbEventStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ctlCountDown is looked up before id is first assigned. This cannot misreport, because only
    // required lookups can break, and each of them sets id first.
    missingId: {
      // Optional view: absent in some layout variants
      ConstraintLayout ctlCountDown = ViewBindings.findChildViewById(rootView, R.id.ctlCountDown);

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.llDays;
      View llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }
      // Each included view is wrapped right after its null check, so a wrapper is only ever built
      // from a view that was found.
      LayoutTimeCountDownBinding binding_llDays = LayoutTimeCountDownBinding.bind(llDays);

      id = R.id.llHours;
      View llHours = ViewBindings.findChildViewById(rootView, id);
      if (llHours == null) {
        break missingId;
      }
      LayoutTimeCountDownBinding binding_llHours = LayoutTimeCountDownBinding.bind(llHours);

      id = R.id.llMin;
      View llMin = ViewBindings.findChildViewById(rootView, id);
      if (llMin == null) {
        break missingId;
      }
      LayoutTimeCountDownBinding binding_llMin = LayoutTimeCountDownBinding.bind(llMin);

      id = R.id.lnStatus;
      LinearLayout lnStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnStatus == null) {
        break missingId;
      }

      // tvDes may be null; the constructor stores it as it is.
      TextViewSemiBoldCustomView tvDes = ViewBindings.findChildViewById(rootView, R.id.tvDes);

      id = R.id.tvStatus;
      TextViewSemiBoldCustomView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the three countdown bindings in
      // place of their raw views.
      return new FragmentEvDbEventStatusBinding(rootView, ctlCountDown, imgStatus, binding_llDays,
          binding_llHours, binding_llMin, lnStatus, tvDes, tvStatus);
    }
    // For example, a layout with imgStatus but no llDays leaves id at R.id.llDays, so the
    // exception names llDays and no countdown binding is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
