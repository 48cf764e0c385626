/*
 * Binds the fragment_campaign_intro layout to 24 typed, non-null fields, so callers reach its
 * child views without looking them up again. Either inflate overload inflates the layout
 * unattached, optionally adds it to a parent, and hands the root to bind. bind can also take a
 * tree that is already inflated. It resolves each child id in a fixed order and then either passes
 * every reference to the private constructor or throws, naming the first id it could not find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AspectRatioImageView;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.EditTextChatCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.bubblechat.BubbleLayout;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances cannot change: every field is final and set once in the constructor, so a binding
 * always refers to the tree it was built from, and a fresh inflation needs a new binding.
 */
public final class FragmentCampaignIntroBinding implements ViewBinding {
  /**
   * Holds the root of the layout. It is exposed through getRoot, which narrows the ViewBinding
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is never null on a constructed binding, because bind
   * refuses to construct one when any lookup returns null.
   */
  @NonNull
  public final CardView cVCampaignIntros;

  @NonNull
  public final EditTextChatCustomView edtCampaignNewIntroEmail;

  @NonNull
  public final EditTextChatCustomView edtCampaignNewIntroEmailSubject;

  @NonNull
  public final EditTextChatCustomView edtCampaignNewIntroSMS;

  @NonNull
  public final FrameLayout fLCampaignNewIntro;

  @NonNull
  public final ImageView imgCampaignIntroBack;

  @NonNull
  public final AspectRatioImageView imgCampaignNewBackGroundEmail;

  @NonNull
  public final AspectRatioImageView imgCampaignNewBackGroundSMS;

  @NonNull
  public final ImageView imgCampaignNewIntroAISMS;

  @NonNull
  public final CircleImageView imgItvCampaignDetailAvatar;

  @NonNull
  public final BubbleLayout layoutCampaignNewIntroEmail;

  @NonNull
  public final BubbleLayout layoutCampaignNewIntroSMS;

  @NonNull
  public final LinearLayout llCampaignDetailAvatar;

  @NonNull
  public final LinearLayout llCampaignNewAISMS;

  @NonNull
  public final RecyclerView rCVQuesVars;

  @NonNull
  public final RelativeLayout rlCampaignNewIntroAIEmail;

  @NonNull
  public final RelativeLayout rlCampaignNewIntroAISMS;

  @NonNull
  public final RelativeLayout rlCampaignNewIntroEmail;

  @NonNull
  public final RelativeLayout rlCampaignNewIntroSMS;

  @NonNull
  public final TextViewCustomView tvCampaignIntroDate;

  @NonNull
  public final TextViewCustomView tvCampaignNewIntroAINameSMS;

  @NonNull
  public final TextViewCustomView tvCampaignNewIntroEmailAI;

  @NonNull
  public final View viewCampaignNewLine;

  @NonNull
  public final View viewLineIntroEmailSubject;

