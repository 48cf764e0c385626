/*
 * Binds the item_interview_assist layout, giving typed handles on a CardView, seven
 * TextViewCustomView fields and one TextViewSemiBoldCustomView under a root LinearLayout. Callers
 * either call inflate, which creates the tree and delegates to bind, or call bind on an existing
 * view. bind resolves all eight children in a fixed order and throws on the first one that is
 * absent, so a binding exists only when every field is non-null. The fields are final and the
 * class keeps no other state.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInterviewAssistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first ID checked in bind, so when several views are missing the error names this
   * one.
   */
  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final TextViewCustomView tvInterviewAssistFri;

  @NonNull
  public final TextViewCustomView tvInterviewAssistMon;

  @NonNull
  public final TextViewCustomView tvInterviewAssistSat;

  @NonNull
  public final TextViewCustomView tvInterviewAssistSun;

  @NonNull
  public final TextViewCustomView tvInterviewAssistThu;

  @NonNull
  public final TextViewCustomView tvInterviewAssistTue;

  @NonNull
  public final TextViewCustomView tvInterviewAssistWeb;

  /**
   * This field has a different type from the seven text fields above. The generic lookup result is
   * cast when bind assigns it, so a view of another class under this ID fails there with
   * ClassCastException.
   */
  @NonNull
  public final TextViewSemiBoldCustomView tvShowButtonInterview;

  /**
   * The constructor is private, so the only route to an instance is bind, which has already
   * null-checked every argument.
   */
  private ItemInterviewAssistBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLogin,
      @NonNull TextViewCustomView tvInterviewAssistFri,
      @NonNull TextViewCustomView tvInterviewAssistMon,
      @NonNull TextViewCustomView tvInterviewAssistSat,
      @NonNull TextViewCustomView tvInterviewAssistSun,
      @NonNull TextViewCustomView tvInterviewAssistThu,
      @NonNull TextViewCustomView tvInterviewAssistTue,
      @NonNull TextViewCustomView tvInterviewAssistWeb,
      @NonNull TextViewSemiBoldCustomView tvShowButtonInterview) {
    this.rootView = rootView;
    this.cvLogin = cvLogin;
    this.tvInterviewAssistFri = tvInterviewAssistFri;
    this.tvInterviewAssistMon = tvInterviewAssistMon;
    this.tvInterviewAssistSat = tvInterviewAssistSat;
    this.tvInterviewAssistSun = tvInterviewAssistSun;
    this.tvInterviewAssistThu = tvInterviewAssistThu;
    this.tvInterviewAssistTue = tvInterviewAssistTue;
    this.tvInterviewAssistWeb = tvInterviewAssistWeb;
    this.tvShowButtonInterview = tvShowButtonInterview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewAssistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so whoever adds it later
    // must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call and is honoured by the addView below instead.
    // That call throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_interview_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewAssistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A null result breaks out of this block,
    // leaving id pointing at the view that was not found.
    missingId: {
      id = R.id.cvLogin;
      CardView cvLogin = ViewBindings.findChildViewById(rootView, id);
      if (cvLogin == null) {
        break missingId;
      }

      id = R.id.tvInterviewAssistFri;
      TextViewCustomView tvInterviewAssistFri = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewAssistFri == null) {
        break missingId;
      }

      id = R.id.tvInterviewAssistMon;
      TextViewCustomView tvInterviewAssistMon = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewAssistMon == null) {
        break missingId;
      }

      id = R.id.tvInterviewAssistSat;
      TextViewCustomView tvInterviewAssistSat = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewAssistSat == null) {
        break missingId;
      }

      id = R.id.tvInterviewAssistSun;
      TextViewCustomView tvInterviewAssistSun = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewAssistSun == null) {
        break missingId;
      }

      id = R.id.tvInterviewAssistThu;
      TextViewCustomView tvInterviewAssistThu = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewAssistThu == null) {
        break missingId;
      }

      id = R.id.tvInterviewAssistTue;
      TextViewCustomView tvInterviewAssistTue = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewAssistTue == null) {
        break missingId;
      }

      id = R.id.tvInterviewAssistWeb;
      TextViewCustomView tvInterviewAssistWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewAssistWeb == null) {
        break missingId;
      }

      id = R.id.tvShowButtonInterview;
      TextViewSemiBoldCustomView tvShowButtonInterview = ViewBindings.findChildViewById(rootView, id);
      if (tvShowButtonInterview == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a view of any
      // other type, even when all eight children were found.
      return new ItemInterviewAssistBinding((LinearLayout) rootView, cvLogin,
          tvInterviewAssistFri, tvInterviewAssistMon, tvInterviewAssistSat, tvInterviewAssistSun,
          tvInterviewAssistThu, tvInterviewAssistTue, tvInterviewAssistWeb,
          tvShowButtonInterview);
    }
    // getResourceName returns package:type/entry, for example
    // ai.paradox.olivia:id/tvShowButtonInterview when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
