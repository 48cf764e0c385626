/*
 * Binds the login screen's layout, rooted at a NestedScrollView, to one object whose final fields
 * reference its text fields, check box, images and containers, so callers reach each view without
 * their own lookups. inflate turns R.layout.fragment_login into a view and passes it to bind. bind
 * looks up each child by ID in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names it. Unlike the location binding, every view here is required, so
 * a successfully built instance holds no null field. The root appears twice, as rootView and as
 * sCLogin.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CheckBoxCustomView;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as sCLogin; both names point to the same NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each field's declared type fixes the type inferred for findChildViewById in bind, so a view
   * found under this ID that is not a CheckBoxCustomView throws ClassCastException at assignment
   * rather than being skipped.
   */
  @NonNull
  public final CheckBoxCustomView cbLoginRememberLogin;

  /**
   * Like every field in this class it is final and set once in the constructor, so it cannot be
   * reassigned later; only the view it refers to can change.
   */
  @NonNull
  public final FrameLayout containerOtpView;

  @NonNull
  public final CardView cvLogin;

  /**
   * Both EditTextCustomView fields share one type and are told apart only by the ID each was found
   * under in bind.
   */
  @NonNull
  public final EditTextCustomView edtLoginUserName;

  @NonNull
  public final EditTextCustomView edtLoginUserPass;

  @NonNull
  public final FrameLayout fLLoginContent;

  @NonNull
  public final FrameLayout flLoginContentInfo;

  @NonNull
  public final FrameLayout flLoginRoot;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final ImageView imgLoginBack;

  @NonNull
  public final LinearLayout llLoginContent;

  @NonNull
  public final LinearLayout llLoginInputPass;

  @NonNull
  public final LinearLayout llLoginInputUser;

  @NonNull
  public final LinearLayout llSelectRegion;

  @NonNull
  public final RelativeLayout llSignSSO;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlLoginHire;

  @NonNull
  public final RelativeLayout rlLoginLable;

  /**
   * Not looked up by ID: bind takes it by casting the root itself, so it adds no extra check and
   * cannot be the ID named in a missing-view error.
   */
  @NonNull
  public final NestedScrollView sCLogin;

  @NonNull
  public final TextViewSemiBoldCustomView tvLabelLogin;

  @NonNull
  public final TextViewSemiBoldCustomView tvLoginCancel;

  @NonNull
  public final TextViewCustomView tvLoginCopyRight;

  @NonNull
  public final TextViewCustomView tvLoginError;

  @NonNull
  public final TextViewCustomView tvLoginForgotPin;

  @NonNull
  public final TextViewSemiBoldCustomView tvLoginHire;

  @NonNull
  public final TextViewCustomView tvLoginInputPassError;

  @NonNull
  public final TextViewCustomView tvLoginInputPhoneNumber;

  @NonNull
  public final TextViewCustomView tvLoginInputPhoneNumberError;

  @NonNull
  public final TextViewCustomView tvLoginMchireSignup;

  @NonNull
  public final TextViewSemiBoldCustomView tvLoginNext;

  @NonNull
  public final TextViewCustomView tvLoginParadox;

  @NonNull
  public final TextViewSemiBoldCustomView tvLoginSignIn;

  @NonNull
  public final TextViewSemiBoldCustomView tvLoginTile;

  @NonNull
  public final TextViewSemiBoldCustomView tvLoginUserNamePreview;

  @NonNull
  public final TextViewCustomView tvLoginUserPassLabel;

  @NonNull
  public final TextViewCustomView tvSelectRegion;

  /**
   * Declared as plain View, so any view class carrying this ID is accepted by the lookup in bind.
   */
  @NonNull
  public final View viewLineLogin;

  /**
   * Private so instances come only from bind, which has null-checked every child view passed here.
   */
  private FragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBoxCustomView cbLoginRememberLogin, @NonNull FrameLayout containerOtpView,
      @NonNull CardView cvLogin, @NonNull EditTextCustomView edtLoginUserName,
      @NonNull EditTextCustomView edtLoginUserPass, @NonNull FrameLayout fLLoginContent,
      @NonNull FrameLayout flLoginContentInfo, @NonNull FrameLayout flLoginRoot,
      @NonNull ImageView imgDropDown, @NonNull ImageView imgLoginBack,
      @NonNull LinearLayout llLoginContent, @NonNull LinearLayout llLoginInputPass,
      @NonNull LinearLayout llLoginInputUser, @NonNull LinearLayout llSelectRegion,
      @NonNull RelativeLayout llSignSSO, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlLogin, @NonNull RelativeLayout rlLoginHire,
      @NonNull RelativeLayout rlLoginLable, @NonNull NestedScrollView sCLogin,
      @NonNull TextViewSemiBoldCustomView tvLabelLogin,
      @NonNull TextViewSemiBoldCustomView tvLoginCancel,
      @NonNull TextViewCustomView tvLoginCopyRight, @NonNull TextViewCustomView tvLoginError,
      @NonNull TextViewCustomView tvLoginForgotPin, @NonNull TextViewSemiBoldCustomView tvLoginHire,
      @NonNull TextViewCustomView tvLoginInputPassError,
      @NonNull TextViewCustomView tvLoginInputPhoneNumber,
      @NonNull TextViewCustomView tvLoginInputPhoneNumberError,
      @NonNull TextViewCustomView tvLoginMchireSignup,
      @NonNull TextViewSemiBoldCustomView tvLoginNext, @NonNull TextViewCustomView tvLoginParadox,
      @NonNull TextViewSemiBoldCustomView tvLoginSignIn,
      @NonNull TextViewSemiBoldCustomView tvLoginTile,
      @NonNull TextViewSemiBoldCustomView tvLoginUserNamePreview,
      @NonNull TextViewCustomView tvLoginUserPassLabel, @NonNull TextViewCustomView tvSelectRegion,
      @NonNull View viewLineLogin) {
    this.rootView = rootView;
    this.cbLoginRememberLogin = cbLoginRememberLogin;
    this.containerOtpView = containerOtpView;
    this.cvLogin = cvLogin;
    this.edtLoginUserName = edtLoginUserName;
    this.edtLoginUserPass = edtLoginUserPass;
    this.fLLoginContent = fLLoginContent;
    this.flLoginContentInfo = flLoginContentInfo;
    this.flLoginRoot = flLoginRoot;
    this.imgDropDown = imgDropDown;
    this.imgLoginBack = imgLoginBack;
    this.llLoginContent = llLoginContent;
    this.llLoginInputPass = llLoginInputPass;
    this.llLoginInputUser = llLoginInputUser;
    this.llSelectRegion = llSelectRegion;
    this.llSignSSO = llSignSSO;
    this.rlContent = rlContent;
    this.rlLogin = rlLogin;
    this.rlLoginHire = rlLoginHire;
    this.rlLoginLable = rlLoginLable;
    this.sCLogin = sCLogin;
    this.tvLabelLogin = tvLabelLogin;
    this.tvLoginCancel = tvLoginCancel;
    this.tvLoginCopyRight = tvLoginCopyRight;
    this.tvLoginError = tvLoginError;
    this.tvLoginForgotPin = tvLoginForgotPin;
    this.tvLoginHire = tvLoginHire;
    this.tvLoginInputPassError = tvLoginInputPassError;
    this.tvLoginInputPhoneNumber = tvLoginInputPhoneNumber;
    this.tvLoginInputPhoneNumberError = tvLoginInputPhoneNumberError;
    this.tvLoginMchireSignup = tvLoginMchireSignup;
    this.tvLoginNext = tvLoginNext;
    this.tvLoginParadox = tvLoginParadox;
    this.tvLoginSignIn = tvLoginSignIn;
    this.tvLoginTile = tvLoginTile;
    this.tvLoginUserNamePreview = tvLoginUserNamePreview;
    this.tvLoginUserPassLabel = tvLoginUserPassLabel;
    this.tvSelectRegion = tvSelectRegion;
    this.viewLineLogin = viewLineLogin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Overrides ViewBinding.getRoot with the narrower NestedScrollView return type, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches; use the three-argument form when the view must
    // join a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so its return is the new NestedScrollView rather than
    // parent, which is what bind must receive; parent is still passed so it can supply layout
    // params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check leaves this block, skips the return and reaches the throw below with
    // id still set to the failed lookup.
    missingId: {
      // Lookups run in the order written here, so when several views are missing only the first
      // one in this order is reported.
      id = R.id.cbLoginRememberLogin;
      CheckBoxCustomView cbLoginRememberLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginRememberLogin == null) {
        break missingId;
      }

      // Absence from the layout, not visibility, triggers the break; a view that exists but is
      // hidden is still found.
      id = R.id.containerOtpView;
      FrameLayout containerOtpView = ViewBindings.findChildViewById(rootView, id);
      if (containerOtpView == null) {
        break missingId;
      }

      id = R.id.cvLogin;
      CardView cvLogin = ViewBindings.findChildViewById(rootView, id);
      if (cvLogin == null) {
        break missingId;
      }

      // Example: if a layout lacks both edtLoginUserName and edtLoginUserPass, the break fires
      // here with id == R.id.edtLoginUserName, and the password field is never looked up.
      id = R.id.edtLoginUserName;
      EditTextCustomView edtLoginUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginUserName == null) {
        break missingId;
      }

      id = R.id.edtLoginUserPass;
      EditTextCustomView edtLoginUserPass = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginUserPass == null) {
        break missingId;
      }

      id = R.id.fLLoginContent;
      FrameLayout fLLoginContent = ViewBindings.findChildViewById(rootView, id);
      if (fLLoginContent == null) {
        break missingId;
      }

      // Each id assignment must come before its lookup; reordering them would make the error name
      // the previous, successfully found view.
      id = R.id.flLoginContentInfo;
      FrameLayout flLoginContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (flLoginContentInfo == null) {
        break missingId;
      }

      id = R.id.flLoginRoot;
      FrameLayout flLoginRoot = ViewBindings.findChildViewById(rootView, id);
      if (flLoginRoot == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so a match nested at any depth counts, not only
      // a direct child.
      id = R.id.imgDropDown;
      ImageView imgDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.imgLoginBack;
      ImageView imgLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginBack == null) {
        break missingId;
      }

      id = R.id.llLoginContent;
      LinearLayout llLoginContent = ViewBindings.findChildViewById(rootView, id);
      if (llLoginContent == null) {
        break missingId;
      }

      id = R.id.llLoginInputPass;
      LinearLayout llLoginInputPass = ViewBindings.findChildViewById(rootView, id);
      if (llLoginInputPass == null) {
        break missingId;
      }

      id = R.id.llLoginInputUser;
      LinearLayout llLoginInputUser = ViewBindings.findChildViewById(rootView, id);
      if (llLoginInputUser == null) {
        break missingId;
      }

      id = R.id.llSelectRegion;
      LinearLayout llSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (llSelectRegion == null) {
        break missingId;
      }

      // The declared type here is RelativeLayout, so the view carrying this ID must be a
      // RelativeLayout or a subclass, or the assignment fails with ClassCastException before the
      // null check.
      id = R.id.llSignSSO;
      RelativeLayout llSignSSO = ViewBindings.findChildViewById(rootView, id);
      if (llSignSSO == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlLogin;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rlLoginHire;
      RelativeLayout rlLoginHire = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginHire == null) {
        break missingId;
      }

      id = R.id.rlLoginLable;
      RelativeLayout rlLoginLable = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginLable == null) {
        break missingId;
      }

      // Comes from rootView itself, not from a search of its children; id is left unchanged and
      // there is no null check because the root was passed in, and a wrong root type fails this
      // cast with ClassCastException.
      NestedScrollView sCLogin = (NestedScrollView) rootView;

      // The lookups after the root cast resume the pattern of setting id first, so a missing label
      // is still reported by its own name.
      id = R.id.tvLabelLogin;
      TextViewSemiBoldCustomView tvLabelLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginCancel;
      TextViewSemiBoldCustomView tvLoginCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCancel == null) {
        break missingId;
      }

      id = R.id.tvLoginCopyRight;
      TextViewCustomView tvLoginCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCopyRight == null) {
        break missingId;
      }

      id = R.id.tvLoginError;
      TextViewCustomView tvLoginError = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginError == null) {
        break missingId;
      }

      id = R.id.tvLoginForgotPin;
      TextViewCustomView tvLoginForgotPin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForgotPin == null) {
        break missingId;
      }

      id = R.id.tvLoginHire;
      TextViewSemiBoldCustomView tvLoginHire = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHire == null) {
        break missingId;
      }

      id = R.id.tvLoginInputPassError;
      TextViewCustomView tvLoginInputPassError = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInputPassError == null) {
        break missingId;
      }

      id = R.id.tvLoginInputPhoneNumber;
      TextViewCustomView tvLoginInputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInputPhoneNumber == null) {
        break missingId;
      }

      // Searched with its own ID, distinct from that of tvLoginInputPhoneNumber, so each of the
      // two views can be missing and reported independently.
      id = R.id.tvLoginInputPhoneNumberError;
      TextViewCustomView tvLoginInputPhoneNumberError = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInputPhoneNumberError == null) {
        break missingId;
      }

      id = R.id.tvLoginMchireSignup;
      TextViewCustomView tvLoginMchireSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMchireSignup == null) {
        break missingId;
      }

      // Duplicate IDs in the tree are not rejected: the search returns the first match it meets
      // among the root's children, so only one of them is bound.
      id = R.id.tvLoginNext;
      TextViewSemiBoldCustomView tvLoginNext = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNext == null) {
        break missingId;
      }

      id = R.id.tvLoginParadox;
      TextViewCustomView tvLoginParadox = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginParadox == null) {
        break missingId;
      }

      id = R.id.tvLoginSignIn;
      TextViewSemiBoldCustomView tvLoginSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSignIn == null) {
        break missingId;
      }

      id = R.id.tvLoginTile;
      TextViewSemiBoldCustomView tvLoginTile = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTile == null) {
        break missingId;
      }

      // A failure this late in the sequence still discards every view found so far; no partial
      // binding is returned.
      id = R.id.tvLoginUserNamePreview;
      TextViewSemiBoldCustomView tvLoginUserNamePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUserNamePreview == null) {
        break missingId;
      }

      id = R.id.tvLoginUserPassLabel;
      TextViewCustomView tvLoginUserPassLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUserPassLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectRegion;
      TextViewCustomView tvSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRegion == null) {
        break missingId;
      }

      // Last required check: reaching the line after it means all lookups succeeded and every
      // local is non-null.
      id = R.id.viewLineLogin;
      View viewLineLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLogin == null) {
        break missingId;
      }

      // Casts rootView a second time for the rootView field; sCLogin already holds the same
      // object, so the two are identical references.
      return new FragmentLoginBinding((NestedScrollView) rootView, cbLoginRememberLogin,
          containerOtpView, cvLogin, edtLoginUserName, edtLoginUserPass, fLLoginContent,
          flLoginContentInfo, flLoginRoot, imgDropDown, imgLoginBack, llLoginContent,
          llLoginInputPass, llLoginInputUser, llSelectRegion, llSignSSO, rlContent, rlLogin,
          rlLoginHire, rlLoginLable, sCLogin, tvLabelLogin, tvLoginCancel, tvLoginCopyRight,
          tvLoginError, tvLoginForgotPin, tvLoginHire, tvLoginInputPassError,
          tvLoginInputPhoneNumber, tvLoginInputPhoneNumberError, tvLoginMchireSignup, tvLoginNext,
          tvLoginParadox, tvLoginSignIn, tvLoginTile, tvLoginUserNamePreview, tvLoginUserPassLabel,
          tvSelectRegion, viewLineLogin);
    }
    // getResourceName turns the integer id into its package:type/entry form so the message
    // identifies the view by name; the exception type is NullPointerException even though nothing
    // was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
