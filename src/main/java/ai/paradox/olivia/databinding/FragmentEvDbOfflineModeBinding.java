/*
 * Binds the offline-mode layout's two panels, grid, three row containers and five text views to
 * typed fields. Both inflate overloads end in bind, which walks the ids in a fixed order and
 * builds the binding only when every checked view is found; otherwise it throws, naming the first
 * absent id. One row container is taken without a check, which makes it the only field here that
 * can hold null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEvDbOfflineModeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout ctlOfflineModeOff;

  @NonNull
  public final ConstraintLayout ctlOfflineModeOn;

  @NonNull
  public final GridLayout glAvailable;

  @NonNull
  public final LinearLayout lnExitOfflineMode;

  @NonNull
  public final LinearLayout lnOfflineHistory;

  /**
   * Filled from an unchecked lookup in bind, so it holds null when the layout lacks this view.
   */
  @NonNull
  public final LinearLayout lnStartOfflineMode;

  @NonNull
  public final TextViewSemiBoldCustomView tvAvailableOffline;

  @NonNull
  public final TextViewCustomView tvOffDescription;

  @NonNull
  public final TextViewSemiBoldCustomView tvOffTitle;

  @NonNull
  public final TextViewCustomView tvOnDescription;

  @NonNull
  public final TextViewSemiBoldCustomView tvOnTitle;

  /**
   * Private, so instances come only from bind, and every argument except lnStartOfflineMode has
   * passed a null check there.
   */
  private FragmentEvDbOfflineModeBinding(@NonNull View rootView,
      @NonNull ConstraintLayout ctlOfflineModeOff, @NonNull ConstraintLayout ctlOfflineModeOn,
      @NonNull GridLayout glAvailable, @NonNull LinearLayout lnExitOfflineMode,
      @NonNull LinearLayout lnOfflineHistory, @NonNull LinearLayout lnStartOfflineMode,
      @NonNull TextViewSemiBoldCustomView tvAvailableOffline,
      @NonNull TextViewCustomView tvOffDescription, @NonNull TextViewSemiBoldCustomView tvOffTitle,
      @NonNull TextViewCustomView tvOnDescription,
      @NonNull TextViewSemiBoldCustomView tvOnTitle) {
    this.rootView = rootView;
    this.ctlOfflineModeOff = ctlOfflineModeOff;
    this.ctlOfflineModeOn = ctlOfflineModeOn;
    this.glAvailable = glAvailable;
    this.lnExitOfflineMode = lnExitOfflineMode;
    this.lnOfflineHistory = lnOfflineHistory;
    this.lnStartOfflineMode = lnStartOfflineMode;
    this.tvAvailableOffline = tvAvailableOffline;
    this.tvOffDescription = tvOffDescription;
    this.tvOffTitle = tvOffTitle;
    this.tvOnDescription = tvOnDescription;
    this.tvOnTitle = tvOnTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvDbOfflineModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvDbOfflineModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout params; attaching is done
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ev_db_offline_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvDbOfflineModeBinding bind(@NonNull View rootView) {
    int id;
    // Each checked step writes its id into id before the lookup and leaves this block on null. The
    // throw after the block can then name exactly the view that stopped binding, for example
    // glAvailable when both panels were found but the grid was not.
    missingId: {
      id = R.id.ctlOfflineModeOff;
      ConstraintLayout ctlOfflineModeOff = ViewBindings.findChildViewById(rootView, id);
      if (ctlOfflineModeOff == null) {
        break missingId;
      }

      id = R.id.ctlOfflineModeOn;
      ConstraintLayout ctlOfflineModeOn = ViewBindings.findChildViewById(rootView, id);
      if (ctlOfflineModeOn == null) {
        break missingId;
      }

      id = R.id.glAvailable;
      GridLayout glAvailable = ViewBindings.findChildViewById(rootView, id);
      if (glAvailable == null) {
        break missingId;
      }

      id = R.id.lnExitOfflineMode;
      LinearLayout lnExitOfflineMode = ViewBindings.findChildViewById(rootView, id);
      if (lnExitOfflineMode == null) {
        break missingId;
      }

      id = R.id.lnOfflineHistory;
      LinearLayout lnOfflineHistory = ViewBindings.findChildViewById(rootView, id);
      if (lnOfflineHistory == null) {
        break missingId;
      }

      // Unlike its neighbours, this lookup neither sets id nor breaks on null, so a missing view
      // is accepted and the constructor receives null for it.
      LinearLayout lnStartOfflineMode = ViewBindings.findChildViewById(rootView, R.id.lnStartOfflineMode);

      id = R.id.tvAvailableOffline;
      TextViewSemiBoldCustomView tvAvailableOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableOffline == null) {
        break missingId;
      }

      id = R.id.tvOffDescription;
      TextViewCustomView tvOffDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOffDescription == null) {
        break missingId;
      }

      id = R.id.tvOffTitle;
      TextViewSemiBoldCustomView tvOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffTitle == null) {
        break missingId;
      }

      id = R.id.tvOnDescription;
      TextViewCustomView tvOnDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOnDescription == null) {
        break missingId;
      }

      id = R.id.tvOnTitle;
      TextViewSemiBoldCustomView tvOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTitle == null) {
        break missingId;
      }

      // Reached only when all ten checked lookups succeeded. The root is passed as a plain View,
      // so any root type is accepted.
      return new FragmentEvDbOfflineModeBinding((View) rootView, ctlOfflineModeOff, ctlOfflineModeOn,
          glAvailable, lnExitOfflineMode, lnOfflineHistory, lnStartOfflineMode, tvAvailableOffline,
          tvOffDescription, tvOffTitle, tvOnDescription, tvOnTitle);
    }
    // id holds the id of the first checked view that was not found; getResourceName turns it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
