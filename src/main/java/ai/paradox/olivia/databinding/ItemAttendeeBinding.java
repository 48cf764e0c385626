/*
 * Turns the item_attendee layout into one object whose final fields hold sixteen descendant views
 * plus the root, so callers reach each view without repeated lookups. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated view to bind. Both
 * paths end in bind, which finds each view by ID and only then calls the private constructor. The
 * root must be a LinearLayout and every listed ID must exist under it, or bind throws before any
 * binding object exists. A binding holds no state besides these view references and never changes
 * after construction.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AvatarCustom;
import ai.paradox.olivia.custom.CheckBoxScaleCustomView;
import ai.paradox.olivia.custom.CountItemTextView;
import ai.paradox.olivia.custom.RadioButtonScaleCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAttendeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarCustom acAvatar;

  @NonNull
  public final LinearLayout cLInterviewers;

  @NonNull
  public final CheckBoxScaleCustomView cbAttendee;

  @NonNull
  public final CountItemTextView citDescription;

  @NonNull
  public final FrameLayout flCheckBox;

  @NonNull
  public final ImageView imgAttendeeAction;

  @NonNull
  public final ImageView imgAttendeeRemove;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rCVInterviewers;

  @NonNull
  public final RadioButtonScaleCustomView rbAttendees;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Same object as rootView, taken by casting the root rather than by an ID lookup, so it cannot
   * be missing once bind succeeds.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextViewCustomView tvAttendeeDes;

  @NonNull
  public final TextViewCustomView tvAttendeeError;

  @NonNull
  public final TextViewSemiBoldCustomView tvAttendeeName;

  @NonNull
  public final View viewInterviewer;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this constructor, and only after every required lookup returned a view, so no
   * argument arrives null.
   */
  private ItemAttendeeBinding(@NonNull LinearLayout rootView, @NonNull AvatarCustom acAvatar,
      @NonNull LinearLayout cLInterviewers, @NonNull CheckBoxScaleCustomView cbAttendee,
      @NonNull CountItemTextView citDescription, @NonNull FrameLayout flCheckBox,
      @NonNull ImageView imgAttendeeAction, @NonNull ImageView imgAttendeeRemove,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rCVInterviewers,
      @NonNull RadioButtonScaleCustomView rbAttendees, @NonNull RelativeLayout rlContent,
      @NonNull LinearLayout rlRoot,
      @NonNull TextViewCustomView tvAttendeeDes, @NonNull TextViewCustomView tvAttendeeError,
      @NonNull TextViewSemiBoldCustomView tvAttendeeName, @NonNull View viewInterviewer,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.acAvatar = acAvatar;
    this.cLInterviewers = cLInterviewers;
    this.cbAttendee = cbAttendee;
    this.citDescription = citDescription;
    this.flCheckBox = flCheckBox;
    this.imgAttendeeAction = imgAttendeeAction;
    this.imgAttendeeRemove = imgAttendeeRemove;
    this.llContent = llContent;
    this.rCVInterviewers = rCVInterviewers;
    this.rbAttendees = rbAttendees;
    this.rlContent = rlContent;
    this.rlRoot = rlRoot;
    this.tvAttendeeDes = tvAttendeeDes;
    this.tvAttendeeError = tvAttendeeError;
    this.tvAttendeeName = tvAttendeeName;
    this.viewInterviewer = viewInterviewer;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is built without layout parameters from
    // any container; use the three-argument form when the view will live inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the call returns the inflated view rather than
    // the parent, while a non-null parent still supplies layout parameters; attaching is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.item_attendee, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break out of this block leaves id
    // naming the view that was missing; keep that order when adding views.
    missingId: {
      id = R.id.acAvatar;
      // findChildViewById searches below the root and returns null when the ID is absent; the
      // result is cast to AvatarCustom on assignment, so a view of another type under this ID
      // throws ClassCastException.
      AvatarCustom acAvatar = ViewBindings.findChildViewById(rootView, id);
      if (acAvatar == null) {
        break missingId;
      }

      id = R.id.cLInterviewers;
      LinearLayout cLInterviewers = ViewBindings.findChildViewById(rootView, id);
      if (cLInterviewers == null) {
        break missingId;
      }

      id = R.id.cbAttendee;
      CheckBoxScaleCustomView cbAttendee = ViewBindings.findChildViewById(rootView, id);
      if (cbAttendee == null) {
        break missingId;
      }

      id = R.id.citDescription;
      CountItemTextView citDescription = ViewBindings.findChildViewById(rootView, id);
      if (citDescription == null) {
        break missingId;
      }

      id = R.id.flCheckBox;
      FrameLayout flCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (flCheckBox == null) {
        break missingId;
      }

      id = R.id.imgAttendeeAction;
      ImageView imgAttendeeAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAttendeeAction == null) {
        break missingId;
      }

      id = R.id.imgAttendeeRemove;
      ImageView imgAttendeeRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgAttendeeRemove == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rCVInterviewers;
      RecyclerView rCVInterviewers = ViewBindings.findChildViewById(rootView, id);
      if (rCVInterviewers == null) {
        break missingId;
      }

      id = R.id.rbAttendees;
      RadioButtonScaleCustomView rbAttendees = ViewBindings.findChildViewById(rootView, id);
      if (rbAttendees == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, because findChildViewById searches only below the
      // root; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tvAttendeeDes;
      TextViewCustomView tvAttendeeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendeeDes == null) {
        break missingId;
      }

      id = R.id.tvAttendeeError;
      TextViewCustomView tvAttendeeError = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendeeError == null) {
        break missingId;
      }

      id = R.id.tvAttendeeName;
      TextViewSemiBoldCustomView tvAttendeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendeeName == null) {
        break missingId;
      }

      id = R.id.viewInterviewer;
      View viewInterviewer = ViewBindings.findChildViewById(rootView, id);
      if (viewInterviewer == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the root is passed twice, once as
      // rootView and once as rlRoot.
      return new ItemAttendeeBinding((LinearLayout) rootView, acAvatar, cLInterviewers, cbAttendee,
          citDescription, flCheckBox, imgAttendeeAction, imgAttendeeRemove, llContent,
          rCVInterviewers, rbAttendees, rlContent, rlRoot, tvAttendeeDes, tvAttendeeError,
          tvAttendeeName, viewInterviewer, viewLine);
    }
    // Reached only through a break, with id holding the first missing ID: if tvAttendeeError alone
    // is absent, id equals R.id.tvAttendeeError and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view therefore surfaces as a NullPointerException at bind time instead of
    // on the view's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
