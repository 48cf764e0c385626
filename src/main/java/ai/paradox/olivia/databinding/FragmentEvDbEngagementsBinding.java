/*
 * Binds the fragment_ev_db_engagements layout, whose root is a LinearLayout, and splits its views
 * into required ones and optional ones that only some variants contain. bind looks up every child
 * by id. A missing required view aborts with a NullPointerException naming it, while a missing
 * optional view just leaves its @Nullable field null. inflate builds the tree and delegates to
 * bind, so both paths follow the same rules. Code using ctlTopView, imgNextKw, imgNextPn,
 * tvKeyWordsTitle or tvPhoneNumbersTitle must check for null first, because whether they exist
 * depends on which variant was inflated.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvDbEngagementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlOrientation;

  /**
   * Null when the inflated variant lacks this view; bind never fails because it is absent.
   */
  @Nullable
  public final ConstraintLayout ctlTopView;

  @Nullable
  public final ImageView imgNextKw;

  @Nullable
  public final ImageView imgNextPn;

  @NonNull
  public final LinearLayout lnCampaigns;

  /**
   * Required in every variant, unlike tvKeyWordsTitle and imgNextKw, so bind fails without it.
   */
  @NonNull
  public final LinearLayout lnChildOfKeyWords;

  @NonNull
  public final LinearLayout lnChildOfPhoneNumbers;

  @NonNull
  public final LinearLayout lnEventCare;

  @NonNull
  public final LinearLayout lnKeyWords;

  @NonNull
  public final LinearLayout lnPhoneNumbers;

  @NonNull
  public final RecyclerView rclEngagements;

  @NonNull
  public final TextViewSemiBoldCustomView tvCountCampaigns;

  @NonNull
  public final TextViewSemiBoldCustomView tvCountEventCare;

  /**
   * Optional like ctlTopView; holds whatever the lookup returned, which may be null.
   */
  @Nullable
  public final TextViewSemiBoldCustomView tvKeyWordsTitle;

  @Nullable
  public final TextViewSemiBoldCustomView tvPhoneNumbersTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvWarning;

  private FragmentEvDbEngagementsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlOrientation, @Nullable ConstraintLayout ctlTopView,
      @Nullable ImageView imgNextKw, @Nullable ImageView imgNextPn, @NonNull LinearLayout lnCampaigns,
      @NonNull LinearLayout lnChildOfKeyWords, @NonNull LinearLayout lnChildOfPhoneNumbers,
      @NonNull LinearLayout lnEventCare, @NonNull LinearLayout lnKeyWords,
      @NonNull LinearLayout lnPhoneNumbers, @NonNull RecyclerView rclEngagements,
      @NonNull TextViewSemiBoldCustomView tvCountCampaigns,
      @NonNull TextViewSemiBoldCustomView tvCountEventCare,
      @Nullable TextViewSemiBoldCustomView tvKeyWordsTitle,
      @Nullable TextViewSemiBoldCustomView tvPhoneNumbersTitle,
      @NonNull TextViewSemiBoldCustomView tvWarning) {
    this.rootView = rootView;
    this.ctlOrientation = ctlOrientation;
    this.ctlTopView = ctlTopView;
    this.imgNextKw = imgNextKw;
    this.imgNextPn = imgNextPn;
    this.lnCampaigns = lnCampaigns;
    this.lnChildOfKeyWords = lnChildOfKeyWords;
    this.lnChildOfPhoneNumbers = lnChildOfPhoneNumbers;
    this.lnEventCare = lnEventCare;
    this.lnKeyWords = lnKeyWords;
    this.lnPhoneNumbers = lnPhoneNumbers;
    this.rclEngagements = rclEngagements;
    this.tvCountCampaigns = tvCountCampaigns;
    this.tvCountEventCare = tvCountEventCare;
    this.tvKeyWordsTitle = tvKeyWordsTitle;
    this.tvPhoneNumbersTitle = tvPhoneNumbersTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvDbEngagementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvDbEngagementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; attaching happens through addView
    // below.
    View root = inflater.inflate(R.layout.fragment_ev_db_engagements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvDbEngagementsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only required lookups assign id, so the break path can report only required views. Optional
    // lookups pass R.id values directly and never break.
    missingId: {
      id = R.id.ctlOrientation;
      ConstraintLayout ctlOrientation = ViewBindings.findChildViewById(rootView, id);
      if (ctlOrientation == null) {
        break missingId;
      }

      // Optional views: absent in some layout variants
      ConstraintLayout ctlTopView = ViewBindings.findChildViewById(rootView, R.id.ctlTopView);

      // Like ctlTopView, a null result here is kept and passed on rather than treated as an error.
      ImageView imgNextKw = ViewBindings.findChildViewById(rootView, R.id.imgNextKw);

      ImageView imgNextPn = ViewBindings.findChildViewById(rootView, R.id.imgNextPn);

      id = R.id.lnCampaigns;
      LinearLayout lnCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (lnCampaigns == null) {
        break missingId;
      }

      id = R.id.lnChildOfKeyWords;
      LinearLayout lnChildOfKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (lnChildOfKeyWords == null) {
        break missingId;
      }

      id = R.id.lnChildOfPhoneNumbers;
      LinearLayout lnChildOfPhoneNumbers = ViewBindings.findChildViewById(rootView, id);
      if (lnChildOfPhoneNumbers == null) {
        break missingId;
      }

      id = R.id.lnEventCare;
      LinearLayout lnEventCare = ViewBindings.findChildViewById(rootView, id);
      if (lnEventCare == null) {
        break missingId;
      }

      id = R.id.lnKeyWords;
      LinearLayout lnKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (lnKeyWords == null) {
        break missingId;
      }

      id = R.id.lnPhoneNumbers;
      LinearLayout lnPhoneNumbers = ViewBindings.findChildViewById(rootView, id);
      if (lnPhoneNumbers == null) {
        break missingId;
      }

      id = R.id.rclEngagements;
      RecyclerView rclEngagements = ViewBindings.findChildViewById(rootView, id);
      if (rclEngagements == null) {
        break missingId;
      }

      id = R.id.tvCountCampaigns;
      TextViewSemiBoldCustomView tvCountCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCampaigns == null) {
        break missingId;
      }

      id = R.id.tvCountEventCare;
      TextViewSemiBoldCustomView tvCountEventCare = ViewBindings.findChildViewById(rootView, id);
      if (tvCountEventCare == null) {
        break missingId;
      }

      // The optional title lookups sit between required ones, but their position does not change
      // which missing id gets reported.
      TextViewSemiBoldCustomView tvKeyWordsTitle = ViewBindings.findChildViewById(rootView, R.id.tvKeyWordsTitle);

      TextViewSemiBoldCustomView tvPhoneNumbersTitle = ViewBindings.findChildViewById(rootView, R.id.tvPhoneNumbersTitle);

      // tvWarning is the last required check, so it is reported only when every earlier required
      // view exists.
      id = R.id.tvWarning;
      TextViewSemiBoldCustomView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast to LinearLayout and the constructor run only after every required view is found;
      // a root of another type throws ClassCastException here.
      return new FragmentEvDbEngagementsBinding((LinearLayout) rootView, ctlOrientation, ctlTopView,
          imgNextKw, imgNextPn, lnCampaigns, lnChildOfKeyWords, lnChildOfPhoneNumbers, lnEventCare,
          lnKeyWords, lnPhoneNumbers, rclEngagements, tvCountCampaigns, tvCountEventCare,
          tvKeyWordsTitle, tvPhoneNumbersTitle, tvWarning);
    }
    // For example, if lnCampaigns is missing, id still holds R.id.lnCampaigns and the message ends
    // with its full resource name. A missing ctlTopView can never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
