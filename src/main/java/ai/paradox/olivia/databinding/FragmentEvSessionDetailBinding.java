/*
 * Binds the fragment_ev_session_detail layout, rooted at a RelativeLayout, to typed fields,
 * including a nested ItemEvScheduleSessionTimeBinding. bind resolves the two optional parts, the
 * header and the time pin, first and leaves them null when missing. It then requires the no-data
 * container, the RecyclerView and two text views, throwing for the first one absent. A returned
 * instance therefore has four non-null view fields and two that callers must null-check.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.ShadowRecyclerView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvSessionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final PhoneHeaderChildView layoutHeader;

  /**
   * A binding object rather than a view: it is built from the view with id layoutTimePin and is
   * null when that view is absent.
   */
  @Nullable
  public final ItemEvScheduleSessionTimeBinding layoutTimePin;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ShadowRecyclerView rCVSessionDetail;

  @NonNull
  public final TextViewSemiBoldCustomView tvJoinSession;

  @NonNull
  public final TextViewSemiBoldCustomView tvTextNoData;

  private FragmentEvSessionDetailBinding(@NonNull RelativeLayout rootView,
      @Nullable PhoneHeaderChildView layoutHeader,
      @Nullable ItemEvScheduleSessionTimeBinding layoutTimePin, @NonNull LinearLayout llNoData,
      @NonNull ShadowRecyclerView rCVSessionDetail,
      @NonNull TextViewSemiBoldCustomView tvJoinSession,
      @NonNull TextViewSemiBoldCustomView tvTextNoData) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.layoutTimePin = layoutTimePin;
    this.llNoData = llNoData;
    this.rCVSessionDetail = rCVSessionDetail;
    this.tvJoinSession = tvJoinSession;
    this.tvTextNoData = tvTextNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvSessionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvSessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true is handled by the addView below, which needs a non-null parent; the
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.fragment_ev_session_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvSessionDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      PhoneHeaderChildView layoutHeader = ViewBindings.findChildViewById(rootView,
          R.id.layoutHeader);

      // Found as a plain View and then passed to ItemEvScheduleSessionTimeBinding.bind to build
      // the nested binding. That call is skipped when the view is missing, so no binding is
      // created from null.
      View layoutTimePin = ViewBindings.findChildViewById(rootView, R.id.layoutTimePin);
      ItemEvScheduleSessionTimeBinding binding_layoutTimePin;
      if (layoutTimePin != null) {
        binding_layoutTimePin = ItemEvScheduleSessionTimeBinding.bind(layoutTimePin);
      }
      else {
        binding_layoutTimePin = null;
      }

      // Required checks start only here, so id is never set by the optional lookups above and a
      // break always names one of these four.
      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rCVSessionDetail;
      ShadowRecyclerView rCVSessionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rCVSessionDetail == null) {
        break missingId;
      }

      id = R.id.tvJoinSession;
      TextViewSemiBoldCustomView tvJoinSession = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinSession == null) {
        break missingId;
      }

      id = R.id.tvTextNoData;
      TextViewSemiBoldCustomView tvTextNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNoData == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw layoutTimePin view; the root must be a
      // RelativeLayout for the cast.
      return new FragmentEvSessionDetailBinding((RelativeLayout) rootView, layoutHeader,
          binding_layoutTimePin, llNoData, rCVSessionDetail, tvJoinSession, tvTextNoData);
    }
    // Example: a layout with llNoData and rCVSessionDetail but no tvJoinSession throws naming
    // tvJoinSession's resource, and tvTextNoData is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
