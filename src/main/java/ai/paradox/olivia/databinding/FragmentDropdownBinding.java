/*
 * Binds the dropdown layout, exposing a footer frame, a selection list, a search bar and its
 * divider line, an empty-list text view, and several views that some variants lack. inflate builds
 * the tree from R.layout.fragment_dropdown and hands it to bind. bind requires five views and
 * throws on the first one missing, while it looks up five others without a check, so those may be
 * null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.model.myjob.SearchBarCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDropdownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flFooter;

  /**
   * Null when the inflated variant has no such view, so callers must check this and the other
   * nullable fields before use.
   */
  @Nullable
  public final LinearLayout llContainer;

  @Nullable
  public final LinearLayout llContent;

  @Nullable
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvSelectList;

  @NonNull
  public final SearchBarCustomView searchView;

  @NonNull
  public final View searchViewLine;

  @NonNull
  public final TextViewCustomView tvEmptyList;

  @Nullable
  public final TextViewSemiBoldCustomView tvTitle;

  @Nullable
  public final View vTop;

  private FragmentDropdownBinding(@NonNull View rootView, @NonNull FrameLayout flFooter,
      @Nullable LinearLayout llContainer, @Nullable LinearLayout llContent,
      @Nullable LinearLayout llTitle, @NonNull RecyclerView rvSelectList,
      @NonNull SearchBarCustomView searchView, @NonNull View searchViewLine,
      @NonNull TextViewCustomView tvEmptyList, @Nullable TextViewSemiBoldCustomView tvTitle,
      @Nullable View vTop) {
    this.rootView = rootView;
    this.flFooter = flFooter;
    this.llContainer = llContainer;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.rvSelectList = rvSelectList;
    this.searchView = searchView;
    this.searchViewLine = searchViewLine;
    this.tvEmptyList = tvEmptyList;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment, if requested, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.fragment_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Required lookups assign id before searching, so a break reports that view. For example, a
      // variant with flFooter and rvSelectList but no searchView throws naming searchView.
      id = R.id.flFooter;
      FrameLayout flFooter = ViewBindings.findChildViewById(rootView, id);
      if (flFooter == null) {
        break missingId;
      }

      // These views are optional and may be absent from some layout variants
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, R.id.llContainer);

      // Optional lookups pass their id inline and leave id untouched, so they never change which
      // view a later failure names.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.llContent);

      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, R.id.llTitle);

      id = R.id.rvSelectList;
      RecyclerView rvSelectList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectList == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchBarCustomView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchViewLine;
      View searchViewLine = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLine == null) {
        break missingId;
      }

      id = R.id.tvEmptyList;
      TextViewCustomView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // tvTitle and vTop are looked up after all required checks, so their absence can never abort
      // binding.
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);

      View vTop = ViewBindings.findChildViewById(rootView, R.id.vTop);

      // The root is stored as a plain View without a cast, so any root type is accepted.
      return new FragmentDropdownBinding(rootView, flFooter, llContainer, llContent, llTitle,
          rvSelectList, searchView, searchViewLine, tvEmptyList, tvTitle, vTop);
    }
    // Reached only through a break from a required lookup, never from an optional one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
