/*
 * Binds the item_chat_assessment_instruction layout, whose root is a CardView, to four typed child
 * fields. The inflate overloads inflate that layout and call bind. bind looks up the image, the
 * title RelativeLayout, the text view and the WebView by id, in that order, and builds the binding
 * only when all four are found. Otherwise it throws, naming the first absent id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatAssessmentInstructionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgAssessmentInstruction;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvAssessmentInstruction;

  /**
   * Only the reference is held; nothing in this binding loads content into the WebView or
   * configures it.
   */
  @NonNull
  public final WebView wvDetail;

  private ItemChatAssessmentInstructionBinding(@NonNull CardView rootView,
      @NonNull ImageView imgAssessmentInstruction, @NonNull RelativeLayout rlTitle,
      @NonNull TextViewSemiBoldCustomView tvAssessmentInstruction, @NonNull WebView wvDetail) {
    this.rootView = rootView;
    this.imgAssessmentInstruction = imgAssessmentInstruction;
    this.rlTitle = rlTitle;
    this.tvAssessmentInstruction = tvAssessmentInstruction;
    this.wvDetail = wvDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAssessmentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAssessmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the explicit addView below keeps the returned root
    // the CardView that bind then casts.
    View root = inflater.inflate(R.layout.item_chat_assessment_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAssessmentInstructionBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // If imgAssessmentInstruction exists but rlTitle does not, the block exits with id set to
      // R.id.rlTitle, and the exception names that id.
      id = R.id.imgAssessmentInstruction;
      ImageView imgAssessmentInstruction = ViewBindings.findChildViewById(rootView, id);
      if (imgAssessmentInstruction == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvAssessmentInstruction;
      TextViewSemiBoldCustomView tvAssessmentInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentInstruction == null) {
        break missingId;
      }

      id = R.id.wvDetail;
      WebView wvDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvDetail == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemChatAssessmentInstructionBinding((CardView) rootView,
          imgAssessmentInstruction, rlTitle, tvAssessmentInstruction, wvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
