/*
 * Feeds one list of BaseCommonModel items that mixes section titles and user rows. getItemViewType
 * sorts each position by whether bType is set, onCreateViewHolder inflates the matching binding,
 * and that holder's bind fills it. User rows read the adapter's selectedType and isTablet to
 * choose which selection marker shows and which avatar color is used. They show either a plain
 * description or a list of description entries.
 */
package ai.paradox.olivia.adapter.calendar

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.NavigationEnum
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setInVisible
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.textColor
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemLineTextBinding
import ai.paradox.olivia.databinding.ItemUserCommonBinding
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.user.Avatar
import ai.paradox.olivia.utils.Util

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * ListUserAdapter
 * @param selectedType selected type to show differ case
 */
class ListUserAdapter(
    val selectedType: NavigationEnum.SelectedTypeEnum?,
) : BaseAdapter<BaseCommonModel>() {
    /**
     * View type codes that getItemViewType returns and onCreateViewHolder compares against.
     */
    companion object {
        private const val TITLE_TYPE = 0
        private const val ITEM_TYPE = 1
    }

    /**
     * function for get item view type
     * @param position Int type
     * @return viewType Int type
     */
    override fun getItemViewType(position: Int): Int {
        // An item with no bType is treated as a title. Because of getOrNull, an out-of-range
        // position also counts as a title instead of throwing.
        return if (dataList.getOrNull(position)?.bType == null) {
            TITLE_TYPE
        } else {
            ITEM_TYPE
        }
    }

    /**
     * function for create View holder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        return if (viewType == TITLE_TYPE) {
            val binding =
                ItemLineTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return TitleViewHolder(binding)
        } else {
            val binding =
                ItemUserCommonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return ListUserViewHolder(binding)
        }
    }

    /**
     * Inner class for ListUserViewHolder
     * @param binding ItemUserCommonBinding type
     */
    inner class ListUserViewHolder(private val binding: ItemUserCommonBinding) :
        BaseViewHolder(binding.root) {
        /**
         * function for bind data
         * @param data BaseCommonModel type
         */
        override fun bind(data: BaseCommonModel) {
            // With START_HIGHLIGHT_LINE, vSelected serves as the selection marker and the
            // view-as-user icon is hidden. In any other mode, null included, the roles are
            // reversed.
            if (selectedType == NavigationEnum.SelectedTypeEnum.START_HIGHLIGHT_LINE) {
                binding.imgViewAsUserView.gone()
                binding.vSelected.visible()
                binding.vSelected.setInVisible(data.bIsSelected)
            } else {
                binding.imgViewAsUserView.visible()
                binding.vSelected.gone()
                binding.imgViewAsUserView.setVisible(data.bIsSelected)
            }
            // This runs after both branches, so it settles vSelected's final visibility from the
            // tablet flag and the selection.
            binding.vSelected.setVisible(isTablet && data.bIsSelected)
            binding.imgNext.setVisible(data.bHasChildItem)
            // The last Avatar argument is a color resource. With no icon background, a selected
            // row on a tablet gets colorMenuInbox and any other row gets colorInterviewPhoto. With
            // a background set, it is always colorWhite.
            binding.acAvatar.setView(
                Avatar(
                    data.bName,
                    data.bAvatarUri,
                    data.bIcon,
                    data.bIconBackGround,
                    if (data.bIconBackGround == null) {
                        if (isTablet && data.bIsSelected) R.color.colorMenuInbox else R.color.colorInterviewPhoto
                    } else {
                        R.color.colorWhite
                    },
                ),
            )
            binding.tvName.text = data.bName
            // A null or empty bDataDescription falls back to the single bDescription text through
            // Util.checkNullSetText. Otherwise the list view is shown and the plain description is
            // hidden.
            if (data.bDataDescription.isNullOrEmpty()) {
                binding.citDescription.gone()
                binding.tvViewAsUserDescription.visible()
                Util.checkNullSetText(binding.tvViewAsUserDescription, data.bDescription)
            } else {
                binding.tvViewAsUserDescription.gone()
                if (data.bDataDescription.isNullOrEmpty()) {
                    binding.citDescription.gone()
                } else {
                    binding.citDescription.visible()
                    // Passes a new mutable copy of the bDataDescription list, the ", " separator,
                    // and bAnotherDescription converted to Int by toIntSafe.
                    binding.citDescription.setView(
                        50,
                        data.bDataDescription?.toMutableList(),
                        ", ",
                        data.bAnotherDescription.toIntSafe(),
                    )
                }
            }
        }
    }

    /**
     * Inner class for TitleViewHolder
     * @param binding ItemLineTextBinding type
     */
    inner class TitleViewHolder(private val binding: ItemLineTextBinding) :
        BaseViewHolder(binding.root) {
        /**
         * init func
         */
        init {
            // Clears any click listener on the title row's root once, when the holder is created.
            binding.root.setOnClickListener(null)
        }

        /**
         * function for bind data
         * @param data BaseCommonModel type
         */
        override fun bind(data: BaseCommonModel) {
            // Title rows always hide the image and show the name in colorNoChat with OpenSans
            // Semibold, and their margins are set by setMarginLayouts, including a negative second
            // value.
            binding.imgText.gone()
            binding.tvText.apply {
                text = data.bName
                textColor(itemContext, R.color.colorNoChat)
                typeface =
                    Typeface.createFromAsset(
                        this.context.assets,
                        ("fonts/OpenSans-Semibold.ttf"),
                    )
                (this).setMarginLayouts(15f, -5f, 5f, 10f)
            }
        }
    }
}
