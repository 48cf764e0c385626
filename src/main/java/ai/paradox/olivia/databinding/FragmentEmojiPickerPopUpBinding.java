/*
 * Gives typed access to the emoji picker pop-up layout under a RelativeLayout root. Of its six
 * children only the EmojiPickerView is required; the other five are stored as null when absent.
 * inflate builds the tree and hands it to bind. bind breaks out only when epvEmoji is missing, so
 * that is the only case in which it throws.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.emojipicker.EmojiPickerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEmojiPickerPopUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the other nullable ones are null when the root has no child with their id, so
   * read them with a null check.
   */
  @Nullable
  public final View bottomLineView;

  @NonNull
  public final EmojiPickerView epvEmoji;

  @Nullable
  public final FrameLayout flFooter;

  @Nullable
  public final LinearLayout llContainer;

  @Nullable
  public final TextViewSemiBoldCustomView tvCancel;

  @Nullable
  public final View viewLine;

  private FragmentEmojiPickerPopUpBinding(@NonNull RelativeLayout rootView,
      @Nullable View bottomLineView, @NonNull EmojiPickerView epvEmoji,
      @Nullable FrameLayout flFooter, @Nullable LinearLayout llContainer,
      @Nullable TextViewSemiBoldCustomView tvCancel, @Nullable View viewLine) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.epvEmoji = epvEmoji;
    this.flFooter = flFooter;
    this.llContainer = llContainer;
    this.tvCancel = tvCancel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiPickerPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiPickerPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching follows, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_emoji_picker_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiPickerPopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // A missing divider is accepted, so there is no break after this lookup.
      View bottomLineView = ViewBindings.findChildViewById(rootView, id = R.id.bottomLineView);

      EmojiPickerView epvEmoji = ViewBindings.findChildViewById(rootView, id = R.id.epvEmoji);
      if (epvEmoji == null) {
        break missingId;
      }

      // No lookup after epvEmoji can break, so once it is found the method always returns a
      // binding.
      FrameLayout flFooter = ViewBindings.findChildViewById(rootView, id = R.id.flFooter);

      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id = R.id.llContainer);

      TextViewSemiBoldCustomView tvCancel = ViewBindings.findChildViewById(rootView, id = R.id.tvCancel);

      View viewLine = ViewBindings.findChildViewById(rootView, id = R.id.viewLine);

      // The cast requires a RelativeLayout root, or ClassCastException is thrown.
      return new FragmentEmojiPickerPopUpBinding((RelativeLayout) rootView, bottomLineView,
          epvEmoji, flFooter, llContainer, tvCancel, viewLine);
    }
    // Only the epvEmoji check breaks, so id here is always R.id.epvEmoji, even though the later
    // lookups also assign id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
