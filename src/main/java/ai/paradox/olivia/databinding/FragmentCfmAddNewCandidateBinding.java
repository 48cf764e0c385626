/*
 * Binds the add-new-candidate fragment layout, rooted at a RelativeLayout, with a header, a
 * content frame and a save-info text. Both inflate overloads end in bind, which checks four
 * required children and throws a NullPointerException naming the first one missing. flSaveInfo is
 * the only optional view. It is looked up without touching id, so its absence never triggers the
 * error and just leaves the field null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings ({"all", "deprecation", "nullness"})
@SuppressLint ("UseSwitchCompatOrMaterialCode")
public final class FragmentCfmAddNewCandidateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  // This is null when the bound layout has no view with this id, so callers must check it before
  // use. tvSaveInfo, by contrast, is guaranteed present.
  @Nullable
  public final FrameLayout flSaveInfo;

  @NonNull
  public final View headerViewLine;

  @NonNull
  public final PhoneHeaderChildView itemHeader;

  @NonNull
  public final TextViewSemiBoldCustomView tvSaveInfo;

  private FragmentCfmAddNewCandidateBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @Nullable FrameLayout flSaveInfo,
      @NonNull View headerViewLine, @NonNull PhoneHeaderChildView itemHeader,
      @NonNull TextViewSemiBoldCustomView tvSaveInfo) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flSaveInfo = flSaveInfo;
    this.headerViewLine = headerViewLine;
    this.itemHeader = itemHeader;
    this.tvSaveInfo = tvSaveInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCfmAddNewCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCfmAddNewCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the returned root is always the layout's own
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_cfm_add_new_candidate, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCfmAddNewCandidateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // This optional lookup passes its id directly and has no break, so id still holds
      // R.id.flContent here and changes only at the next required lookup.
      FrameLayout flSaveInfo = ViewBindings.findChildViewById(rootView, R.id.flSaveInfo);

      id = R.id.headerViewLine;
      View headerViewLine = ViewBindings.findChildViewById(rootView, id);
      if (headerViewLine == null) {
        break missingId;
      }

      id = R.id.itemHeader;
      PhoneHeaderChildView itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.tvSaveInfo;
      TextViewSemiBoldCustomView tvSaveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveInfo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so any other root type throws a ClassCastException
      // here.
      return new FragmentCfmAddNewCandidateBinding((RelativeLayout) rootView, flContent, flSaveInfo,
          headerViewLine, itemHeader, tvSaveInfo);
    }
    // For example, if flContent and headerViewLine exist but itemHeader does not, id equals
    // R.id.itemHeader and the message ends with that id's resource name; tvSaveInfo is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
