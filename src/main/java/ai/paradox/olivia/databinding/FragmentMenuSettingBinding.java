/*
 * Binds the settings menu layout to typed references to its views. The inflate overloads build the
 * tree from R.layout.fragment_menu_setting and pass its root to bind. bind looks up each id below
 * the root, throws on the first required view that is absent, and otherwise hands every reference
 * to the private constructor. Callers then use the public fields and getRoot. The two images, the
 * header layout and the switch are never null, while the three text views may be.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once by the constructor, which only bind calls.
 */
public final class FragmentMenuSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgMenuSettingClose;

  @NonNull
  public final ImageView imgMenuSettingDarkMode;

  @NonNull
  public final RelativeLayout rlNotifyHeader;

  @NonNull
  public final SwitchCompat swMenuSettingDarkMode;

  /**
   * bind stores this lookup without a null check, so the field is null when the layout has no such
   * id; the same holds for the next two text views.
   */
  @Nullable
  public final TextViewSemiBoldCustomView tvMenuSettingBackName;

  @Nullable
  public final TextViewSemiBoldCustomView tvMenuSettingTitle;

  @Nullable
  public final TextViewSemiBoldCustomView tvNotifyTitle;

  private FragmentMenuSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgMenuSettingClose, @NonNull ImageView imgMenuSettingDarkMode,
      @NonNull RelativeLayout rlNotifyHeader, @NonNull SwitchCompat swMenuSettingDarkMode,
      @Nullable TextViewSemiBoldCustomView tvMenuSettingBackName,
      @Nullable TextViewSemiBoldCustomView tvMenuSettingTitle,
      @Nullable TextViewSemiBoldCustomView tvNotifyTitle) {
    this.rootView = rootView;
    this.imgMenuSettingClose = imgMenuSettingClose;
    this.imgMenuSettingDarkMode = imgMenuSettingDarkMode;
    this.rlNotifyHeader = rlNotifyHeader;
    this.swMenuSettingDarkMode = swMenuSettingDarkMode;
    this.tvMenuSettingBackName = tvMenuSettingBackName;
    this.tvMenuSettingTitle = tvMenuSettingTitle;
    this.tvNotifyTitle = tvNotifyTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still derive layout params from
    // it. Attachment, if asked for, happens below, and then parent must not be null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_menu_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuSettingBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and is reported by its id.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves the missing view's id in place. Checks
      // run in this order, so only the first absent required view is reported.
      id = R.id.imgMenuSettingClose;
      ImageView imgMenuSettingClose = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuSettingClose == null) {
        break missingId;
      }

      id = R.id.imgMenuSettingDarkMode;
      ImageView imgMenuSettingDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuSettingDarkMode == null) {
        break missingId;
      }

      id = R.id.rlNotifyHeader;
      RelativeLayout rlNotifyHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifyHeader == null) {
        break missingId;
      }

      id = R.id.swMenuSettingDarkMode;
      SwitchCompat swMenuSettingDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (swMenuSettingDarkMode == null) {
        break missingId;
      }

      // Optional lookups also overwrite id but never break, so the reported id always belongs to a
      // required view.
      id = R.id.tvMenuSettingBackName;
      TextViewSemiBoldCustomView tvMenuSettingBackName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvMenuSettingTitle;
      TextViewSemiBoldCustomView tvMenuSettingTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvNotifyTitle;
      TextViewSemiBoldCustomView tvNotifyTitle = ViewBindings.findChildViewById(rootView, id);

      // The cast needs a NestedScrollView root; any other root type fails here with
      // ClassCastException.
      return new FragmentMenuSettingBinding((NestedScrollView) rootView, imgMenuSettingClose,
          imgMenuSettingDarkMode, rlNotifyHeader, swMenuSettingDarkMode, tvMenuSettingBackName,
          tvMenuSettingTitle, tvNotifyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
