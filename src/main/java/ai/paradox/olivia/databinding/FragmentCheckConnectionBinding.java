/*
 * Holds typed references to the views of the check-connection layout: its LinearLayout root, a
 * reload label and two step labels. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing tree to bind. Both routes end in bind, which finds each
 * required child and builds the holder once. The fields are final, so a holder keeps pointing at
 * the tree it was built from.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCheckConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself rather than looking it up among the
   * children.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextViewSemiBoldCustomView tvCheckConnectionReload;

  @NonNull
  public final TextViewCustomView tvCheckConnectionStep1;

  @NonNull
  public final TextViewCustomView tvCheckConnectionStep2;

  private FragmentCheckConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextViewSemiBoldCustomView tvCheckConnectionReload,
      @NonNull TextViewCustomView tvCheckConnectionStep1,
      @NonNull TextViewCustomView tvCheckConnectionStep2) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvCheckConnectionReload = tvCheckConnectionReload;
    this.tvCheckConnectionStep1 = tvCheckConnectionStep1;
    this.tvCheckConnectionStep2 = tvCheckConnectionStep2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by the addView below, while passing
    // parent still lets it supply layout params. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_check_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckConnectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id at the first child
    // not found. For example, a tree lacking the Step1 label reports that label's name even when
    // Step2 is also missing.
    missingId: {
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvCheckConnectionReload;
      TextViewSemiBoldCustomView tvCheckConnectionReload = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckConnectionReload == null) {
        break missingId;
      }

      id = R.id.tvCheckConnectionStep1;
      TextViewCustomView tvCheckConnectionStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckConnectionStep1 == null) {
        break missingId;
      }

      id = R.id.tvCheckConnectionStep2;
      TextViewCustomView tvCheckConnectionStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckConnectionStep2 == null) {
        break missingId;
      }

      return new FragmentCheckConnectionBinding((LinearLayout) rootView, llRoot,
          tvCheckConnectionReload, tvCheckConnectionStep1, tvCheckConnectionStep2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
