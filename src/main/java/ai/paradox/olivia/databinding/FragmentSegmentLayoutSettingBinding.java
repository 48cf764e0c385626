/*
 * Binds the fragment_segment_layout_setting layout, giving non-null fields for its eight children:
 * a FlowLayout, a RecyclerView, a TabView, three TextViewCustomView titles, and two included
 * layouts wrapped in FooterCemFilterBinding and HeaderCemFilterBinding. The inflate overloads
 * inflate the layout and call bind, which looks up each child by id in field order and hands them
 * to the private constructor. No field here aliases the root; the root is cast only when the
 * instance is built.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.FlowLayout;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.fragment.segementimprove.TabView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSegmentLayoutSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; set only from the cast in bind's return statement.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowLayout flLayoutSettingTitle;

  /**
   * Same nested binding types as in FragmentSegmentEditBinding, each built from an included
   * layout's root that is found by id.
   */
  @NonNull
  public final FooterCemFilterBinding layoutLayoutSettingFooter;

  @NonNull
  public final HeaderCemFilterBinding layoutLayoutSettingHeader;

  @NonNull
  public final RecyclerView rCVLayoutSetting;

  /**
   * findChildViewById returns a generic type that is cast to TabView on assignment, so a view of
   * another type with this id throws ClassCastException.
   */
  @NonNull
  public final TabView tVLayoutSettingTab;

  @NonNull
  public final TextViewCustomView tvLayoutSettingTitle;

  @NonNull
  public final TextViewCustomView tvLayoutSettingTitle1;

  @NonNull
  public final TextViewCustomView tvLayoutSettingTitle2;

  private FragmentSegmentLayoutSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout flLayoutSettingTitle,
      @NonNull FooterCemFilterBinding layoutLayoutSettingFooter,
      @NonNull HeaderCemFilterBinding layoutLayoutSettingHeader,
      @NonNull RecyclerView rCVLayoutSetting, @NonNull TabView tVLayoutSettingTab,
      @NonNull TextViewCustomView tvLayoutSettingTitle,
      @NonNull TextViewCustomView tvLayoutSettingTitle1,
      @NonNull TextViewCustomView tvLayoutSettingTitle2) {
    this.rootView = rootView;
    this.flLayoutSettingTitle = flLayoutSettingTitle;
    this.layoutLayoutSettingFooter = layoutLayoutSettingFooter;
    this.layoutLayoutSettingHeader = layoutLayoutSettingHeader;
    this.rCVLayoutSetting = rCVLayoutSetting;
    this.tVLayoutSettingTab = tVLayoutSettingTab;
    this.tvLayoutSettingTitle = tvLayoutSettingTitle;
    this.tvLayoutSettingTitle1 = tvLayoutSettingTitle1;
    this.tvLayoutSettingTitle2 = tvLayoutSettingTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSegmentLayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSegmentLayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is then added with addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_segment_layout_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is checked as a RelativeLayout only at the final cast, after all child lookups, so a
   * missing child is reported first even when the root type is also wrong.
   */
  @NonNull
  public static FragmentSegmentLayoutSettingBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // First lookup: if it fails, id is R.id.flLayoutSettingTitle and no nested binding has been
      // built yet.
      id = R.id.flLayoutSettingTitle;
      FlowLayout flLayoutSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (flLayoutSettingTitle == null) {
        break missingId;
      }

      id = R.id.layoutLayoutSettingFooter;
      View layoutLayoutSettingFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayoutSettingFooter == null) {
        break missingId;
      }
      // Any missing view inside the footer layout makes this nested bind throw before the header
      // is looked up.
      FooterCemFilterBinding binding_layoutLayoutSettingFooter = FooterCemFilterBinding.bind(layoutLayoutSettingFooter);

      id = R.id.layoutLayoutSettingHeader;
      View layoutLayoutSettingHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayoutSettingHeader == null) {
        break missingId;
      }
      HeaderCemFilterBinding binding_layoutLayoutSettingHeader = HeaderCemFilterBinding.bind(layoutLayoutSettingHeader);

      id = R.id.rCVLayoutSetting;
      RecyclerView rCVLayoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (rCVLayoutSetting == null) {
        break missingId;
      }

      id = R.id.tVLayoutSettingTab;
      TabView tVLayoutSettingTab = ViewBindings.findChildViewById(rootView, id);
      if (tVLayoutSettingTab == null) {
        break missingId;
      }

      id = R.id.tvLayoutSettingTitle;
      TextViewCustomView tvLayoutSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutSettingTitle == null) {
        break missingId;
      }

      id = R.id.tvLayoutSettingTitle1;
      TextViewCustomView tvLayoutSettingTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutSettingTitle1 == null) {
        break missingId;
      }

      id = R.id.tvLayoutSettingTitle2;
      TextViewCustomView tvLayoutSettingTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutSettingTitle2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded; the cast can still throw
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentSegmentLayoutSettingBinding((RelativeLayout) rootView,
          flLayoutSettingTitle, binding_layoutLayoutSettingFooter, binding_layoutLayoutSettingHeader,
          rCVLayoutSetting, tVLayoutSettingTab, tvLayoutSettingTitle, tvLayoutSettingTitle1,
          tvLayoutSettingTitle2);
    }
    // Builds the message from the id assigned last; for example, with only tvLayoutSettingTitle2
    // missing, the seven earlier lookups pass and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
