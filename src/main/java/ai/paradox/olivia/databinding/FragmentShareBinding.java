/*
 * Binds the share layout. inflate builds the view tree, and bind resolves its child views below
 * the root, wrapping the included action footer in its own binding type. Most fields are required
 * and are checked one by one in declaration order; the first absent one aborts bind with an
 * exception naming it. The two scroll views may be null. rlSearchFrame is not looked up by id but
 * taken from the root itself.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.FlowLayout;
import ai.paradox.olivia.custom.RadioButtonCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowLayout chipLayoutShare;

  @NonNull
  public final EditTextCustomView edtShareNote;

  @NonNull
  public final FrameLayout flShareChip;

  @NonNull
  public final CardView flShareUsers;

  @NonNull
  public final FooterButtonActionRightBinding layoutShareAction;

  @NonNull
  public final LinearLayout llShareNote;

  /**
   * nsvContent and sCVShare are the only optional views. Both may be null when the inflated tree
   * lacks them.
   */
  @Nullable
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rCVShareUsers;

  /**
   * Both radio buttons and their RadioGroup are required. Each is looked up on its own from the
   * root, not through the group.
   */
  @NonNull
  public final RadioButtonCustomView rGShareIncludeNote;

  @NonNull
  public final RadioGroup rGShareOption;

  @NonNull
  public final RadioButtonCustomView rGSharePrivate;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlSearchFrame;

  @NonNull
  public final RelativeLayout rlShare;

  @Nullable
  public final NestedScrollView sCVShare;

  @NonNull
  public final TextViewCustomView tvShareNote;

  @NonNull
  public final TextViewCustomView tvSharePeople;

  @NonNull
  public final TextViewSemiBoldCustomView tvShareTitle;

  private FragmentShareBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout chipLayoutShare, @NonNull EditTextCustomView edtShareNote,
      @NonNull FrameLayout flShareChip, @NonNull CardView flShareUsers,
      @NonNull FooterButtonActionRightBinding layoutShareAction, @NonNull LinearLayout llShareNote,
      @Nullable NestedScrollView nsvContent, @NonNull RecyclerView rCVShareUsers,
      @NonNull RadioButtonCustomView rGShareIncludeNote, @NonNull RadioGroup rGShareOption,
      @NonNull RadioButtonCustomView rGSharePrivate, @NonNull RelativeLayout rlSearchFrame,
      @NonNull RelativeLayout rlShare, @Nullable NestedScrollView sCVShare,
      @NonNull TextViewCustomView tvShareNote, @NonNull TextViewCustomView tvSharePeople,
      @NonNull TextViewSemiBoldCustomView tvShareTitle) {
    this.rootView = rootView;
    this.chipLayoutShare = chipLayoutShare;
    this.edtShareNote = edtShareNote;
    this.flShareChip = flShareChip;
    this.flShareUsers = flShareUsers;
    this.layoutShareAction = layoutShareAction;
    this.llShareNote = llShareNote;
    this.nsvContent = nsvContent;
    this.rCVShareUsers = rCVShareUsers;
    this.rGShareIncludeNote = rGShareIncludeNote;
    this.rGShareOption = rGShareOption;
    this.rGSharePrivate = rGSharePrivate;
    this.rlSearchFrame = rlSearchFrame;
    this.rlShare = rlShare;
    this.sCVShare = sCVShare;
    this.tvShareNote = tvShareNote;
    this.tvSharePeople = tvSharePeople;
    this.tvShareTitle = tvShareTitle;
  }

  /**
   * Returns the RelativeLayout root that bind cast, the same reference stored in rlSearchFrame.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies LayoutParams. Attaching goes through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup sets id first, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.chipLayoutShare;
      FlowLayout chipLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (chipLayoutShare == null) {
        break missingId;
      }

      id = R.id.edtShareNote;
      EditTextCustomView edtShareNote = ViewBindings.findChildViewById(rootView, id);
      if (edtShareNote == null) {
        break missingId;
      }

      id = R.id.flShareChip;
      FrameLayout flShareChip = ViewBindings.findChildViewById(rootView, id);
      if (flShareChip == null) {
        break missingId;
      }

      id = R.id.flShareUsers;
      CardView flShareUsers = ViewBindings.findChildViewById(rootView, id);
      if (flShareUsers == null) {
        break missingId;
      }

      id = R.id.layoutShareAction;
      View layoutShareAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareAction == null) {
        break missingId;
      }
      // The footer include is wrapped once its root is found. If a later required view is missing,
      // this binding is discarded with the rest.
      FooterButtonActionRightBinding binding_layoutShareAction = FooterButtonActionRightBinding.bind(layoutShareAction);

      id = R.id.llShareNote;
      LinearLayout llShareNote = ViewBindings.findChildViewById(rootView, id);
      if (llShareNote == null) {
        break missingId;
      }

      // No null check: a missing scroll view passes null to the constructor.
      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rCVShareUsers;
      RecyclerView rCVShareUsers = ViewBindings.findChildViewById(rootView, id);
      if (rCVShareUsers == null) {
        break missingId;
      }

      id = R.id.rGShareIncludeNote;
      RadioButtonCustomView rGShareIncludeNote = ViewBindings.findChildViewById(rootView, id);
      if (rGShareIncludeNote == null) {
        break missingId;
      }

      id = R.id.rGShareOption;
      RadioGroup rGShareOption = ViewBindings.findChildViewById(rootView, id);
      if (rGShareOption == null) {
        break missingId;
      }

      id = R.id.rGSharePrivate;
      RadioButtonCustomView rGSharePrivate = ViewBindings.findChildViewById(rootView, id);
      if (rGSharePrivate == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the root itself is taken
      // by a direct cast. A root that is not a RelativeLayout throws ClassCastException here,
      // before the remaining lookups run.
      RelativeLayout rlSearchFrame = (RelativeLayout) rootView;

      id = R.id.rlShare;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      // id is updated here but is not used on this path, since no break follows. The next required
      // lookup overwrites it.
      id = R.id.sCVShare;
      NestedScrollView sCVShare = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvShareNote;
      TextViewCustomView tvShareNote = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNote == null) {
        break missingId;
      }

      id = R.id.tvSharePeople;
      TextViewCustomView tvSharePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePeople == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextViewSemiBoldCustomView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // The root is cast again here. rlSearchFrame already holds this same reference.
      return new FragmentShareBinding((RelativeLayout) rootView, chipLayoutShare, edtShareNote,
          flShareChip, flShareUsers, binding_layoutShareAction, llShareNote, nsvContent,
          rCVShareUsers, rGShareIncludeNote, rGShareOption, rGSharePrivate, rlSearchFrame, rlShare,
          sCVShare, tvShareNote, tvSharePeople, tvShareTitle);
    }
    // Example: if only tvShareTitle is absent, every earlier check passes and id equals
    // R.id.tvShareTitle. The thrown message then ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
