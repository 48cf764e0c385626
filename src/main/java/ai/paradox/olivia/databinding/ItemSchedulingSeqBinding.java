/*
 * Holds typed references to the ten child views of the item_scheduling_seq layout and to its
 * LinearLayout root, so callers reach them as fields instead of repeated id lookups. Control runs
 * from either inflate overload into bind, which finds every child by id and only then calls the
 * private constructor. An instance therefore exists only when all ten views were found. The fields
 * are final and set once, and getRoot returns the same root each time.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSchedulingSeqBinding implements ViewBinding {
  /**
   * The view that was inflated or bound. bind casts it to LinearLayout, so a root of any other
   * type fails with ClassCastException before an instance is made.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlSchedulingSeqSection;

  @NonNull
  public final TextViewCustomView tvSchedulingName;

  @NonNull
  public final TextViewSemiBoldCustomView tvSchedulingNumber;

  @NonNull
  public final TextViewCustomView tvSchedulingSelected;

  @NonNull
  public final TextViewCustomView tvSchedulingShortDate;

  @NonNull
  public final TextViewCustomView tvSchedulingShortTime;

  @NonNull
  public final TextViewCustomView tvSchedulingTime;

  @NonNull
  public final View viewItvSelected;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSeq;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each of
   * these arguments for null.
   */
  private ItemSchedulingSeqBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlSchedulingSeqSection, @NonNull TextViewCustomView tvSchedulingName,
      @NonNull TextViewSemiBoldCustomView tvSchedulingNumber,
      @NonNull TextViewCustomView tvSchedulingSelected,
      @NonNull TextViewCustomView tvSchedulingShortDate,
      @NonNull TextViewCustomView tvSchedulingShortTime,
      @NonNull TextViewCustomView tvSchedulingTime, @NonNull View viewItvSelected,
      @NonNull View viewLine, @NonNull View viewSeq) {
    this.rootView = rootView;
    this.rlSchedulingSeqSection = rlSchedulingSeqSection;
    this.tvSchedulingName = tvSchedulingName;
    this.tvSchedulingNumber = tvSchedulingNumber;
    this.tvSchedulingSelected = tvSchedulingSelected;
    this.tvSchedulingShortDate = tvSchedulingShortDate;
    this.tvSchedulingShortTime = tvSchedulingShortTime;
    this.tvSchedulingTime = tvSchedulingTime;
    this.viewItvSelected = viewItvSelected;
    this.viewLine = viewLine;
    this.viewSeq = viewSeq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchedulingSeqBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a standalone root that has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchedulingSeqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root rather than the parent,
    // which bind needs. The parent is still used for layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_scheduling_seq, parent, false);
    // A true flag needs a non-null parent despite the Nullable mark, because addView is called on
    // it directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchedulingSeqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Success
    // leaves through the return inside, so the code after the block runs only when a view is
    // missing.
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first, here
      // rlSchedulingSeqSection before the rest, is named in the exception.
      id = R.id.rlSchedulingSeqSection;
      LinearLayout rlSchedulingSeqSection = ViewBindings.findChildViewById(rootView, id);
      if (rlSchedulingSeqSection == null) {
        break missingId;
      }

      id = R.id.tvSchedulingName;
      TextViewCustomView tvSchedulingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedulingName == null) {
        break missingId;
      }

      id = R.id.tvSchedulingNumber;
      TextViewSemiBoldCustomView tvSchedulingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedulingNumber == null) {
        break missingId;
      }

      id = R.id.tvSchedulingSelected;
      TextViewCustomView tvSchedulingSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedulingSelected == null) {
        break missingId;
      }

      id = R.id.tvSchedulingShortDate;
      TextViewCustomView tvSchedulingShortDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedulingShortDate == null) {
        break missingId;
      }

      id = R.id.tvSchedulingShortTime;
      TextViewCustomView tvSchedulingShortTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedulingShortTime == null) {
        break missingId;
      }

      id = R.id.tvSchedulingTime;
      TextViewCustomView tvSchedulingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedulingTime == null) {
        break missingId;
      }

      id = R.id.viewItvSelected;
      View viewItvSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewItvSelected == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewSeq;
      View viewSeq = ViewBindings.findChildViewById(rootView, id);
      if (viewSeq == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new ItemSchedulingSeqBinding((LinearLayout) rootView, rlSchedulingSeqSection,
          tvSchedulingName, tvSchedulingNumber, tvSchedulingSelected, tvSchedulingShortDate,
          tvSchedulingShortTime, tvSchedulingTime, viewItvSelected, viewLine, viewSeq);
    }
    // id still holds the id of the lookup that failed. For example, if only tvSchedulingTime is
    // absent, the message carries that id's resource name. getResourceName itself throws if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
