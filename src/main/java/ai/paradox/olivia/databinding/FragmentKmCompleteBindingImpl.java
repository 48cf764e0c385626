/*
 * Pushes the kiosk-mode view model's banner URL, AI avatar URL and kiosk template into the views
 * of the completion screen. The constructor maps the layout's views into a thirteen-slot array and
 * marks everything for evaluation. setViewModel and the LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits, re-reads
 * only the sources whose bits are set, re-registers the observed LiveData, and writes images,
 * colours and texts to the views. The bits are 0x1 banner URL, 0x2 AI image URL, 0x4 template
 * state, 0x8 view model replaced, and 0x10 full invalidate.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentKmCompleteBindingImpl extends FragmentKmCompleteBinding {

    /**
     * The layout has no included layouts, so no include mapping is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 12 of the bindings array. Slots 0 to 5 hold the other views the
     * constructor reads by index, such as the layout root at slot 0 and the card at slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsvContent, 6);
        sViewsWithIds.put(R.id.ctlAiChat, 7);
        sViewsWithIds.put(R.id.lnCountDouwn, 8);
        sViewsWithIds.put(R.id.tvRetuningToWelcomeScreen, 9);
        sViewsWithIds.put(R.id.tvCountDown, 10);
        sViewsWithIds.put(R.id.vBlurBottom, 11);
        sViewsWithIds.put(R.id.lAVPieLoading, 12);
    }
    /**
     * Slot 0, the layout root; in this class it is used only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4, the card whose stroke colour follows the template's element colour. Its resources
     * also supply the colorPrimary fallback for that colour.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView4;

    public FragmentKmCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots, which is one more than the highest index, 12, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentKmCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData sources tracked, which matches local field ids 0, 1 and
        // 2 used by onFieldChange and updateLiveDataRegistration. Each view argument is cast from
        // its slot; for example, ctlAiChat comes from slot 7 and imgKmBackground from slot 1.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (ai.paradox.olivia.custom.TextViewCustomView) bindings[5]
            , (ai.paradox.olivia.custom.TextViewSemiBoldCustomView) bindings[10]
            , (ai.paradox.olivia.custom.TextViewSemiBoldCustomView) bindings[9]
            , (ai.paradox.olivia.custom.TextViewSemiBoldCustomView) bindings[2]
            , (android.view.View) bindings[11]
            );
        // Clears the tag on each view taken from slots 0 to 5 once mapping is done.
        this.imgAiAvatar.setTag(null);
        this.imgKmBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAiChat.setTag(null);
        this.tvWelcome.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding on that view
        // finds this instance.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings pass evaluates every source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, because 0x10 alone is enough: every group test in
        // executeBindings (0x19, 0x1a, 0x1c) includes 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen.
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
        // The binding accepts a value only for variable id 13, which it routes to setViewModel.
        // Any other id leaves the binding unchanged and returns false.
        if (13 == variableId) {
            setViewModel((ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel ViewModel) {
        // The field is written before the bit is set, so any pass that sees 0x8 also reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes all three groups in executeBindings re-read their sources from the new
            // model and move their LiveData observers to it.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that its view-model property changed, then schedules
        // a rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the banner URL, 1 the
        // AI image URL and 2 the template state. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBannerImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAiImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInitKioskTemplateState((androidx.lifecycle.MutableLiveData<ai.paradox.olivia.viewmodel.base.ProcessState<ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBannerImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBannerImageUrl, int fieldId) {
        // fieldId 0 means the LiveData's whole value changed. Only then is bit 0x1 set and true
        // returned, which tells the base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAiImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAiImageUrl, int fieldId) {
        // Follows the same rule for the AI image URL, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInitKioskTemplateState(androidx.lifecycle.MutableLiveData<ai.paradox.olivia.viewmodel.base.ProcessState<ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate>> ViewModelInitKioskTemplateState, int fieldId) {
        // Follows the same rule for the template state, setting bit 0x4.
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
        // Snapshots the bits and clears them under the lock. A change that arrives during this
        // pass therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one model even if setViewModel runs in the
        // meantime.
        ai.paradox.olivia.fragment.kiosk_mode.KioskModeViewModel viewModel = mViewModel;
        java.lang.String viewModelBannerImageUrl = null;
        boolean viewModelInitKioskTemplateStateIsNullClosingMessage = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBannerImageUrlAndroidxLifecycleMutableLiveDataJavaLangString = null;
        java.lang.String viewModelInitKioskTemplateStateIsNullClosingMessageJavaLangStringClosingMessage = null;
        androidx.lifecycle.MutableLiveData<ai.paradox.olivia.viewmodel.base.ProcessState<ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate>> viewModelInitKioskTemplateState = null;
        boolean viewModelInitKioskTemplateStateIsNullClosingTitle = false;
        java.lang.String viewModelAiImageUrl = null;
        // The three colour results stay 0 when viewModel is null. In that case the card stroke,
        // the chat background and the chat text are all set to colour 0, which is fully
        // transparent.
        int viewModelInitKioskTemplateStateDataKioskTemplateElementColorMboundView4AndroidColorPrimary = 0;
        java.lang.String viewModelInitKioskTemplateStateDataKioskTemplateElementColor = null;
        int viewModelInitKioskTemplateStateDataKioskTemplateTextColorTvAiChatAndroidxAppcompatAppCompatColorText = 0;
        int viewModelInitKioskTemplateStateTvAiChatAndroidxAppcompatAppCompatColorReadBackground = 0;
        java.lang.String viewModelInitKioskTemplateStateIsNullClosingTitleJavaLangStringClosingTitle = null;
        ai.paradox.olivia.model.kiosk_mode.KioskTemplate viewModelInitKioskTemplateStateDataKioskTemplate = null;
        ai.paradox.olivia.viewmodel.base.ProcessState<ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate> viewModelInitKioskTemplateStateAndroidxLifecycleMutableLiveDataAiParadoxOliviaViewmodelBaseProcessStateAiParadoxOliviaModelKioskModeInitKioskTemplate = null;
        ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate viewModelInitKioskTemplateStateAndroidxLifecycleMutableLiveDataAiParadoxOliviaViewmodelBaseProcessStateAiParadoxOliviaModelKioskModeInitKioskTemplateDataAiParadoxOliviaModelKioskModeInitKioskTemplate = null;
        java.lang.String viewModelInitKioskTemplateStateDataKioskTemplateTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAiImageUrlAndroidxLifecycleMutableLiveDataJavaLangString = null;
        java.lang.String viewModelInitKioskTemplateStateDataKioskTemplateClosingTitle = null;
        java.lang.String viewModelInitKioskTemplateStateDataKioskTemplateFillColor = null;
        java.lang.String viewModelInitKioskTemplateStateDataKioskTemplateClosingMessage = null;

        // The mask 0x1f covers every bit, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The mask 0x19 equals 0x10 | 0x8 | 0x1, so the banner is re-read after a full
            // invalidate, after a model change, or when the banner LiveData fires.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerImageUrl
                        viewModelBannerImageUrlAndroidxLifecycleMutableLiveDataJavaLangString = viewModel.getBannerImageUrl();
                    }
                    // This runs even when viewModel is null. Passing null removes the observer on
                    // slot 0, and a different LiveData replaces the old one in that slot. LiveData
                    // updates reach this binding only once a lifecycle owner has been set on it.
                    updateLiveDataRegistration(0, viewModelBannerImageUrlAndroidxLifecycleMutableLiveDataJavaLangString);


                    // If there is no LiveData or no value, the URL stays null for the image call
                    // further down.
                    if (viewModelBannerImageUrlAndroidxLifecycleMutableLiveDataJavaLangString != null) {
                        // read viewModel.bannerImageUrl.getValue()
                        viewModelBannerImageUrl = viewModelBannerImageUrlAndroidxLifecycleMutableLiveDataJavaLangString.getValue();
                    }
            }
            // The mask 0x1a equals 0x10 | 0x8 | 0x2, the same triggers applied to the AI image URL
            // in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aiImageUrl
                        viewModelAiImageUrlAndroidxLifecycleMutableLiveDataJavaLangString = viewModel.getAiImageUrl();
                    }
                    updateLiveDataRegistration(1, viewModelAiImageUrlAndroidxLifecycleMutableLiveDataJavaLangString);


                    if (viewModelAiImageUrlAndroidxLifecycleMutableLiveDataJavaLangString != null) {
                        // read viewModel.aiImageUrl.getValue()
                        viewModelAiImageUrl = viewModelAiImageUrlAndroidxLifecycleMutableLiveDataJavaLangString.getValue();
                    }
            }
            // The mask 0x1c equals 0x10 | 0x8 | 0x4. The template state in slot 2 drives every
            // colour and text set at the end.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.initKioskTemplateState
                        viewModelInitKioskTemplateState = viewModel.getInitKioskTemplateState();
                    }
                    updateLiveDataRegistration(2, viewModelInitKioskTemplateState);


                    if (viewModelInitKioskTemplateState != null) {
                        // read viewModel.initKioskTemplateState.getValue()
                        viewModelInitKioskTemplateStateAndroidxLifecycleMutableLiveDataAiParadoxOliviaViewmodelBaseProcessStateAiParadoxOliviaModelKioskModeInitKioskTemplate = viewModelInitKioskTemplateState.getValue();
                    }


                    // Walks from the value to its data to the kiosk template, one null check at a
                    // time. A null at any step leaves all five template strings null.
                    if (viewModelInitKioskTemplateStateAndroidxLifecycleMutableLiveDataAiParadoxOliviaViewmodelBaseProcessStateAiParadoxOliviaModelKioskModeInitKioskTemplate != null) {
                        // read viewModel.initKioskTemplateState.getValue().getData()
                        viewModelInitKioskTemplateStateAndroidxLifecycleMutableLiveDataAiParadoxOliviaViewmodelBaseProcessStateAiParadoxOliviaModelKioskModeInitKioskTemplateDataAiParadoxOliviaModelKioskModeInitKioskTemplate = viewModelInitKioskTemplateStateAndroidxLifecycleMutableLiveDataAiParadoxOliviaViewmodelBaseProcessStateAiParadoxOliviaModelKioskModeInitKioskTemplate.getData();
                    }


                    if (viewModelInitKioskTemplateStateAndroidxLifecycleMutableLiveDataAiParadoxOliviaViewmodelBaseProcessStateAiParadoxOliviaModelKioskModeInitKioskTemplateDataAiParadoxOliviaModelKioskModeInitKioskTemplate != null) {
                        // read viewModel.initKioskTemplateState.getValue().getData().getKioskTemplate()
                        viewModelInitKioskTemplateStateDataKioskTemplate = viewModelInitKioskTemplateStateAndroidxLifecycleMutableLiveDataAiParadoxOliviaViewmodelBaseProcessStateAiParadoxOliviaModelKioskModeInitKioskTemplateDataAiParadoxOliviaModelKioskModeInitKioskTemplate.getKioskTemplate();
                    }


                    if (viewModelInitKioskTemplateStateDataKioskTemplate != null) {
                        // read viewModel.initKioskTemplateState.getValue().getData().getKioskTemplate().getElementColor()
                        viewModelInitKioskTemplateStateDataKioskTemplateElementColor = viewModelInitKioskTemplateStateDataKioskTemplate.getElementColor();
                        // read viewModel.initKioskTemplateState.getValue().getData().getKioskTemplate().getTextColor()
                        viewModelInitKioskTemplateStateDataKioskTemplateTextColor = viewModelInitKioskTemplateStateDataKioskTemplate.getTextColor();
                        // read viewModel.initKioskTemplateState.getValue().getData().getKioskTemplate().getFillColor()
                        viewModelInitKioskTemplateStateDataKioskTemplateFillColor = viewModelInitKioskTemplateStateDataKioskTemplate.getFillColor();
                        // read viewModel.initKioskTemplateState.getValue().getData().getKioskTemplate().getClosingTitle()
                        viewModelInitKioskTemplateStateDataKioskTemplateClosingTitle = viewModelInitKioskTemplateStateDataKioskTemplate.getClosingTitle();
                        // read viewModel.initKioskTemplateState.getValue().getData().getKioskTemplate().getClosingMessage()
                        viewModelInitKioskTemplateStateDataKioskTemplateClosingMessage = viewModelInitKioskTemplateStateDataKioskTemplate.getClosingMessage();
                    }


                    // Each colour comes from getKioskColor, called with a template colour string
                    // and a fallback read from colour resources. The element colour uses
                    // colorPrimary and goes to the card. The text colour uses colorText and the
                    // fill colour uses colorReadBackground, and both go to the chat text.
                    if (viewModel != null) {
                        // read viewModel.getKioskColor(viewModelInitKioskTemplateStateDataKioskTemplateElementColor,getColorFromResource(mboundView4, R.color.colorPrimary))
                        viewModelInitKioskTemplateStateDataKioskTemplateElementColorMboundView4AndroidColorPrimary = viewModel.getKioskColor(viewModelInitKioskTemplateStateDataKioskTemplateElementColor,getColorFromResource(mboundView4, R.color.colorPrimary));
                        // read viewModel.getKioskColor(viewModelInitKioskTemplateStateDataKioskTemplateTextColor,getColorFromResource(tvAiChat, R.color.colorText))
                        viewModelInitKioskTemplateStateDataKioskTemplateTextColorTvAiChatAndroidxAppcompatAppCompatColorText = viewModel.getKioskColor(viewModelInitKioskTemplateStateDataKioskTemplateTextColor,getColorFromResource(tvAiChat, R.color.colorText));
                        // read viewModel.getKioskColor(viewModelInitKioskTemplateStateDataKioskTemplateFillColor,getColorFromResource(tvAiChat, R.color.colorReadBackground))
                        viewModelInitKioskTemplateStateTvAiChatAndroidxAppcompatAppCompatColorReadBackground = viewModel.getKioskColor(viewModelInitKioskTemplateStateDataKioskTemplateFillColor,getColorFromResource(tvAiChat, R.color.colorReadBackground));
                    }


                    // The flag ends up true only when the title is null: null != null is false,
                    // and the negation makes it true. When a title is present the block is skipped
                    // and the flag stays false.
                    if (viewModelInitKioskTemplateStateDataKioskTemplateClosingTitle == null) {
                        // read viewModel.initKioskTemplateState.getValue().getData().getKioskTemplate().getClosingTitle() != null
                        viewModelInitKioskTemplateStateIsNullClosingTitle = viewModelInitKioskTemplateStateDataKioskTemplateClosingTitle != null;
                        // read !(viewModel.initKioskTemplateState.getValue().getData().getKioskTemplate().getClosingTitle() != null)
                        viewModelInitKioskTemplateStateIsNullClosingTitle = !viewModelInitKioskTemplateStateIsNullClosingTitle;
                    }
                    // Applies the same test to the closing message.
                    if (viewModelInitKioskTemplateStateDataKioskTemplateClosingMessage == null) {
                        // read viewModel.initKioskTemplateState.getValue().getData().getKioskTemplate().getClosingMessage() != null
                        viewModelInitKioskTemplateStateIsNullClosingMessage = viewModelInitKioskTemplateStateDataKioskTemplateClosingMessage != null;
                        // read !(viewModel.initKioskTemplateState.getValue().getData().getKioskTemplate().getClosingMessage() != null)
                        viewModelInitKioskTemplateStateIsNullClosingMessage = !viewModelInitKioskTemplateStateIsNullClosingMessage;
                    }
                // These bits are set only on the local copy; mDirtyFlags was already cleared and
                // is not changed here. Together with the conditional expressions that follow, a
                // null title or message becomes the empty string, while a title such as "Thanks"
                // passes through unchanged.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelInitKioskTemplateStateIsNullClosingTitle) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelInitKioskTemplateStateIsNullClosingMessage) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !(viewModel.initKioskTemplateState.getValue().getData().getKioskTemplate().getClosingTitle() != null) ? "" : viewModel.initKioskTemplateState.getValue().getData().getKioskTemplate().getClosingTitle()
                    viewModelInitKioskTemplateStateIsNullClosingTitleJavaLangStringClosingTitle = ((viewModelInitKioskTemplateStateIsNullClosingTitle) ? ("") : (viewModelInitKioskTemplateStateDataKioskTemplateClosingTitle));
                    // read !(viewModel.initKioskTemplateState.getValue().getData().getKioskTemplate().getClosingMessage() != null) ? "" : viewModel.initKioskTemplateState.getValue().getData().getKioskTemplate().getClosingMessage()
                    viewModelInitKioskTemplateStateIsNullClosingMessageJavaLangStringClosingMessage = ((viewModelInitKioskTemplateStateIsNullClosingMessage) ? ("") : (viewModelInitKioskTemplateStateDataKioskTemplateClosingMessage));
            }
        }

        // Each image call runs only for its own triggers, so a change to the template alone
        // reloads neither image.
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the AI image URL, which may be null, together with a null drawable argument.
            ai.paradox.olivia.common.binding.BindingAdapter.circleImageUrl(this.imgAiAvatar, viewModelAiImageUrl, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The dp_20 dimension is read from the view's resources on each pass and passed as a
            // pixel value in a float.
            ai.paradox.olivia.common.binding.BindingAdapter.roundedImage(this.imgKmBackground, viewModelBannerImageUrl, (float) (this.imgKmBackground.getResources().getDimension(R.dimen.dp_20)), (java.lang.Float)null, (java.lang.Float)null, true);
        }
        // All template-driven writes share the 0x1c mask. One template change therefore updates
        // the card stroke, the chat background, the chat text and its colour, and the welcome text
        // together.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView4.setStrokeColor(viewModelInitKioskTemplateStateDataKioskTemplateElementColorMboundView4AndroidColorPrimary);
            // The fill-colour int is wrapped in a drawable before it is set as the chat
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAiChat, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelInitKioskTemplateStateTvAiChatAndroidxAppcompatAppCompatColorReadBackground));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAiChat, viewModelInitKioskTemplateStateIsNullClosingMessageJavaLangStringClosingMessage);
            this.tvAiChat.setTextColor(viewModelInitKioskTemplateStateDataKioskTemplateTextColorTvAiChatAndroidxAppcompatAppCompatColorText);
            // tvWelcome shows the closing title and tvAiChat shows the closing message; each is
            // empty when its value is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelcome, viewModelInitKioskTemplateStateIsNullClosingTitleJavaLangStringClosingTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
