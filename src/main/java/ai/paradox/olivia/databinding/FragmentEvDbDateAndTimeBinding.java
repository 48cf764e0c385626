/*
 * Gives typed access to three text views of the fragment_ev_db_date_and_time layout:
 * tvCurrentTime, tvEvDate and tvEvTime. inflate builds the tree and calls bind, which finds each
 * view by id below the root. The root is kept as a plain View, so its type is not constrained. A
 * missing view makes bind throw a NullPointerException that names it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvDbDateAndTimeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * tvCurrentTime and tvEvTime share the TextViewCustomView type, while tvEvDate is a
   * TextViewSemiBoldCustomView. The layout must declare matching types, or the assignments in bind
   * fail at run time with ClassCastException.
   */
  @NonNull
  public final TextViewCustomView tvCurrentTime;

  @NonNull
  public final TextViewSemiBoldCustomView tvEvDate;

  @NonNull
  public final TextViewCustomView tvEvTime;

  private FragmentEvDbDateAndTimeBinding(@NonNull View rootView,
      @NonNull TextViewCustomView tvCurrentTime, @NonNull TextViewSemiBoldCustomView tvEvDate,
      @NonNull TextViewCustomView tvEvTime) {
    this.rootView = rootView;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEvDate = tvEvDate;
    this.tvEvTime = tvEvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvDbDateAndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvDbDateAndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ev_db_date_and_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvDbDateAndTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the first null breaks out with id still holding that view's id.
    missingId: {
      id = R.id.tvCurrentTime;
      TextViewCustomView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvEvDate;
      TextViewSemiBoldCustomView tvEvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvDate == null) {
        break missingId;
      }

      id = R.id.tvEvTime;
      TextViewCustomView tvEvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEvTime == null) {
        break missingId;
      }

      return new FragmentEvDbDateAndTimeBinding(rootView, tvCurrentTime, tvEvDate, tvEvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
