/*
 * Keeps the header views in step with a KmHeaderModel. setItem and field-change notifications OR
 * bits into mDirtyFlags and request a rebind; executeBindings later reads the model and updates
 * only the views whose bits are set. Bit 0x1 means the whole item changed, bits 0x2 to 0x20 each
 * stand for one model field, and 0x40 means a full refresh from invalidateAll. A click on imgBack
 * goes through mCallback1 to _internalCallbackOnClick, which runs the onLeftIconClick callback
 * read at click time. Every read and write of mDirtyFlags is under synchronized(this).
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.common.binding.BindingAdapter;
import ai.paradox.olivia.fragment.kiosk_mode.view.KmHeaderModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewKmHeaderBindingImpl extends ViewKmHeaderBinding implements ai.paradox.olivia.generated.callback.OnClickListener.Listener {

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
  private final android.view.View.OnClickListener mCallback1;

  public ViewKmHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the layout's four views into an array: index 0 is the root
    // ConstraintLayout, and 1 to 3 are imgBack, imgCompanyLogo and tvCurrentLanguage, matching the
    // casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewKmHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves a single observable slot, index 0, which setItem uses for the item.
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
    mCallback1 = new ai.paradox.olivia.generated.callback.OnClickListener(this, 1);
    // Schedules the first full bind; invalidateAll replaces the initial -1 in mDirtyFlags with
    // 0x40.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed: every group mask in executeBindings contains 0x40, so all
        // views and the click listener are rebound, and pending field bits would add nothing.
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
    // 5 is the variable id for item; any other id is rejected by returning false.
    if (5 == variableId) {
      setItem((KmHeaderModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable KmHeaderModel Item) {
    // Moves observable slot 0 to the new item, so that later field changes of this item reach
    // onFieldChange.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Every group mask contains bit 0x1, so a new item rebinds all four groups of views.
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
    // Each field id sets one bit, and executeBindings then updates only the views tied to it.
    // Example: a change of field 7 gives 0x20, which only mask 0x61 contains, so only the text of
    // tvCurrentLanguage is set. An unknown id returns false and leaves the flags alone.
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
      // Snapshot and clear under the lock, so a change that arrives while the views are being
      // updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageLogoUrl = null;
    ai.paradox.olivia.fragment.kiosk_mode.view.KmHeaderModel item = mItem;
    boolean visibleLanguageSet = false;
    java.lang.Long companyId = null;
    java.lang.Integer leftIcon = null;
    java.lang.String language = null;
    android.graphics.drawable.Drawable imgBackDrawable = null;
    android.graphics.drawable.Drawable leftIconDrawable = null;
    boolean leftIconNotNull = false;

    // 0x7f covers bits 0x1 to 0x40, which are all the bits a caller can set; the model is read
    // only if one of them is present.
    if ((dirtyFlags & 0x7fL) != 0) {


        // Mask 0x43 (new item, field 8, full refresh) controls the left icon. The local bit 0x100
        // marks a non-null icon, so getDrawable below runs only when there is a resource id to
        // unbox.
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
        // Mask 0x4d (new item, fields 1 and 3, full refresh): companyId and imageLogoUrl are read
        // together because setLogo takes both.
        if ((dirtyFlags & 0x4dL) != 0) {


                if (item != null) {
                    // read item.imageLogoUrl
                    imageLogoUrl = item.getImageLogoUrl();
                    // read item.companyId
                    companyId = item.getCompanyId();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {


                if (item != null) {
                    // read item.language
                    language = item.getLanguage();
                }
        }
        // safeUnbox turns a null item or a null flag into false.
        if ((dirtyFlags & 0x51L) != 0) {


                // read item.visibleLanguageSet
                visibleLanguageSet = safeUnbox(item != null ? item.getVisibleLanguageSet() : null);
        }
    }
    // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

                // read context.getDrawable(item.leftIcon)
                leftIconDrawable = getRoot().getContext().getDrawable(safeUnbox(leftIcon));
        }

        // A null leftIcon leaves imgBack with no drawable.
        if ((dirtyFlags & 0x43L) != 0) {

                // read item.leftIcon != null ? context.getDrawable(item.leftIcon) : null
                imgBackDrawable = ((leftIconNotNull) ? (leftIconDrawable) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            BindingAdapter.isVisible(this.imgBack, leftIconNotNull);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgBack, imgBackDrawable);
        }
        // The listener is set only on a full refresh; it never needs replacing, because mCallback1
        // reads the current item on each click.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imgBack.setOnClickListener(mCallback1);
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
    // With a null item or a null onLeftIconClick the click does nothing; sourceId is ignored
    // because mCallback1, with id 1, is the only source.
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
