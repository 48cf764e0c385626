/*
 * Binds the surveys layout's sixteen child views to typed fields. These are a pie chart from the
 * eazegraph library, total and complete frames with their icons, text and views, previous and next
 * arrows, a page-dot row, and title, percent and view-survey text. Both inflate overloads end in
 * bind, which runs sixteen lookups in a fixed order and checks fifteen of them. It throws, naming
 * the first missing checked view; the centre view is taken unchecked and may be null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.eazegraph.lib.charts.PieChart;

public final class FragmentEvDbSurveysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flComplete;

  @NonNull
  public final FrameLayout flTotal;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final ImageView imgTotal;

  @NonNull
  public final LinearLayout lnDotePage;

  /**
   * The layout must declare this eazegraph PieChart class under pcChart, or assigning the lookup
   * result here throws ClassCastException.
   */
  @NonNull
  public final PieChart pcChart;

  @NonNull
  public final TextViewCustomView tvComplete;

  @NonNull
  public final TextViewBoldCustomView tvPercent;

  @NonNull
  public final TextViewBoldCustomView tvTitle;

  @NonNull
  public final TextViewCustomView tvTotal;

  @NonNull
  public final TextViewSemiBoldCustomView tvViewSurvey;

  /**
   * Filled from an unchecked lookup in bind, so it is null when the layout has no view with this
   * id.
   */
  @NonNull
  public final View vCenter;

  @NonNull
  public final View vComplete;

  @NonNull
  public final View vTotal;

  /**
   * Private; only bind calls it, after checking every argument except vCenter, so callers can rely
   * on the other fifteen fields being non-null.
   */
  private FragmentEvDbSurveysBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flComplete, @NonNull FrameLayout flTotal,
      @NonNull ImageView imgComplete, @NonNull ImageView imgNext, @NonNull ImageView imgPrevious,
      @NonNull ImageView imgTotal, @NonNull LinearLayout lnDotePage, @NonNull PieChart pcChart,
      @NonNull TextViewCustomView tvComplete, @NonNull TextViewBoldCustomView tvPercent,
      @NonNull TextViewBoldCustomView tvTitle, @NonNull TextViewCustomView tvTotal,
      @NonNull TextViewSemiBoldCustomView tvViewSurvey, @NonNull View vCenter,
      @NonNull View vComplete, @NonNull View vTotal) {
    this.rootView = rootView;
    this.flComplete = flComplete;
    this.flTotal = flTotal;
    this.imgComplete = imgComplete;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.imgTotal = imgTotal;
    this.lnDotePage = lnDotePage;
    this.pcChart = pcChart;
    this.tvComplete = tvComplete;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvViewSurvey = tvViewSurvey;
    this.vCenter = vCenter;
    this.vComplete = vComplete;
    this.vTotal = vTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvDbSurveysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvDbSurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only contributes layout params; attaching
    // happens afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ev_db_surveys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvDbSurveysBinding bind(@NonNull View rootView) {
    int id;
    // Each checked step stores its id in id before looking up, and breaks out of this labeled
    // block on null. The code after the block can then report the exact view, for example pcChart
    // when every earlier view was found but the chart was not.
    missingId: {
      id = R.id.flComplete;
      FrameLayout flComplete = ViewBindings.findChildViewById(rootView, id);
      if (flComplete == null) {
        break missingId;
      }

      id = R.id.flTotal;
      FrameLayout flTotal = ViewBindings.findChildViewById(rootView, id);
      if (flTotal == null) {
        break missingId;
      }

      id = R.id.imgComplete;
      ImageView imgComplete = ViewBindings.findChildViewById(rootView, id);
      if (imgComplete == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPrevious;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.imgTotal;
      ImageView imgTotal = ViewBindings.findChildViewById(rootView, id);
      if (imgTotal == null) {
        break missingId;
      }

      id = R.id.lnDotePage;
      LinearLayout lnDotePage = ViewBindings.findChildViewById(rootView, id);
      if (lnDotePage == null) {
        break missingId;
      }

      id = R.id.pcChart;
      PieChart pcChart = ViewBindings.findChildViewById(rootView, id);
      if (pcChart == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextViewCustomView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextViewBoldCustomView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextViewCustomView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvViewSurvey;
      TextViewSemiBoldCustomView tvViewSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSurvey == null) {
        break missingId;
      }

      // Fetched directly by R.id.vCenter with no id update and no check. If it is absent, binding
      // goes on and the field gets null, while a later failure still names its own id because the
      // next step sets id first.
      View vCenter = ViewBindings.findChildViewById(rootView, R.id.vCenter);
      id = R.id.vComplete;
      View vComplete = ViewBindings.findChildViewById(rootView, id);
      if (vComplete == null) {
        break missingId;
      }

      id = R.id.vTotal;
      View vTotal = ViewBindings.findChildViewById(rootView, id);
      if (vTotal == null) {
        break missingId;
      }

      // Reached only after all fifteen checked lookups succeed; the cast needs the layout root to
      // be a LinearLayout.
      return new FragmentEvDbSurveysBinding((LinearLayout) rootView, flComplete, flTotal,
          imgComplete, imgNext, imgPrevious, imgTotal, lnDotePage, pcChart, tvComplete, tvPercent,
          tvTitle, tvTotal, tvViewSurvey, vCenter, vComplete, vTotal);
    }
    // id holds the first checked id whose lookup returned null, shown in the message by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
