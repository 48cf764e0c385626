/*
 * Wraps an inflated date field row: a title, an input with a date icon inside a content area, an
 * error text, and two more text lines, tvDateViewBy and tvLastEdit. Both inflate overloads end in
 * bind, which looks up all seven children in a fixed order and builds the binding only when none
 * is missing. The root LinearLayout is kept separately and is not one of those children. Callers
 * then read the fields directly rather than searching by id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextNormalView edtDateValue;

  @NonNull
  public final AppCompatImageView imgDateIcon;

  @NonNull
  public final LinearLayout llDateContent;

  @NonNull
  public final TextViewCustomView tvDateError;

  @NonNull
  public final TextViewCustomView tvDateTitle;

  @NonNull
  public final TextViewCustomView tvDateViewBy;

  @NonNull
  public final TextViewCustomView tvLastEdit;

  private ItemDateViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextNormalView edtDateValue, @NonNull AppCompatImageView imgDateIcon,
      @NonNull LinearLayout llDateContent, @NonNull TextViewCustomView tvDateError,
      @NonNull TextViewCustomView tvDateTitle, @NonNull TextViewCustomView tvDateViewBy,
      @NonNull TextViewCustomView tvLastEdit) {
    this.rootView = rootView;
    this.edtDateValue = edtDateValue;
    this.imgDateIcon = imgDateIcon;
    this.llDateContent = llDateContent;
    this.tvDateError = tvDateError;
    this.tvDateTitle = tvDateTitle;
    this.tvDateViewBy = tvDateViewBy;
    this.tvLastEdit = tvLastEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches by hand; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id the exception reports: edtDateValue, imgDateIcon,
      // llDateContent, tvDateError, tvDateTitle, tvDateViewBy, tvLastEdit. With tvDateError and
      // tvLastEdit both missing, tvDateError is named and the later lookups never run.
      id = R.id.edtDateValue;
      EditTextNormalView edtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (edtDateValue == null) {
        break missingId;
      }

      id = R.id.imgDateIcon;
      AppCompatImageView imgDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDateIcon == null) {
        break missingId;
      }

      id = R.id.llDateContent;
      // llDateContent is a separate child LinearLayout here, not the root, so it needs its own
      // lookup and null check.
      LinearLayout llDateContent = ViewBindings.findChildViewById(rootView, id);
      if (llDateContent == null) {
        break missingId;
      }

      id = R.id.tvDateError;
      TextViewCustomView tvDateError = ViewBindings.findChildViewById(rootView, id);
      if (tvDateError == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextViewCustomView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDateViewBy;
      TextViewCustomView tvDateViewBy = ViewBindings.findChildViewById(rootView, id);
      if (tvDateViewBy == null) {
        break missingId;
      }

      id = R.id.tvLastEdit;
      TextViewCustomView tvLastEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEdit == null) {
        break missingId;
      }

      // Only the root is cast; a root that is not a LinearLayout fails here with
      // ClassCastException, after all seven children were found.
      return new ItemDateViewBinding((LinearLayout) rootView, edtDateValue, imgDateIcon,
          llDateContent, tvDateError, tvDateTitle, tvDateViewBy, tvLastEdit);
    }
    // Converts the stored id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
