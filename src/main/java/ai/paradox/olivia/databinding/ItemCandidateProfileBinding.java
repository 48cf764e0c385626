/*
 * Binds the candidate profile item layout: a RelativeLayout root holding an info container and two
 * text views. inflate builds the layout and passes its root to bind, which resolves each child by
 * id and throws, naming the first child it cannot find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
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

public final class ItemCandidateProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextViewSemiBoldCustomView tvName;

  @NonNull
  public final TextViewBoldCustomView tvShortName;

  private ItemCandidateProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llInfo, @NonNull TextViewSemiBoldCustomView tvName,
      @NonNull TextViewBoldCustomView tvShortName) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.tvName = tvName;
    this.tvShortName = tvShortName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCandidateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCandidateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout root; an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_candidate_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCandidateProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order (llInfo, tvName, tvShortName), so when several are absent the
      // error names the earliest of them in this order.
      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewSemiBoldCustomView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShortName;
      TextViewBoldCustomView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a RelativeLayout throws
      // ClassCastException here, after all three children were found.
      return new ItemCandidateProfileBinding((RelativeLayout) rootView, llInfo, tvName,
          tvShortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
