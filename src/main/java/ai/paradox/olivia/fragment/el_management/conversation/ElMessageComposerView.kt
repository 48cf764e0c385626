/*
 * A message composer bar for a conversation screen, with a text field, a send button, a character
 * counter, a row of image-upload chips and an avatar that selects whether the message goes out as
 * the AI assistant or as the current user. initView builds the two selectable roles and sets the
 * starting layout. initListener wires focus, typing and clicks so the send button, counter and
 * visible controls follow the field's text. Sent text and finished uploads go to composerListener
 * together with isImpersonator, which showRoleChat changes when a role is picked from its popup.
 */
package ai.paradox.olivia.fragment.el_management.conversation

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.extensions.clear
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.enableAllView
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.limitLength
import ai.paradox.olivia.custom.CustomLinerLayout
import ai.paradox.olivia.databinding.ItemChipViewBinding
import ai.paradox.olivia.databinding.ItemElMsgComposerBinding
import ai.paradox.olivia.fragment.lead.UploadActionFragment
import ai.paradox.olivia.fragment.view.RoleChatFragment
import ai.paradox.olivia.interfaces.RoleChatListener
import ai.paradox.olivia.interfaces.UploadActionListener
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.RoleChatObject
import ai.paradox.olivia.model.user.Avatar
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.ViewUtil

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import java.io.File

