/*
 * Wraps the footer_app layout: a LinearLayout root holding an assist image, two assist containers
 * and four semibold text views, all exposed as non-null final fields. Both inflate overloads call
 * bind, which checks the seven required children in a fixed order and stops at the first missing
 * one. The root is cast and stored twice, as rootView and as rlMenuBottomBanner. Any instance that
 * bind returns therefore has every field set.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgAssist;

  @NonNull
  public final LinearLayout llAssist;

  @NonNull
  public final LinearLayout llFooterAssist;

  /**
   * The same object as the root: bind fills it by casting rootView, not by a child lookup.
   */
  @NonNull
  public final LinearLayout rlMenuBottomBanner;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterAssist;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterCandidates;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterMyCalendar;

  @NonNull
  public final TextViewSemiBoldCustomView tvFooterMyJob;

  private FooterAppBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgAssist,
      @NonNull LinearLayout llAssist, @NonNull LinearLayout llFooterAssist,
      @NonNull LinearLayout rlMenuBottomBanner,
      @NonNull TextViewSemiBoldCustomView tvFooterAssist,
      @NonNull TextViewSemiBoldCustomView tvFooterCandidates,
      @NonNull TextViewSemiBoldCustomView tvFooterMyCalendar,
      @NonNull TextViewSemiBoldCustomView tvFooterMyJob) {
    this.rootView = rootView;
    this.imgAssist = imgAssist;
    this.llAssist = llAssist;
    this.llFooterAssist = llFooterAssist;
    this.rlMenuBottomBanner = rlMenuBottomBanner;
    this.tvFooterAssist = tvFooterAssist;
    this.tvFooterCandidates = tvFooterCandidates;
    this.tvFooterMyCalendar = tvFooterMyCalendar;
    this.tvFooterMyJob = tvFooterMyJob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater only uses parent for layout params;
    // the view is added below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAppBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the exception after the block can name the missing view.
    int id;
    missingId: {
      // The lookups run in order imgAssist, llAssist, llFooterAssist, then the four text views,
      // and the first null wins. Example: if both llAssist and tvFooterMyJob are missing, the
      // message names llAssist, because it is checked first.
      id = R.id.imgAssist;
      CircleImageView imgAssist = ViewBindings.findChildViewById(rootView, id);
      if (imgAssist == null) {
        break missingId;
      }

      id = R.id.llAssist;
      LinearLayout llAssist = ViewBindings.findChildViewById(rootView, id);
      if (llAssist == null) {
        break missingId;
      }

      id = R.id.llFooterAssist;
      LinearLayout llFooterAssist = ViewBindings.findChildViewById(rootView, id);
      if (llFooterAssist == null) {
        break missingId;
      }

      // This cast sits in the middle of the sequence. A root that is some other ViewGroup passes
      // the three earlier lookups and then fails here with ClassCastException instead of the
      // missing-view exception.
      LinearLayout rlMenuBottomBanner = (LinearLayout) rootView;

      id = R.id.tvFooterAssist;
      TextViewSemiBoldCustomView tvFooterAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterAssist == null) {
        break missingId;
      }

      id = R.id.tvFooterCandidates;
      TextViewSemiBoldCustomView tvFooterCandidates = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterCandidates == null) {
        break missingId;
      }

      id = R.id.tvFooterMyCalendar;
      TextViewSemiBoldCustomView tvFooterMyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterMyCalendar == null) {
        break missingId;
      }

      id = R.id.tvFooterMyJob;
      TextViewSemiBoldCustomView tvFooterMyJob = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterMyJob == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root is passed twice, once as
      // rootView and once as rlMenuBottomBanner.
      return new FooterAppBinding((LinearLayout) rootView, imgAssist, llAssist, llFooterAssist,
          rlMenuBottomBanner, tvFooterAssist, tvFooterCandidates, tvFooterMyCalendar,
          tvFooterMyJob);
    }
    // Reports the first missing child by its resource name; the thrown type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