  /**
   * Private, so only bind creates instances. Many parameters share a type (four RelativeLayout
   * children, three EditTextChatCustomView, three TextViewCustomView), so a swapped pair in the
   * call from bind would still compile but wire the wrong views.
   */
  private FragmentCampaignIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cVCampaignIntros, @NonNull EditTextChatCustomView edtCampaignNewIntroEmail,
      @NonNull EditTextChatCustomView edtCampaignNewIntroEmailSubject,
      @NonNull EditTextChatCustomView edtCampaignNewIntroSMS,
      @NonNull FrameLayout fLCampaignNewIntro, @NonNull ImageView imgCampaignIntroBack,
      @NonNull AspectRatioImageView imgCampaignNewBackGroundEmail,
      @NonNull AspectRatioImageView imgCampaignNewBackGroundSMS,
      @NonNull ImageView imgCampaignNewIntroAISMS,
      @NonNull CircleImageView imgItvCampaignDetailAvatar,
      @NonNull BubbleLayout layoutCampaignNewIntroEmail,
      @NonNull BubbleLayout layoutCampaignNewIntroSMS, @NonNull LinearLayout llCampaignDetailAvatar,
      @NonNull LinearLayout llCampaignNewAISMS, @NonNull RecyclerView rCVQuesVars,
      @NonNull RelativeLayout rlCampaignNewIntroAIEmail,
      @NonNull RelativeLayout rlCampaignNewIntroAISMS,
      @NonNull RelativeLayout rlCampaignNewIntroEmail,
      @NonNull RelativeLayout rlCampaignNewIntroSMS,
      @NonNull TextViewCustomView tvCampaignIntroDate,
      @NonNull TextViewCustomView tvCampaignNewIntroAINameSMS,
      @NonNull TextViewCustomView tvCampaignNewIntroEmailAI,
      @NonNull View viewCampaignNewLine, @NonNull View viewLineIntroEmailSubject) {
    this.rootView = rootView;
    this.cVCampaignIntros = cVCampaignIntros;
    this.edtCampaignNewIntroEmail = edtCampaignNewIntroEmail;
    this.edtCampaignNewIntroEmailSubject = edtCampaignNewIntroEmailSubject;
    this.edtCampaignNewIntroSMS = edtCampaignNewIntroSMS;
    this.fLCampaignNewIntro = fLCampaignNewIntro;
    this.imgCampaignIntroBack = imgCampaignIntroBack;
    this.imgCampaignNewBackGroundEmail = imgCampaignNewBackGroundEmail;
    this.imgCampaignNewBackGroundSMS = imgCampaignNewBackGroundSMS;
    this.imgCampaignNewIntroAISMS = imgCampaignNewIntroAISMS;
    this.imgItvCampaignDetailAvatar = imgItvCampaignDetailAvatar;
    this.layoutCampaignNewIntroEmail = layoutCampaignNewIntroEmail;
    this.layoutCampaignNewIntroSMS = layoutCampaignNewIntroSMS;
    this.llCampaignDetailAvatar = llCampaignDetailAvatar;
    this.llCampaignNewAISMS = llCampaignNewAISMS;
    this.rCVQuesVars = rCVQuesVars;
    this.rlCampaignNewIntroAIEmail = rlCampaignNewIntroAIEmail;
    this.rlCampaignNewIntroAISMS = rlCampaignNewIntroAISMS;
    this.rlCampaignNewIntroEmail = rlCampaignNewIntroEmail;
    this.rlCampaignNewIntroSMS = rlCampaignNewIntroSMS;
    this.tvCampaignIntroDate = tvCampaignIntroDate;
    this.tvCampaignNewIntroAINameSMS = tvCampaignNewIntroAINameSMS;
    this.tvCampaignNewIntroEmailAI = tvCampaignNewIntroEmailAI;
    this.viewCampaignNewLine = viewCampaignNewLine;
    this.viewLineIntroEmailSubject = viewLineIntroEmailSubject;
  }

  /**
   * Returns the same object that bind received as rootView; no lookup or copy happens here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * parent; use the three-argument overload when those are needed.
   */
  @NonNull
  public static FragmentCampaignIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it.
   * When it is false, parent may be null and is only passed to the inflater.
   */
  @NonNull
  public static FragmentCampaignIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value of LayoutInflater.inflate as the layout root itself,
    // which bind needs; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_campaign_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout. Another root type fails with
   * ClassCastException at the constructor call, and only after every child lookup has succeeded.
   */
  @NonNull
  public static FragmentCampaignIntroBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block gives all failures a single exit: any break skips the return and falls
    // through to the throw below, where id still holds the lookup that failed.
    missingId: {
      // id is set before each lookup, not after, so after a break it holds exactly the id whose
      // view was absent.
      id = R.id.cVCampaignIntros;
      // The result is assigned to the declared type without a check, so a view that has this id
      // but another class fails with ClassCastException rather than the missing-id message.
      CardView cVCampaignIntros = ViewBindings.findChildViewById(rootView, id);
      if (cVCampaignIntros == null) {
        break missingId;
      }

      // Example: if a tree lacked both edtCampaignNewIntroEmail and tvCampaignIntroDate, the
      // message would name edtCampaignNewIntroEmail, since it is checked second and
      // tvCampaignIntroDate twentieth.
      id = R.id.edtCampaignNewIntroEmail;
      EditTextChatCustomView edtCampaignNewIntroEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtCampaignNewIntroEmail == null) {
        break missingId;
      }

      id = R.id.edtCampaignNewIntroEmailSubject;
      EditTextChatCustomView edtCampaignNewIntroEmailSubject = ViewBindings.findChildViewById(rootView, id);
      if (edtCampaignNewIntroEmailSubject == null) {
        break missingId;
      }

      id = R.id.edtCampaignNewIntroSMS;
      EditTextChatCustomView edtCampaignNewIntroSMS = ViewBindings.findChildViewById(rootView, id);
      if (edtCampaignNewIntroSMS == null) {
        break missingId;
      }

      id = R.id.fLCampaignNewIntro;
      FrameLayout fLCampaignNewIntro = ViewBindings.findChildViewById(rootView, id);
      if (fLCampaignNewIntro == null) {
        break missingId;
      }

      id = R.id.imgCampaignIntroBack;
      ImageView imgCampaignIntroBack = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignIntroBack == null) {
        break missingId;
      }

      id = R.id.imgCampaignNewBackGroundEmail;
      AspectRatioImageView imgCampaignNewBackGroundEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignNewBackGroundEmail == null) {
        break missingId;
      }

      id = R.id.imgCampaignNewBackGroundSMS;
      AspectRatioImageView imgCampaignNewBackGroundSMS = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignNewBackGroundSMS == null) {
        break missingId;
      }

      id = R.id.imgCampaignNewIntroAISMS;
      ImageView imgCampaignNewIntroAISMS = ViewBindings.findChildViewById(rootView, id);
      if (imgCampaignNewIntroAISMS == null) {
        break missingId;
      }

      id = R.id.imgItvCampaignDetailAvatar;
      CircleImageView imgItvCampaignDetailAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgItvCampaignDetailAvatar == null) {
        break missingId;
      }

      id = R.id.layoutCampaignNewIntroEmail;
      BubbleLayout layoutCampaignNewIntroEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCampaignNewIntroEmail == null) {
        break missingId;
      }

      id = R.id.layoutCampaignNewIntroSMS;
      BubbleLayout layoutCampaignNewIntroSMS = ViewBindings.findChildViewById(rootView, id);
      if (layoutCampaignNewIntroSMS == null) {
        break missingId;
      }

      id = R.id.llCampaignDetailAvatar;
      LinearLayout llCampaignDetailAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignDetailAvatar == null) {
        break missingId;
      }

      id = R.id.llCampaignNewAISMS;
      LinearLayout llCampaignNewAISMS = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignNewAISMS == null) {
        break missingId;
      }

      // Only located here; nothing in this class sets an adapter or layout manager on it.
      id = R.id.rCVQuesVars;
      RecyclerView rCVQuesVars = ViewBindings.findChildViewById(rootView, id);
      if (rCVQuesVars == null) {
        break missingId;
      }

      id = R.id.rlCampaignNewIntroAIEmail;
      RelativeLayout rlCampaignNewIntroAIEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlCampaignNewIntroAIEmail == null) {
        break missingId;
      }

      id = R.id.rlCampaignNewIntroAISMS;
      RelativeLayout rlCampaignNewIntroAISMS = ViewBindings.findChildViewById(rootView, id);
      if (rlCampaignNewIntroAISMS == null) {
        break missingId;
      }

      id = R.id.rlCampaignNewIntroEmail;
      RelativeLayout rlCampaignNewIntroEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlCampaignNewIntroEmail == null) {
        break missingId;
      }

      id = R.id.rlCampaignNewIntroSMS;
      RelativeLayout rlCampaignNewIntroSMS = ViewBindings.findChildViewById(rootView, id);
      if (rlCampaignNewIntroSMS == null) {
        break missingId;
      }

      id = R.id.tvCampaignIntroDate;
      TextViewCustomView tvCampaignIntroDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignIntroDate == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewIntroAINameSMS;
      TextViewCustomView tvCampaignNewIntroAINameSMS = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewIntroAINameSMS == null) {
        break missingId;
      }

      id = R.id.tvCampaignNewIntroEmailAI;
      TextViewCustomView tvCampaignNewIntroEmailAI = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignNewIntroEmailAI == null) {
        break missingId;
      }

      id = R.id.viewCampaignNewLine;
      View viewCampaignNewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCampaignNewLine == null) {
        break missingId;
      }

      // Last of the 24 checks; reaching the return means every lookup found a view.
      id = R.id.viewLineIntroEmailSubject;
      View viewLineIntroEmailSubject = ViewBindings.findChildViewById(rootView, id);
      if (viewLineIntroEmailSubject == null) {
        break missingId;
      }

      // Arguments follow the constructor's declared order, and the root is cast to match the
      // private rootView field.
      return new FragmentCampaignIntroBinding((RelativeLayout) rootView, cVCampaignIntros,
          edtCampaignNewIntroEmail, edtCampaignNewIntroEmailSubject, edtCampaignNewIntroSMS,
          fLCampaignNewIntro, imgCampaignIntroBack, imgCampaignNewBackGroundEmail,
          imgCampaignNewBackGroundSMS, imgCampaignNewIntroAISMS, imgItvCampaignDetailAvatar,
          layoutCampaignNewIntroEmail, layoutCampaignNewIntroSMS, llCampaignDetailAvatar,
          llCampaignNewAISMS, rCVQuesVars, rlCampaignNewIntroAIEmail, rlCampaignNewIntroAISMS,
          rlCampaignNewIntroEmail, rlCampaignNewIntroSMS, tvCampaignIntroDate,
          tvCampaignNewIntroAINameSMS, tvCampaignNewIntroEmailAI, viewCampaignNewLine,
          viewLineIntroEmailSubject);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with NullPointerException, so callers handling a bad layout must catch
    // that type. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
