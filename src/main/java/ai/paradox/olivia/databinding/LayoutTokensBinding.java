/*
 * Binds the four views of layout_tokens (bLTokensVideo, edtTokensContent, imgTokensAI,
 * tvTokensDes) under a RelativeLayout root. Both inflate overloads end in bind, which resolves
 * every ID in declaration order. If any view is absent, bind throws a NullPointerException naming
 * that ID instead of returning a partly filled binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.bubblechat.BubbleLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTokensBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BubbleLayout bLTokensVideo;

  @NonNull
  public final EditTextWhiteCustomView edtTokensContent;

  @NonNull
  public final CircleImageView imgTokensAI;

  @NonNull
  public final TextViewCustomView tvTokensDes;

  private LayoutTokensBinding(@NonNull RelativeLayout rootView,
      @NonNull BubbleLayout bLTokensVideo, @NonNull EditTextWhiteCustomView edtTokensContent,
      @NonNull CircleImageView imgTokensAI, @NonNull TextViewCustomView tvTokensDes) {
    this.rootView = rootView;
    this.bLTokensVideo = bLTokensVideo;
    this.edtTokensContent = edtTokensContent;
    this.imgTokensAI = imgTokensAI;
    this.tvTokensDes = tvTokensDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTokensBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTokensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself. With true it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_tokens, parent, false);
    if (attachToParent) {
      // addView runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTokensBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the view that was missing.
    missingId: {
      id = R.id.bLTokensVideo;
      // The lookup's result is cast to BubbleLayout at this assignment. A view with this ID but of
      // another class therefore throws ClassCastException here instead of coming back null.
      BubbleLayout bLTokensVideo = ViewBindings.findChildViewById(rootView, id);
      if (bLTokensVideo == null) {
        break missingId;
      }

      id = R.id.edtTokensContent;
      EditTextWhiteCustomView edtTokensContent = ViewBindings.findChildViewById(rootView, id);
      if (edtTokensContent == null) {
        break missingId;
      }

      id = R.id.imgTokensAI;
      CircleImageView imgTokensAI = ViewBindings.findChildViewById(rootView, id);
      if (imgTokensAI == null) {
        break missingId;
      }

      id = R.id.tvTokensDes;
      TextViewCustomView tvTokensDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTokensDes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutTokensBinding((RelativeLayout) rootView, bLTokensVideo, edtTokensContent,
          imgTokensAI, tvTokensDes);
    }
    // Only the first missing ID is reported, because the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
