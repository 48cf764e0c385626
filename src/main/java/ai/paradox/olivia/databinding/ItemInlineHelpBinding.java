/*
 * Holds references to the views of the item_inline_help layout, whose root is a CardView. bind
 * looks up ten children by id, all required, and stops at the first missing one with a
 * NullPointerException naming it. One child, llHelpLink, is not stored as a plain view: bind wraps
 * it with ItemLinkBinding.bind, so that field holds a nested binding rather than the container
 * view. Both inflate overloads inflate the layout and then delegate to bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.TopCropImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInlineHelpBinding implements ViewBinding {
    /**
     * Typed as CardView because bind casts the supplied root to that class; getRoot returns it
     * with this type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TopCropImageView imgInlineHelp;

    @NonNull
    public final ImageView imgInlineHelpThumb;

    @NonNull
    public final ImageView imgInlineVideoLoading;

    @NonNull
    public final ImageView imgVideoThumb;

    /**
     * Holds a nested binding object built from the view found under the llHelpLink id, not the
     * view itself.
     */
    @NonNull
    public final ItemLinkBinding llHelpLink;

    @NonNull
    public final LinearLayout llHelpMedia;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final TextViewSemiBoldCustomView tvInlineHelpDes;

    @NonNull
    public final VideoView vVInlineHelp;

    @NonNull
    public final View viewLine;

    /**
     * Called only from bind, after every argument has passed its null check.
     */
    private ItemInlineHelpBinding(@NonNull CardView rootView,
            @NonNull TopCropImageView imgInlineHelp, @NonNull ImageView imgInlineHelpThumb,
            @NonNull ImageView imgInlineVideoLoading, @NonNull ImageView imgVideoThumb,
            @NonNull ItemLinkBinding llHelpLink, @NonNull LinearLayout llHelpMedia,
            @NonNull RelativeLayout rlVideo, @NonNull TextViewSemiBoldCustomView tvInlineHelpDes,
            @NonNull VideoView vVInlineHelp, @NonNull View viewLine) {
        this.rootView = rootView;
        this.imgInlineHelp = imgInlineHelp;
        this.imgInlineHelpThumb = imgInlineHelpThumb;
        this.imgInlineVideoLoading = imgInlineVideoLoading;
        this.imgVideoThumb = imgVideoThumb;
        this.llHelpLink = llHelpLink;
        this.llHelpMedia = llHelpMedia;
        this.rlVideo = rlVideo;
        this.tvInlineHelpDes = tvInlineHelpDes;
        this.vVInlineHelp = vVInlineHelp;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    @CheckResult
    public static ItemInlineHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    @CheckResult
    public static ItemInlineHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the call returns the CardView root itself; the optional
        // attach to parent is done by the addView below.
        View root = inflater.inflate(R.layout.item_inline_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInlineHelpBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by name.
        int id;
        // Labelled block: a failed lookup breaks out with id still set to the id that failed,
        // skipping construction.
        missingId: {
            id = R.id.imgInlineHelp;
            TopCropImageView imgInlineHelp = ViewBindings.findChildViewById(rootView, id);
            if (imgInlineHelp == null) {
                break missingId;
            }

            id = R.id.imgInlineHelpThumb;
            ImageView imgInlineHelpThumb = ViewBindings.findChildViewById(rootView, id);
            if (imgInlineHelpThumb == null) {
                break missingId;
            }

            id = R.id.imgInlineVideoLoading;
            ImageView imgInlineVideoLoading = ViewBindings.findChildViewById(rootView, id);
            if (imgInlineVideoLoading == null) {
                break missingId;
            }

            id = R.id.imgVideoThumb;
            ImageView imgVideoThumb = ViewBindings.findChildViewById(rootView, id);
            if (imgVideoThumb == null) {
                break missingId;
            }

            id = R.id.llHelpLink;
            // Fetched as a plain View, because only its presence is checked here; typed access
            // comes from the nested binding made from it below.
            View llHelpLink = ViewBindings.findChildViewById(rootView, id);
            if (llHelpLink == null) {
                break missingId;
            }
            // Runs only after the null check, so ItemLinkBinding.bind always receives an existing
            // view. Nothing is caught here, so any exception it raises passes straight to this
            // method's caller.
            ItemLinkBinding binding_llHelpLink = ItemLinkBinding.bind(llHelpLink);

            id = R.id.llHelpMedia;
            LinearLayout llHelpMedia = ViewBindings.findChildViewById(rootView, id);
            if (llHelpMedia == null) {
                break missingId;
            }

            id = R.id.rlVideo;
            RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlVideo == null) {
                break missingId;
            }

            id = R.id.tvInlineHelpDes;
            TextViewSemiBoldCustomView tvInlineHelpDes = ViewBindings.findChildViewById(rootView, id);
            if (tvInlineHelpDes == null) {
                break missingId;
            }

            id = R.id.vVInlineHelp;
            VideoView vVInlineHelp = ViewBindings.findChildViewById(rootView, id);
            if (vVInlineHelp == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The cast throws ClassCastException if
            // rootView is not a CardView.
            return new ItemInlineHelpBinding((CardView) rootView, imgInlineHelp, imgInlineHelpThumb,
                    imgInlineVideoLoading, imgVideoThumb, binding_llHelpLink, llHelpMedia, rlVideo,
                    tvInlineHelpDes, vVInlineHelp, viewLine);
        }
        // id names the lookup that failed, and getResourceName expands it to a readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
