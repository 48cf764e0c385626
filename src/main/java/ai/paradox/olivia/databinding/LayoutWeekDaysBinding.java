/*
 * Binds layout_week_days under a LinearLayout root: an included header wrapped in
 * AppBarOitBinding, the required llWeekDays, and an optional rlTemp. bind fails with a
 * NullPointerException only for the two required IDs, while a missing rlTemp leaves that field
 * null. inflate always routes the inflated root through bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWeekDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding for the included view with ID layoutHeader, built by AppBarOitBinding.bind,
   * rather than the raw View.
   */
  @NonNull
  public final AppBarOitBinding layoutHeader;

  @NonNull
  public final LinearLayout llWeekDays;

  /**
   * Null whenever the layout has no rlTemp; callers must check before use.
   */
  @Nullable
  public final RelativeLayout rlTemp;

  private LayoutWeekDaysBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarOitBinding layoutHeader, @NonNull LinearLayout llWeekDays,
      @Nullable RelativeLayout rlTemp) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.llWeekDays = llWeekDays;
    this.rlTemp = rlTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind; attaching afterwards needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_week_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekDaysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Reached only after the header view was found, so the nested bind is never handed null.
      AppBarOitBinding binding_layoutHeader = AppBarOitBinding.bind(layoutHeader);

      id = R.id.llWeekDays;
      LinearLayout llWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (llWeekDays == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      id = R.id.rlTemp;
      // The last lookup before the return, so its id assignment never reaches the exception; a
      // null rlTemp goes straight to the constructor.
      RelativeLayout rlTemp = ViewBindings.findChildViewById(rootView, id);

      // The cast requires layout_week_days' root to be a LinearLayout.
      return new LayoutWeekDaysBinding((LinearLayout) rootView, binding_layoutHeader, llWeekDays,
          rlTemp);
    }
    // Can only name layoutHeader or llWeekDays, the two IDs followed by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
