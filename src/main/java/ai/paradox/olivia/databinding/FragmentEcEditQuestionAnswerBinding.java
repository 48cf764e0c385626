/*
 * Binds the three required views of the fragment_ec_edit_question_answer layout to final fields.
 * The inflate overloads inflate the layout and delegate to bind. bind looks up each id in order
 * and throws on the first one missing, so a returned binding never holds a null field.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.main.PhoneHeaderChildView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEcEditQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind only checks that this container exists, not what it holds.
   */
  @NonNull
  public final FrameLayout flEditAnswerContent;

  @NonNull
  public final PhoneHeaderChildView phcvHeaderBar;

  @NonNull
  public final TextViewSemiBoldCustomView tvSaveChanges;

  private FragmentEcEditQuestionAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flEditAnswerContent, @NonNull PhoneHeaderChildView phcvHeaderBar,
      @NonNull TextViewSemiBoldCustomView tvSaveChanges) {
    this.rootView = rootView;
    this.flEditAnswerContent = flEditAnswerContent;
    this.phcvHeaderBar = phcvHeaderBar;
    this.tvSaveChanges = tvSaveChanges;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcEditQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcEditQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ec_edit_question_answer, parent, false);
    // true needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcEditQuestionAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so the error path after the block reports this view's
      // name if it is absent.
      id = R.id.flEditAnswerContent;
      FrameLayout flEditAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (flEditAnswerContent == null) {
        break missingId;
      }

      id = R.id.phcvHeaderBar;
      PhoneHeaderChildView phcvHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (phcvHeaderBar == null) {
        break missingId;
      }

      id = R.id.tvSaveChanges;
      TextViewSemiBoldCustomView tvSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveChanges == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown here.
      return new FragmentEcEditQuestionAnswerBinding((RelativeLayout) rootView, flEditAnswerContent,
          phcvHeaderBar, tvSaveChanges);
    }
    // Only one name is reported even if several ids are missing, since the block exits at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
