/*
 * Binds the item_schedule_interview_type layout and exposes fifteen of its descendant views as
 * non-null final fields, next to a private LinearLayout root. Several ids come in sets for
 * InPerson, Phone and Virtual, each with a LinearLayout, an ImageView and a TextViewCustomView,
 * alongside a RelativeLayout, a bold title text view and further icons. inflate builds the tree
 * and passes it to bind. bind resolves the fifteen ids one at a time and builds the object only
 * when all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemScheduleInterviewTypeBinding implements ViewBinding {
  /**
   * Root view passed to bind; getRoot returns it typed as LinearLayout, narrowing the ViewBinding
   * return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgScheduleInPerson;

  @NonNull
  public final ImageView imgScheduleInterviewTypeMore;

  @NonNull
  public final ImageView imgSchedulePhone;

  @NonNull
  public final ImageView imgScheduleTypeIcon;

  @NonNull
  public final ImageView imgScheduleVirtual;

  @NonNull
  public final LinearLayout llScheduleInterviewType;

  @NonNull
  public final LinearLayout llScheduleInterviewTypeInPerson;

  @NonNull
  public final LinearLayout llScheduleInterviewTypePhone;

  @NonNull
  public final LinearLayout llScheduleInterviewTypeVirtual;

  @NonNull
  public final RelativeLayout rlScheduleInterviewType;

  @NonNull
  public final TextViewCustomView tvScheduleInPerson;

  /**
   * Uses TextViewBoldCustomView while the three option labels use TextViewCustomView; changing the
   * view class in the layout needs matching changes here and in bind.
   */
  @NonNull
  public final TextViewBoldCustomView tvScheduleInterviewNameTitle;

  @NonNull
  public final TextViewCustomView tvSchedulePhone;

  @NonNull
  public final TextViewCustomView tvScheduleVirtual;

  /**
   * Typed as View, so whatever view carries this id in the layout satisfies the lookup without a
   * cast.
   */
  @NonNull
  public final View viewScheduleTypeIcon;

  /**
   * Sixteen parameters in the same order as the fields; since several share a type, swapping two
   * ImageView or TextViewCustomView arguments would compile and bind the wrong views without any
   * error.
   */
  private ItemScheduleInterviewTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgScheduleInPerson, @NonNull ImageView imgScheduleInterviewTypeMore,
      @NonNull ImageView imgSchedulePhone, @NonNull ImageView imgScheduleTypeIcon,
      @NonNull ImageView imgScheduleVirtual, @NonNull LinearLayout llScheduleInterviewType,
      @NonNull LinearLayout llScheduleInterviewTypeInPerson,
      @NonNull LinearLayout llScheduleInterviewTypePhone,
      @NonNull LinearLayout llScheduleInterviewTypeVirtual,
      @NonNull RelativeLayout rlScheduleInterviewType, @NonNull TextViewCustomView tvScheduleInPerson,
      @NonNull TextViewBoldCustomView tvScheduleInterviewNameTitle,
      @NonNull TextViewCustomView tvSchedulePhone, @NonNull TextViewCustomView tvScheduleVirtual,
      @NonNull View viewScheduleTypeIcon) {
    this.rootView = rootView;
    this.imgScheduleInPerson = imgScheduleInPerson;
    this.imgScheduleInterviewTypeMore = imgScheduleInterviewTypeMore;
    this.imgSchedulePhone = imgSchedulePhone;
    this.imgScheduleTypeIcon = imgScheduleTypeIcon;
    this.imgScheduleVirtual = imgScheduleVirtual;
    this.llScheduleInterviewType = llScheduleInterviewType;
    this.llScheduleInterviewTypeInPerson = llScheduleInterviewTypeInPerson;
    this.llScheduleInterviewTypePhone = llScheduleInterviewTypePhone;
    this.llScheduleInterviewTypeVirtual = llScheduleInterviewTypeVirtual;
    this.rlScheduleInterviewType = rlScheduleInterviewType;
    this.tvScheduleInPerson = tvScheduleInPerson;
    this.tvScheduleInterviewNameTitle = tvScheduleInterviewNameTitle;
    this.tvSchedulePhone = tvSchedulePhone;
    this.tvScheduleVirtual = tvScheduleVirtual;
    this.viewScheduleTypeIcon = viewScheduleTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleInterviewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets default layout params and stays detached; attach it later
    // or use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleInterviewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root; a given parent still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_schedule_interview_type, parent, false);
    // True requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleInterviewTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so later ids are not checked; for
      // example, if imgSchedulePhone and tvSchedulePhone are both absent, only imgSchedulePhone
      // appears in the message.
      id = R.id.imgScheduleInPerson;
      ImageView imgScheduleInPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleInPerson == null) {
        break missingId;
      }

      id = R.id.imgScheduleInterviewTypeMore;
      ImageView imgScheduleInterviewTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleInterviewTypeMore == null) {
        break missingId;
      }

      id = R.id.imgSchedulePhone;
      ImageView imgSchedulePhone = ViewBindings.findChildViewById(rootView, id);
      if (imgSchedulePhone == null) {
        break missingId;
      }

      id = R.id.imgScheduleTypeIcon;
      ImageView imgScheduleTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleTypeIcon == null) {
        break missingId;
      }

      id = R.id.imgScheduleVirtual;
      ImageView imgScheduleVirtual = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleVirtual == null) {
        break missingId;
      }

      id = R.id.llScheduleInterviewType;
      LinearLayout llScheduleInterviewType = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleInterviewType == null) {
        break missingId;
      }

      id = R.id.llScheduleInterviewTypeInPerson;
      LinearLayout llScheduleInterviewTypeInPerson = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleInterviewTypeInPerson == null) {
        break missingId;
      }

      id = R.id.llScheduleInterviewTypePhone;
      LinearLayout llScheduleInterviewTypePhone = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleInterviewTypePhone == null) {
        break missingId;
      }

      id = R.id.llScheduleInterviewTypeVirtual;
      LinearLayout llScheduleInterviewTypeVirtual = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleInterviewTypeVirtual == null) {
        break missingId;
      }

      // The RelativeLayout type is only enforced by the assignment's cast; a view with this id but
      // of another type fails with a ClassCastException rather than the missing-view exception.
      id = R.id.rlScheduleInterviewType;
      RelativeLayout rlScheduleInterviewType = ViewBindings.findChildViewById(rootView, id);
      if (rlScheduleInterviewType == null) {
        break missingId;
      }

      id = R.id.tvScheduleInPerson;
      TextViewCustomView tvScheduleInPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleInPerson == null) {
        break missingId;
      }

      id = R.id.tvScheduleInterviewNameTitle;
      TextViewBoldCustomView tvScheduleInterviewNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleInterviewNameTitle == null) {
        break missingId;
      }

      id = R.id.tvSchedulePhone;
      TextViewCustomView tvSchedulePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedulePhone == null) {
        break missingId;
      }

      id = R.id.tvScheduleVirtual;
      TextViewCustomView tvScheduleVirtual = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleVirtual == null) {
        break missingId;
      }

      // Last check; passing it means all fifteen children exist.
      id = R.id.viewScheduleTypeIcon;
      View viewScheduleTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduleTypeIcon == null) {
        break missingId;
      }

      // Casting rootView requires a LinearLayout root, matching the field and getRoot types.
      return new ItemScheduleInterviewTypeBinding((LinearLayout) rootView, imgScheduleInPerson,
          imgScheduleInterviewTypeMore, imgSchedulePhone, imgScheduleTypeIcon, imgScheduleVirtual,
          llScheduleInterviewType, llScheduleInterviewTypeInPerson, llScheduleInterviewTypePhone,
          llScheduleInterviewTypeVirtual, rlScheduleInterviewType, tvScheduleInPerson,
          tvScheduleInterviewNameTitle, tvSchedulePhone, tvScheduleVirtual, viewScheduleTypeIcon);
    }
    // id still holds the value set just before the failed lookup, for example
    // R.id.viewScheduleTypeIcon if only that view is absent, and the exception carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
