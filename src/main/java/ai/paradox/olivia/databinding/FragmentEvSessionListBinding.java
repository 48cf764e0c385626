/*
 * Binds the fragment_ev_session_list layout, whose root must be a RelativeLayout, to typed fields.
 * inflate creates the layout and passes its root to bind, which requires all four child views. The
 * included time pin section is wrapped in its own ItemEvScheduleSessionTimeBinding, so its
 * children are reached through layoutTimePin rather than directly.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.ShadowRecyclerView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvSessionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view; it is built from the view found under
   * R.id.layoutTimePin.
   */
  @NonNull
  public final ItemEvScheduleSessionTimeBinding layoutTimePin;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ShadowRecyclerView rCVSessions;

  @NonNull
  public final TextViewSemiBoldCustomView tvTextNoData;

  private FragmentEvSessionListBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemEvScheduleSessionTimeBinding layoutTimePin, @NonNull LinearLayout llNoData,
      @NonNull ShadowRecyclerView rCVSessions, @NonNull TextViewSemiBoldCustomView tvTextNoData) {
    this.rootView = rootView;
    this.layoutTimePin = layoutTimePin;
    this.llNoData = llNoData;
    this.rCVSessions = rCVSessions;
    this.tvTextNoData = tvTextNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ev_session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvSessionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layoutTimePin;
      View layoutTimePin = ViewBindings.findChildViewById(rootView, id);
      // Checked before the nested bind call, so a missing include is reported by its own id
      // instead of being passed on as null.
      if (layoutTimePin == null) {
        break missingId;
      }
      ItemEvScheduleSessionTimeBinding binding_layoutTimePin = ItemEvScheduleSessionTimeBinding.bind(layoutTimePin);

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rCVSessions;
      ShadowRecyclerView rCVSessions = ViewBindings.findChildViewById(rootView, id);
      if (rCVSessions == null) {
        break missingId;
      }

      id = R.id.tvTextNoData;
      TextViewSemiBoldCustomView tvTextNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNoData == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here even after every child view was found.
      return new FragmentEvSessionListBinding((RelativeLayout) rootView, binding_layoutTimePin,
          llNoData, rCVSessions, tvTextNoData);
    }
    // Reached only through a break, so id still holds whichever of the four ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
