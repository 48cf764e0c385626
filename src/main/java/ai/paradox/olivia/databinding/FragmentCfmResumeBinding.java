/*
 * Binds the fragment_cfm_resume layout, a RelativeLayout root with nine required children, to
 * typed fields. The inflate overloads build the tree and call bind, which finds each child by id
 * in turn and either constructs the holder or throws an exception naming the missing id. The
 * children span card, frame, photo, document, web and text views, all held side by side; this
 * class does not choose which one is shown.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CustomWebView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.nvqquy98.lib.doc.widget.DocView;

public final class FragmentCfmResumeBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind casts the root it receives to RelativeLayout without checking its
   * type first.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvResume;

  @NonNull
  public final DocView dvResume;

  @NonNull
  public final FrameLayout flCaptureResume;

  @NonNull
  public final FrameLayout flResume;

  @NonNull
  public final PhotoView imgResume;

  @NonNull
  public final PhoneHeaderChildView phcvResumeBar;

  @NonNull
  public final TextViewSemiBoldCustomView tvCaptureResume;

  @NonNull
  public final View viewLine;

  @NonNull
  public final CustomWebView wvResume;

  private FragmentCfmResumeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvResume,
      @NonNull DocView dvResume, @NonNull FrameLayout flCaptureResume,
      @NonNull FrameLayout flResume, @NonNull PhotoView imgResume,
      @NonNull PhoneHeaderChildView phcvResumeBar,
      @NonNull TextViewSemiBoldCustomView tvCaptureResume, @NonNull View viewLine,
      @NonNull CustomWebView wvResume) {
    this.rootView = rootView;
    this.cvResume = cvResume;
    this.dvResume = dvResume;
    this.flCaptureResume = flCaptureResume;
    this.flResume = flResume;
    this.imgResume = imgResume;
    this.phcvResumeBar = phcvResumeBar;
    this.tvCaptureResume = tvCaptureResume;
    this.viewLine = viewLine;
    this.wvResume = wvResume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCfmResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCfmResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so the explicit addView is the only
    // attach; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_cfm_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCfmResumeBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the view being searched for, so a break carries that id out
    // of the block. Lookups run in alphabetical order, so if flResume is missing, the message
    // names flResume and imgResume through wvResume are never checked.
    missingId: {
      id = R.id.cvResume;
      CardView cvResume = ViewBindings.findChildViewById(rootView, id);
      if (cvResume == null) {
        break missingId;
      }

      id = R.id.dvResume;
      DocView dvResume = ViewBindings.findChildViewById(rootView, id);
      if (dvResume == null) {
        break missingId;
      }

      id = R.id.flCaptureResume;
      FrameLayout flCaptureResume = ViewBindings.findChildViewById(rootView, id);
      if (flCaptureResume == null) {
        break missingId;
      }

      id = R.id.flResume;
      FrameLayout flResume = ViewBindings.findChildViewById(rootView, id);
      if (flResume == null) {
        break missingId;
      }

      id = R.id.imgResume;
      PhotoView imgResume = ViewBindings.findChildViewById(rootView, id);
      if (imgResume == null) {
        break missingId;
      }

      id = R.id.phcvResumeBar;
      PhoneHeaderChildView phcvResumeBar = ViewBindings.findChildViewById(rootView, id);
      if (phcvResumeBar == null) {
        break missingId;
      }

      id = R.id.tvCaptureResume;
      TextViewSemiBoldCustomView tvCaptureResume = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureResume == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wvResume;
      CustomWebView wvResume = ViewBindings.findChildViewById(rootView, id);
      if (wvResume == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, so every field of the new holder is
      // set.
      return new FragmentCfmResumeBinding((RelativeLayout) rootView, cvResume, dvResume,
          flCaptureResume, flResume, imgResume, phcvResumeBar, tvCaptureResume, viewLine, wvResume);
    }
    // The numeric id is turned into its resource name so the exception points at the layout entry
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