class ElMessageComposerView(context: Context, attrs: AttributeSet) :
    CustomLinerLayout<ItemElMsgComposerBinding>(context, attrs) {

    /**
     * After initView this holds exactly two entries, current user then assistant, and each entry's
     * click flag marks the role that is currently selected.
     */
    private var roleChats: MutableList<RoleChatObject> = mutableListOf()

    // 1 while replying as the AI assistant, 0 while replying as the current user
    private var isImpersonator: Int = 1
    /**
     * When null, sends and completed uploads are dropped without any effect.
     */
    var composerListener: ComposerListener? = null
    override val viewBinding: ItemElMsgComposerBinding
        get() = ItemElMsgComposerBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initView() {
        val instance = AppPreferences.getInstance(context)
        val currentCompanySuper = instance?.companySuper
        val currentUser = instance?.currentUser?.getCurrentUserView(instance)

        // A missing or unparseable user id becomes 0. This entry starts unselected, while the
        // assistant entry below starts selected, matching the initial isImpersonator of 1.
        val currentItem =
            RoleChatObject(
                currentUser?.name.orEmpty(),
                currentUser?.userID.toIntSafe() ?: 0,
                currentUser?.avatarUri,
                click = false,
                isIntro = false,
                currentUser?.email

            )
        // 508 is the user id of the AI assistant role
        val itemAdmin =
            RoleChatObject(
                name = currentCompanySuper?.companySettings?.aiName.orEmpty(),
                userID = 508,
                avatarUrl = currentCompanySuper?.companySettings?.aiLogoUri.orEmpty(),
                click = true,
                isIntro = false,
                phone = ""
            )
        // Built with mutableListOf, which is an ArrayList on the JVM, so the ArrayList cast in
        // showRoleChat succeeds.
        roleChats = mutableListOf(currentItem, itemAdmin)
        addTokenView()

        // Called with change = false, so an empty field starts in the collapsed layout.
        initButtonComposer()

        // The avatar starts on the assistant, consistent with the default role.
        binding?.llAvatar?.setView(
            Avatar(name = currentCompanySuper?.companySettings?.aiName,
                uri = currentCompanySuper?.companySettings?.aiLogoUri)
        )

        // When the company disables responding as themselves, the role icon is hidden and the
        // avatar click listener below then does nothing.
        binding?.imgImageRoleChatAdmin?.setVisible(!(currentCompanySuper?.companySettings?.disableResponseAsThemself.isTrue()))
    }

    override fun initListener() {
        binding?.rlAvatar?.onClick {
            if (binding?.imgImageRoleChatAdmin?.isVisible() == true) {
                showRoleChat()
            }
        }
        // Gaining focus always expands the controls. Losing focus collapses them only if the field
        // is empty. The send button and counter are then recomputed.
        binding?.edtComposer?.setOnFocusChangeListener { _, hasFocus ->
            initButtonComposer(hasFocus)
            enableComposer(binding?.edtComposer?.text?.toString())
        }
        binding?.edtComposer?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                enableComposer(s?.toString())
            }
        })

        // Sends the raw text with the role chosen at click time. The field is not cleared here, so
        // callers use clearText.
        binding?.btnSendMessage?.onClick {
            composerListener?.composerMsg(
                binding?.edtComposer?.text?.toString() ?: "",
                isImpersonator = isImpersonator
            )
        }

        binding?.imgSelectMedia?.onClickReturnView {
            uploadMedia(it)
        }
    }

    /**
     * The send button is enabled only for non-blank text. The counter shows 640 minus the length:
     * "hello" gives 635, null gives 640, and "   " gives 637 with the button disabled.
     */
    private fun enableComposer(text: String?) {
        binding?.btnSendMessage?.enable(!text.isNullOrBlank())
        binding?.tvCounter?.text =
            (640 - (text?.length ?: 0)).toString()
    }

    /**
     * Creates one chip per IMAGE-type token. Removing the old views first keeps repeated calls
     * from duplicating chips.
     */
    private fun addTokenView() {
        val data: MutableList<CommonObject> =
            DefaultList.tokensMessage(context, false).filter {
                it.type == DefaultList.TokenType.IMAGE.ordinal
            }.toMutableList()
        binding?.llComposerAction?.removeAllViews()
        data.forEach {
            val itemTokenSelectBinding =
                ItemChipViewBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
            itemTokenSelectBinding.apply {
                tvSearchChipName.visible()
                llChipView.setMarginLayouts(
                    marginLeft = 0f,
                    marginTop = 0f,
                    marginRight = 5f,
                    marginBottom = 0f
                )
                // Opens the upload picker anchored to this chip. The filter above means only IMAGE
                // tokens reach this point.
                llChipView.onClick {
                    if (it.type == DefaultList.TokenType.IMAGE.ordinal) {
                        uploadMedia(itemTokenSelectBinding.root)
                    }
                }

                rlChipView.background = context.drawable(R.drawable.bg_tokens)

                llSearchChipDelete.gone()

                imgSearchChipIcon.setImageResource(it.icon)
                imgSearchChipIcon.fillColor(imgSearchChipIcon.context, R.color.colorNoChat)

                // A name is shortened only when it is at least 20 characters long and more than
                // one chip is shown. For example, a 22-character name with two chips goes through
                // limitLength(15), while the same name as the only chip is shown in full.
                if ((it.name?.length ?: 0) >= 20 && data.size > 1) {
                    tvSearchChipName.text = it.name?.limitLength(15)
                } else {
                    tvSearchChipName.text = it.name
                }
                tvSearchChipName.setTypeface(tvSearchChipName.typeface, Typeface.BOLD)
                tvSearchChipName.setTextColor(tvSearchChipName.context.color(R.color.colorText))
            }
            ViewUtil.addView(binding?.llComposerAction, itemTokenSelectBinding.root)
        }
    }

    /**
     * Opens an image-only upload popup that is 320dp wide, start-aligned and anchored at the given
     * view. If the context is not an Activity, null is passed instead.
     */
    fun uploadMedia(viewPosition: View) {
        UploadActionFragment.newInstance(
            isForm = false,
            resumeType = UploadActionFragment.Type.MESSAGE.ordinal,
            intentType = "image/*"
        ).apply {
            uploadActionListener = object : UploadActionListener {
                override fun showErrorFromLeadDetail(error: Boolean) {
                }

                override fun startLoading() {
                }

                override fun endLoading() {
                }

                override fun handleFile(file: File?, uri: Uri?) {
                }

                // This is the only callback that acts. It reads isImpersonator when the upload
                // finishes, so a role change made during the upload applies to it.
                override fun handleUrlFileUpload(urlFile: String, typeUpload: Int) {
                    composerListener?.handleUploadUrl(
                        urlFile,
                        isImpersonator
                    )
                }

                override fun close() {
                }

            }
        }.showPopupByDevice(context as? Activity, viewPosition, 320.dp, HorizontalGravity.START)
    }

    /**
     * Does nothing when there are no roles. Otherwise the popup is right-aligned under the role
     * icon and the selection callback updates the role state.
     */
    private fun showRoleChat() {

        if (roleChats.isEmpty()) return

        RoleChatFragment.newInstance(roleChats as? ArrayList<RoleChatObject> ?: return).apply {
            setRoleChatListener(object : RoleChatListener {
                override fun onItemRoleClick(position: Int, list: List<RoleChatObject>) {
                    val currentUser = list.getOrNull(position)
                    // Only the assistant id 508 maps to 1. Any other id, or a position outside the
                    // list, maps to 0 (reply as user).
                    isImpersonator = if (currentUser?.userID == 508)
                        1
                    else
                        0
                    // Leaves click set only on entries whose userID matches the picked one, so the
                    // next popup shows the new selection.
                    roleChats.forEach { it.click = currentUser?.userID == it.userID }
                    this@ElMessageComposerView.binding?.llAvatar?.setView(
                        Avatar(
                            name = currentUser?.name, uri = currentUser?.avatarUrl
                        )
                    )

                }
            })
        }.showPopupByDevice(
            context as? Activity,
            binding?.imgImageRoleChatAdmin,
            width = 350.dp,
            horizontalGravity = HorizontalGravity.END
        )
    }

    /**
     * Collapses to just the media button only when change is false, the binding exists and the
     * text is empty. For example, losing focus with "hi" typed keeps the expanded layout because
     * the text length is 2. With a null binding, every call in the else branch is skipped.
     */
    fun initButtonComposer(change: Boolean = false) {
        if (!change && binding != null && !(binding?.edtComposer != null && binding?.edtComposer?.text != null && (binding?.edtComposer?.text?.length
                ?: 0) > 0)
        ) {
            binding?.hSCVAction?.gone()
            binding?.imgSelectMedia?.visible()
            binding?.btnSendMessage?.gone()
            binding?.tvCounter?.gone()
        } else {
            binding?.hSCVAction?.visible()
            binding?.imgSelectMedia?.gone()
            binding?.btnSendMessage?.visible()
            binding?.tvCounter?.visible()
        }
    }

    /**
     * Both callbacks receive isImpersonator as 1 for the assistant and 0 for the current user.
     */
    interface ComposerListener {
        fun composerMsg(text: String, isImpersonator: Int)

        fun handleUploadUrl(url: String, isImpersonator: Int)
    }

    fun clearText() {
        binding?.edtComposer?.clear()
    }

    /**
     * When re-enabling, the send button state is recomputed from the current text, so it stays
     * disabled for blank input.
     */
    fun enableView(isEnable: Boolean) {
        enableAllView(isEnable)
        if (isEnable) {
            enableComposer(binding?.edtComposer?.text?.toString())
        }
    }
}
