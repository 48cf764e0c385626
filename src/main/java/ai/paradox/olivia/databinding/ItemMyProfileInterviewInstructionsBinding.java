/*
 * Binds the three views of the item_my_profile_interview_instructions layout: a length-limited
 * edit view, a TabLayout and a semibold title, all inside a RelativeLayout root. Callers either
 * inflate the layout or pass an existing root to bind. bind checks each child in order and returns
 * a binding holding all three references, or throws an exception naming the first one that is
 * absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextLimitLengthView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class ItemMyProfileInterviewInstructionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextLimitLengthView ciInstructions;

  @NonNull
  public final TabLayout tlInstructions;

  @NonNull
  public final TextViewSemiBoldCustomView tvTitle;

  private ItemMyProfileInterviewInstructionsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextLimitLengthView ciInstructions, @NonNull TabLayout tlInstructions,
      @NonNull TextViewSemiBoldCustomView tvTitle) {
    this.rootView = rootView;
    this.ciInstructions = ciInstructions;
    this.tlInstructions = tlInstructions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProfileInterviewInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProfileInterviewInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. With attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_my_profile_interview_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProfileInterviewInstructionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // All three views are required. The check order ciInstructions, tlInstructions, tvTitle
    // decides which id the message reports when several are absent: with none present, the message
    // names ciInstructions.
    missingId: {
      id = R.id.ciInstructions;
      EditTextLimitLengthView ciInstructions = ViewBindings.findChildViewById(rootView, id);
      if (ciInstructions == null) {
        break missingId;
      }

      id = R.id.tlInstructions;
      TabLayout tlInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tlInstructions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBoldCustomView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemMyProfileInterviewInstructionsBinding((RelativeLayout) rootView, ciInstructions,
          tlInstructions, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the id left over from the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
