/*
 * Keeps the kiosk register screen in step with KioskModeViewModel by observing three LiveData
 * sources: the init template, the banner URL and the avatar URL. Their values go into the button,
 * the texts, the colors and the images. Changes arrive two ways: setViewModel marks the whole
 * model dirty, and onFieldChange marks only the LiveData that fired; both lead to a rebind.
 * executeBindings then snapshots and clears the dirty bits under the lock, re-reads only the
 * sources whose mask matches, re-registers their observers and writes to the views. As a result, a
 * single LiveData change touches only its own views.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.common.binding.BindingAdapter;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel;
import ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate;
import ai.paradox.olivia.model.kiosk_mode.KioskTemplate;
import ai.paradox.olivia.model.kiosk_mode.TranslateText;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

public class FragmentKmRegisterBindingImpl extends FragmentKmRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views found by id to slots 6, 7 and 8 of the bindings array that mapBindings
        // fills; slots 0 to 5 hold the tagged views that take part in binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsvContent, 6);
        sViewsWithIds.put(R.id.ctlAiChat, 7);
        sViewsWithIds.put(R.id.vBlurBottom, 8);
    }
    /**
     * The root ConstraintLayout, kept so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentKmRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: slot 0 is the root, 1 to 5 the bound views and 6 to
        // 8 the views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentKmRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves local field ids 0, 1 and 2 for the three LiveData observers registered in
        // executeBindings and dispatched in onFieldChange; the casts depend on the slot numbering
        // above.
        super(bindingComponent, root, 3
            , (MaterialButton) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (NestedScrollView) bindings[6]
            , (TextViewCustomView) bindings[4]
            , (TextViewSemiBoldCustomView) bindings[2]
            , (View) bindings[8]
            );
        // Clears the tags that marked these views for lookup, so the views carry no leftover tag
        // once bound.
        this.btnRegisterNow.setTag(null);
        this.imgAiAvatar.setTag(null);
        this.imgKmBackground.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAiChat.setTag(null);
        this.tvWelcome.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so every view gets values even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and is part of every mask in executeBindings
                // (0x19, 0x1a, 0x1c), so the next pass refreshes every view; it also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or after any change, until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the viewModel variable
        if (13 == variableId) {
            setViewModel((KioskModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable KioskModeViewModel ViewModel) {
        // Sets flag 0x8, which falls inside all three masks in executeBindings, so a new or null
        // model re-reads every LiveData and rebinds every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that the viewModel property changed before the rebind
        // is queued.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInitKioskTemplate((MutableLiveData<InitKioskTemplate>) object, fieldId);
            case 1 :
                return onChangeViewModelBannerImageUrl((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAiImageUrl((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It sets bit 0x1, which only the 0x19 mask includes, so
     * the template texts and colors rebind but the images do not.
     */
    private boolean onChangeViewModelInitKioskTemplate(MutableLiveData<InitKioskTemplate> ViewModelInitKioskTemplate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only inside mask 0x1a, so a new banner URL reloads just the background image.
     */
    private boolean onChangeViewModelBannerImageUrl(MutableLiveData<String> ViewModelBannerImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only inside mask 0x1c, so a new avatar URL reloads just the avatar.
     */
    private boolean onChangeViewModelAiImageUrl(MutableLiveData<String> ViewModelAiImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0, so a missing model, LiveData, template or nested object
        // leaves its views with the defaults applied further down.
        String viewModelAiImageUrlGetValue = null;
        String viewModelBannerImageUrlGetValue = null;
        String viewModelInitKioskTemplateGetValueGetKioskTemplateGetOpeningTitle = null;
        String viewModelInitKioskTemplateGetValueGetTranslateTextGetRegisterButton = null;
        KioskModeViewModel viewModel = mViewModel;
        String viewModelInitKioskTemplateGetValueGetKioskTemplateGetOpeningMessage = null;
        InitKioskTemplate viewModelInitKioskTemplateGetValue = null;
        String viewModelInitKioskTemplateGetValueGetKioskTemplateGetElementColor = null;
        int viewModelInitKioskTemplateGetValueGetKioskTemplateGetElementColorInt1 = 0;
        String viewModelInitKioskTemplateGetValueGetKioskTemplateGetTextColor = null;
        int viewModelInitKioskTemplateGetValueGetKioskTemplateGetTextColorInt2 = 0;
        MutableLiveData<String> viewModelAiImageUrl = null;
        MutableLiveData<InitKioskTemplate> viewModelInitKioskTemplate = null;
        KioskTemplate viewModelInitKioskTemplateGetValueGetKioskTemplate = null;
        TranslateText viewModelInitKioskTemplateGetValueGetTranslateText = null;
        MutableLiveData<String> viewModelBannerImageUrl = null;

        // 0x1f covers bits 0 to 4, and any read of the model needs at least one of them.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is initKioskTemplate (0x1), viewModel (0x8) and invalidate-all (0x10). After
            // setViewModel the flags are 0x8, and 0x8 & 0x19 is 0x8, so this block runs; after a
            // banner-only change (0x2) the result is 0 and the block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.initKioskTemplate
                        viewModelInitKioskTemplate = viewModel.getInitKioskTemplate();
                    }
                // Registering under slot 0 moves the observer to the current LiveData, or drops it
                // when the model or the LiveData is null, so later emissions come back through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelInitKioskTemplate);


                if (viewModelInitKioskTemplate != null) {
                    // read viewModel.initKioskTemplate.getValue()
                    viewModelInitKioskTemplateGetValue = viewModelInitKioskTemplate.getValue();
                }


                // Each level of the template chain is guarded, so a null at any step leaves every
                // text below it null.
                if (viewModelInitKioskTemplateGetValue != null) {
                    // read viewModel.initKioskTemplate.getValue().getKioskTemplate()
                    viewModelInitKioskTemplateGetValueGetKioskTemplate = viewModelInitKioskTemplateGetValue.getKioskTemplate();
                    // read viewModel.initKioskTemplate.getValue().getTranslateText()
                    viewModelInitKioskTemplateGetValueGetTranslateText = viewModelInitKioskTemplateGetValue.getTranslateText();
                }


                if (viewModelInitKioskTemplateGetValueGetKioskTemplate != null) {
                    // read viewModel.initKioskTemplate.getValue().getKioskTemplate().getElementColor()
                    viewModelInitKioskTemplateGetValueGetKioskTemplateGetElementColor = viewModelInitKioskTemplateGetValueGetKioskTemplate.getElementColor();
                    // read viewModel.initKioskTemplate.getValue().getKioskTemplate().getTextColor()
                    viewModelInitKioskTemplateGetValueGetKioskTemplateGetTextColor = viewModelInitKioskTemplateGetValueGetKioskTemplate.getTextColor();
                    // read viewModel.initKioskTemplate.getValue().getKioskTemplate().getOpeningTitle()
                    viewModelInitKioskTemplateGetValueGetKioskTemplateGetOpeningTitle = viewModelInitKioskTemplateGetValueGetKioskTemplate.getOpeningTitle();
                    // read viewModel.initKioskTemplate.getValue().getKioskTemplate().getOpeningMessage()
                    viewModelInitKioskTemplateGetValueGetKioskTemplateGetOpeningMessage = viewModelInitKioskTemplateGetValueGetKioskTemplate.getOpeningMessage();
                }


                if (viewModelInitKioskTemplateGetValueGetTranslateText != null) {
                    // read viewModel.initKioskTemplate.getValue().getTranslateText().getRegisterButton()
                    viewModelInitKioskTemplateGetValueGetTranslateTextGetRegisterButton = viewModelInitKioskTemplateGetValueGetTranslateText.getRegisterButton();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    // Each color comes from getKioskColor, given the template's color string and a
                    // color resource from the view as the second argument; with no model, both
                    // ints stay 0.
                    if (viewModel != null) {
                        // read viewModel.getKioskColor(viewModel.initKioskTemplate.getValue().getKioskTemplate().getElementColor(), getColorFromResource(btnRegisterNow, R.color.colorPrimary))
                        viewModelInitKioskTemplateGetValueGetKioskTemplateGetElementColorInt1 = viewModel.getKioskColor(viewModelInitKioskTemplateGetValueGetKioskTemplateGetElementColor, getColorFromResource(btnRegisterNow, R.color.colorPrimary));
                        // read viewModel.getKioskColor(viewModel.initKioskTemplate.getValue().getKioskTemplate().getTextColor(), getColorFromResource(tvAiChat, R.color.colorText))
                        viewModelInitKioskTemplateGetValueGetKioskTemplateGetTextColorInt2 = viewModel.getKioskColor(viewModelInitKioskTemplateGetValueGetKioskTemplateGetTextColor, getColorFromResource(tvAiChat, R.color.colorText));
                    }
                }
                // Bits 0x20 to 0x400 go only into the local copy of the flags and note which texts
                // were null; the fallbacks below test the strings again themselves.
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelInitKioskTemplateGetValueGetKioskTemplateGetOpeningTitle == null) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelInitKioskTemplateGetValueGetKioskTemplateGetOpeningMessage == null) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelInitKioskTemplateGetValueGetTranslateTextGetRegisterButton == null) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

            // 0x1a is bannerImageUrl (0x2), viewModel and invalidate-all.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerImageUrl
                        viewModelBannerImageUrl = viewModel.getBannerImageUrl();
                    }
                // Slot 1 ties this LiveData to onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelBannerImageUrl);


                if (viewModelBannerImageUrl != null) {
                    // read viewModel.bannerImageUrl.getValue()
                    viewModelBannerImageUrlGetValue = viewModelBannerImageUrl.getValue();
                }
            }

            // 0x1c is aiImageUrl (0x4), viewModel and invalidate-all.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aiImageUrl
                        viewModelAiImageUrl = viewModel.getAiImageUrl();
                    }
                // Slot 2 ties this LiveData to onFieldChange case 2.
                updateLiveDataRegistration(2, viewModelAiImageUrl);


                if (viewModelAiImageUrl != null) {
                    // read viewModel.aiImageUrl.getValue()
                    viewModelAiImageUrlGetValue = viewModelAiImageUrl.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // fall back to defaults when the template gives no text
            viewModelInitKioskTemplateGetValueGetTranslateTextGetRegisterButton = ((viewModelInitKioskTemplateGetValueGetTranslateTextGetRegisterButton == null) ? (btnRegisterNow.getResources().getString(R.string.register_now)) : viewModelInitKioskTemplateGetValueGetTranslateTextGetRegisterButton);
            viewModelInitKioskTemplateGetValueGetKioskTemplateGetOpeningMessage = ((viewModelInitKioskTemplateGetValueGetKioskTemplateGetOpeningMessage == null) ? ("") : viewModelInitKioskTemplateGetValueGetKioskTemplateGetOpeningMessage);
            viewModelInitKioskTemplateGetValueGetKioskTemplateGetOpeningTitle = ((viewModelInitKioskTemplateGetValueGetKioskTemplateGetOpeningTitle == null) ? ("") : viewModelInitKioskTemplateGetValueGetKioskTemplateGetOpeningTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // View.setBackgroundTintList needs API 21, so on older devices the button keeps its
            // layout tint.
            if(getBuildSdkInt() >= 21) {

                this.btnRegisterNow.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelInitKioskTemplateGetValueGetKioskTemplateGetElementColorInt1));
            }
            TextViewBindingAdapter.setText(this.btnRegisterNow, viewModelInitKioskTemplateGetValueGetTranslateTextGetRegisterButton);
            TextViewBindingAdapter.setText(this.tvAiChat, viewModelInitKioskTemplateGetValueGetKioskTemplateGetOpeningMessage);
            // Applied on every template pass; with no model, this sets color 0.
            this.tvAiChat.setTextColor(viewModelInitKioskTemplateGetValueGetKioskTemplateGetTextColorInt2);
            TextViewBindingAdapter.setText(this.tvWelcome, viewModelInitKioskTemplateGetValueGetKioskTemplateGetOpeningTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs only when the mask 0x1c matches; a null URL is passed to the adapter as it is.
            BindingAdapter.circleImageUrl(this.imgAiAvatar, viewModelAiImageUrlGetValue, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The corner radius is R.dimen.dp_20 in pixels, read from the view's resources on each
            // pass.
            BindingAdapter.roundedImage(this.imgKmBackground, viewModelBannerImageUrlGetValue, this.imgKmBackground.getResources().getDimension(R.dimen.dp_20), null, null, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.initKioskTemplate
        flag 1 (0x2L): viewModel.bannerImageUrl
        flag 2 (0x4L): viewModel.aiImageUrl
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): registerButton == null ? default : registerButton == false
        flag 6 (0x40L): registerButton == null ? default : registerButton == true
        flag 7 (0x80L): openingMessage == null ? "" : openingMessage == false
        flag 8 (0x100L): openingMessage == null ? "" : openingMessage == true
        flag 9 (0x200L): openingTitle == null ? "" : openingTitle == false
        flag 10 (0x400L): openingTitle == null ? "" : openingTitle == true
    flag mapping end*/
}
