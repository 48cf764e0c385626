/*
 * Holds typed references into the interview-select layout: an icon, an inner content LinearLayout,
 * a selection text, its title and a separate error text view, all under a LinearLayout root.
 * Callers get an instance from one of the two inflate methods or from bind on an already inflated
 * view. bind checks the five children in a fixed order, and the holder exists only if every one is
 * found, so each public field is non-null once construction succeeds.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewErrorCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutInterviewSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInterviewIcon;

  @NonNull
  public final LinearLayout llInterviewContent;

  @NonNull
  public final TextViewCustomView tvInterviewSelect;

  @NonNull
  public final TextViewErrorCustomView tvInterviewSelectError;

  @NonNull
  public final TextViewCustomView tvInterviewSelectTitle;

  private LayoutInterviewSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInterviewIcon, @NonNull LinearLayout llInterviewContent,
      @NonNull TextViewCustomView tvInterviewSelect,
      @NonNull TextViewErrorCustomView tvInterviewSelectError,
      @NonNull TextViewCustomView tvInterviewSelectTitle) {
    this.rootView = rootView;
    this.imgInterviewIcon = imgInterviewIcon;
    this.llInterviewContent = llInterviewContent;
    this.tvInterviewSelect = tvInterviewSelect;
    this.tvInterviewSelectError = tvInterviewSelectError;
    this.tvInterviewSelectTitle = tvInterviewSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterviewSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterviewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here: passing false keeps the returned view as the layout
    // root, and parent is used only to build layout parameters.
    View root = inflater.inflate(R.layout.layout_interview_select, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterviewSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so on a break id names the failing child; for
    // example, a layout lacking tvInterviewSelectError passes the first three checks and reports
    // that id, and tvInterviewSelectTitle is never checked.
    missingId: {
      id = R.id.imgInterviewIcon;
      ImageView imgInterviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgInterviewIcon == null) {
        break missingId;
      }

      id = R.id.llInterviewContent;
      LinearLayout llInterviewContent = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewContent == null) {
        break missingId;
      }

      id = R.id.tvInterviewSelect;
      TextViewCustomView tvInterviewSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewSelect == null) {
        break missingId;
      }

      id = R.id.tvInterviewSelectError;
      TextViewErrorCustomView tvInterviewSelectError = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewSelectError == null) {
        break missingId;
      }

      id = R.id.tvInterviewSelectTitle;
      TextViewCustomView tvInterviewSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewSelectTitle == null) {
        break missingId;
      }

      // llInterviewContent is a child found by id, not the root itself, so it and getRoot() are
      // different LinearLayout objects.
      return new LayoutInterviewSelectBinding((LinearLayout) rootView, imgInterviewIcon,
          llInterviewContent, tvInterviewSelect, tvInterviewSelectError, tvInterviewSelectTitle);
    }
    // Reached only through a break; the exception text carries the resolved resource name, so a
    // mismatched layout file can be traced to its missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
