/*
 * Gives typed access to the views of the join-session-by-code layout, so callers reach each view
 * through a field instead of looking it up repeatedly. Each inflate overload inflates the layout
 * resource, attaches the root to a parent only if asked, and passes the root to bind. bind looks
 * up every required child by id and either builds the binding or throws. An instance holds only
 * view references that the private constructor sets once, so every instance comes from bind after
 * all lookups have succeeded.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CustomOtpView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.FooterAppBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds one final reference for each required child view plus one for the root. None of them can
 * be null once bind returns, because bind never calls the constructor with a failed lookup.
 */
public final class FragmentJoinSessionByCodeBinding implements ViewBinding {
  /**
   * This is the same View that was passed to bind, cast to ConstraintLayout, and getRoot returns
   * it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBeforeLogin;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgLostWifi;

  @NonNull
  public final ImageView imgPhoneLoading;

  @NonNull
  public final ImageView imgTabletLoading;

  @NonNull
  public final LottieAnimationView lavDotLoading;

  @NonNull
  public final FooterAppBar lnFooter;

  @NonNull
  public final LinearLayout lnInputOtp;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final CustomOtpView otpView;

  @NonNull
  public final TextViewCustomView tvCouldNotJoinDes;

  @NonNull
  public final TextViewCustomView tvDescription;

  @NonNull
  public final TextViewSemiBoldCustomView tvHeader;

  /**
   * The constructor is private, so the only way to get an instance is through bind after all
   * thirteen children were found; it just stores the references it is given.
   */
  private FragmentJoinSessionByCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBeforeLogin, @NonNull ImageView imgError, @NonNull ImageView imgLostWifi,
      @NonNull ImageView imgPhoneLoading, @NonNull ImageView imgTabletLoading,
      @NonNull LottieAnimationView lavDotLoading, @NonNull FooterAppBar lnFooter,
      @NonNull LinearLayout lnInputOtp, @NonNull LinearLayout lnLoading,
      @NonNull CustomOtpView otpView, @NonNull TextViewCustomView tvCouldNotJoinDes,
      @NonNull TextViewCustomView tvDescription, @NonNull TextViewSemiBoldCustomView tvHeader) {
    this.rootView = rootView;
    this.imgBeforeLogin = imgBeforeLogin;
    this.imgError = imgError;
    this.imgLostWifi = imgLostWifi;
    this.imgPhoneLoading = imgPhoneLoading;
    this.imgTabletLoading = imgTabletLoading;
    this.lavDotLoading = lavDotLoading;
    this.lnFooter = lnFooter;
    this.lnInputOtp = lnInputOtp;
    this.lnLoading = lnLoading;
    this.otpView = otpView;
    this.tvCouldNotJoinDes = tvCouldNotJoinDes;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinSessionByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinSessionByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The attach
    // argument is always false, so the caller's flag decides attachment in the step below.
    View root = inflater.inflate(R.layout.fragment_join_session_by_code, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, because addView is
      // called on it directly and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the root is attached, so a root with a missing child throws even though it
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentJoinSessionByCodeBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, so the code after the labelled block knows which
    // lookup failed.
    int id;
    // Each step sets id before its lookup and breaks on the first null. For example, if imgError
    // is absent, id still equals R.id.imgError when control leaves the block, and none of the
    // later views are searched.
    missingId: {
      id = R.id.imgBeforeLogin;
      ImageView imgBeforeLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgBeforeLogin == null) {
        break missingId;
      }

      id = R.id.imgError;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.imgLostWifi;
      ImageView imgLostWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgLostWifi == null) {
        break missingId;
      }

      id = R.id.imgPhoneLoading;
      ImageView imgPhoneLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneLoading == null) {
        break missingId;
      }

      id = R.id.imgTabletLoading;
      ImageView imgTabletLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgTabletLoading == null) {
        break missingId;
      }

      id = R.id.lavDotLoading;
      LottieAnimationView lavDotLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavDotLoading == null) {
        break missingId;
      }

      id = R.id.lnFooter;
      FooterAppBar lnFooter = ViewBindings.findChildViewById(rootView, id);
      if (lnFooter == null) {
        break missingId;
      }

      id = R.id.lnInputOtp;
      LinearLayout lnInputOtp = ViewBindings.findChildViewById(rootView, id);
      if (lnInputOtp == null) {
        break missingId;
      }

      id = R.id.lnLoading;
      LinearLayout lnLoading = ViewBindings.findChildViewById(rootView, id);
      if (lnLoading == null) {
        break missingId;
      }

      id = R.id.otpView;
      CustomOtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tvCouldNotJoinDes;
      TextViewCustomView tvCouldNotJoinDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCouldNotJoinDes == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustomView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextViewSemiBoldCustomView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups succeeded. The cast throws
      // ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentJoinSessionByCodeBinding((ConstraintLayout) rootView, imgBeforeLogin,
          imgError, imgLostWifi, imgPhoneLoading, imgTabletLoading, lavDotLoading, lnFooter,
          lnInputOtp, lnLoading, otpView, tvCouldNotJoinDes, tvDescription, tvHeader);
    }
    // Turns the failing id into its full resource name so the error message names the view. It
    // then throws NullPointerException instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
