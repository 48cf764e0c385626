/*
 * Binds a KmHeaderModel to the header views, using dirty bits in the same way as
 * ViewKmHeaderBindingImpl. setItem and field notifications OR bits into mDirtyFlags and ask for a
 * rebind; executeBindings reads only the model properties whose masks match and updates their
 * views. Bit 0x1 is a new item, bits 0x2 to 0x20 are single fields, and 0x40 is a full refresh.
 * Clicks on imgBack reach _internalCallbackOnClick through mCallback2, which invokes the item's
 * onLeftIconClick if both the item and the callback are present.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.common.binding.BindingAdapter;
import ai.paradox.olivia.fragment.kiosk_mode.view.KmHeaderModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewKmHeaderBindingLargeImpl extends ViewKmHeaderBinding implements ai.paradox.olivia.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ViewKmHeaderBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The mapped array holds four views: index 0 is the root ConstraintLayout, and 1 to 3 feed
    // imgBack, imgCompanyLogo and tvCurrentLanguage.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewKmHeaderBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is reserved; setItem registers the item in slot 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (ai.paradox.olivia.custom.TextViewSemiBoldCustomView) bindings[3]
        );
    this.imgBack.setTag(null);
    this.imgCompanyLogo.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCurrentLanguage.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ai.paradox.olivia.generated.callback.OnClickListener(this, 1);
    // Queues the first bind; mDirtyFlags starts at -1 and becomes 0x40 here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier bits, because 0x40 alone already matches every mask in
        // executeBindings, including the one that sets the click listener.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 5, the item, is accepted; other ids return false so the caller knows the
    // variable was not set.
    if (5 == variableId) {
      setItem((KmHeaderModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable KmHeaderModel Item) {
    // Re-registers slot 0 on the new item so that its property changes call onFieldChange.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // 0x1 appears in all four group masks, so replacing the item refreshes every bound view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((KmHeaderModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(KmHeaderModel Item, int fieldId) {
    // Field ids map to bits as 8 to 0x2, 1 to 0x4, 3 to 0x8, 14 to 0x10 and 7 to 0x20. Example:
    // field 14 gives 0x10, which only mask 0x51 contains, so only the visibility of
    // tvCurrentLanguage is recomputed. An unlisted id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 8) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 1) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 3) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 14) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 7) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under one lock means notifications that arrive during this
      // pass mark a new pass rather than being cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageLogoUrl = null;
    boolean visibleLanguageSet = false;
    java.lang.Integer leftIcon = null;
    java.lang.Long companyId = null;
    java.lang.String language = null;
    ai.paradox.olivia.fragment.kiosk_mode.view.KmHeaderModel item = mItem;
    android.graphics.drawable.Drawable imgBackDrawable = null;
    android.graphics.drawable.Drawable leftIconDrawable = null;
    boolean leftIconNotNull = false;

    // 0x7f is the union of every settable bit; without any of them the model is not read at all.
    if ((dirtyFlags & 0x7fL) != 0) {


        // Mask 0x43 (new item, field 8, full refresh) covers the left icon. Local bit 0x100 is set
        // only for a non-null icon, so the resource id is unboxed and loaded only in that case.
        if (((dirtyFlags & 0x43L) != 0)) {
                if (item != null) {
                    // read item.leftIcon
                    leftIcon = item.getLeftIcon();
                }


                // read item.leftIcon != null
                leftIconNotNull = (leftIcon) != (null);
            if((dirtyFlags & 0x43L) != 0) {
                if(leftIconNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Mask 0x4d (new item, fields 1 and 3, full refresh): both values are read together
        // because setLogo needs both.
        if ((dirtyFlags & 0x4dL) != 0) {


                if (item != null) {
                    // read item.imageLogoUrl
                    imageLogoUrl = item.getImageLogoUrl();
                    // read item.companyId
                    companyId = item.getCompanyId();
                }
        }
        // A null item or null flag unboxes to false.
        if ((dirtyFlags & 0x51L) != 0) {


                // read item.visibleLanguageSet
                visibleLanguageSet = safeUnbox(item != null ? item.getVisibleLanguageSet() : null);
        }
        if ((dirtyFlags & 0x61L) != 0) {


                if (item != null) {
                    // read item.language
                    language = item.getLanguage();
                }
        }
    }
    // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

                // read context.getDrawable(item.leftIcon)
                leftIconDrawable = getRoot().getContext().getDrawable(safeUnbox(leftIcon));
        }

        // Without a leftIcon, imgBack gets a null drawable.
        if ((dirtyFlags & 0x43L) != 0) {

                // read item.leftIcon != null ? context.getDrawable(item.leftIcon) : null
                imgBackDrawable = ((leftIconNotNull) ? (leftIconDrawable) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            BindingAdapter.isVisible(this.imgBack, leftIconNotNull);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgBack, imgBackDrawable);
        }
        // Attached only on a full refresh; mCallback2 looks up the current item when clicked, so a
        // later item change does not require setting it again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imgBack.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            BindingAdapter.setLogo(this.imgCompanyLogo, companyId, imageLogoUrl);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            BindingAdapter.isVisible(this.tvCurrentLanguage, visibleLanguageSet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentLanguage, language);
        }
    }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    ai.paradox.olivia.fragment.kiosk_mode.view.KmHeaderModel item = mItem;
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item.onLeftIconClick
    kotlin.jvm.functions.Function0<kotlin.Unit> itemOnLeftIconClick = null;
    // item.onLeftIconClick != null


    itemJavaLangObjectNull = (item) != (null);
    // Nothing happens if the item or its onLeftIconClick is null; sourceId is not checked because
    // mCallback2 is the only source.
    if (itemJavaLangObjectNull) {




                if (item != null) {
                    // read item.onLeftIconClick
                    itemOnLeftIconClick = item.getOnLeftIconClick();
                }


        boolean itemOnLeftIconClickJavaLangObjectNull = false;


        itemOnLeftIconClickJavaLangObjectNull = (itemOnLeftIconClick) != (null);
        if (itemOnLeftIconClickJavaLangObjectNull) {


            if (itemOnLeftIconClick != null) {
                // read item.onLeftIconClick.invoke()
                itemOnLeftIconClick.invoke();
            }
        }
    }
  }
  // dirty flag
  private long mDirtyFlags = -1L;
}
