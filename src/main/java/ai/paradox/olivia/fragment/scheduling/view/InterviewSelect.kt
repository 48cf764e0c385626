/*
 * A tappable field that shows one detail of an interview (its type, location, duration or room),
 * with a title, a hint, an optional icon and an error line. The title, hint, colours and icon are
 * read from XML attributes once, at construction. setData picks the detail by matching
 * typeComponent against the ordinals of Scheduling.InterviewDetailClickType, then fills in the
 * text and decides whether the field is visible. A tap on the field is passed to the registered
 * listener, together with the data and component stored by the last setData call.
 */
package ai.paradox.olivia.fragment.scheduling.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.LinearLayoutCustom
import ai.paradox.olivia.databinding.LayoutInterviewSelectBinding
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.model.scheduling.StandardItvData
import ai.paradox.olivia.model.scheduling.itvsetting.ItvSetting
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

class InterviewSelect(context: Context, attrs: AttributeSet) : LinearLayoutCustom<LayoutInterviewSelectBinding>(context, attrs) {
    private var title: String? = null
    private var hintText: String? = null
    /**
     * A missing colour attribute falls back to 0.
     */
    private var colorHint: Int = 0
    private var colorText: Int = 0
    /**
     * An icon of 0 means no icon, and the image view is hidden.
     */
    private var icon: Int = 0

    private var interviewSelectListener: InterviewSelectListener? = null

    /**
     * If a step throws, the exception is logged and every later setup step is skipped, such as the
     * title, the click handler and the hint.
     */
    init {
        try {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InterviewSelect, 0, 0)
            title = typedArray.getString(R.styleable.InterviewSelect_titleItvSelect)
            hintText = typedArray.getString(R.styleable.InterviewSelect_hintItvSelect)
            colorHint = typedArray.getColor(R.styleable.InterviewSelect_colorHintItvSelect, 0)
            colorText = typedArray.getColor(R.styleable.InterviewSelect_colorTextItvSelect, 0)
            icon = typedArray.getResourceId(R.styleable.InterviewSelect_iconItvSelect, 0)
            typedArray.recycle()

            binding?.tvInterviewSelectTitle?.text = title

            binding?.tvInterviewSelect?.apply {
                // The listener, data and component are read when the tap happens, so the callback
                // gets the values from the latest setData. Before setData is called it gets null
                // and -1.
                onClick {
                    interviewSelectListener?.onViewClick(binding?.root, itvSequentialList, component)
                }
                setHintTextColor(colorHint)
                hint = hintText
            }

        } catch (exception: Exception) {
            DebugLog.d("ERROR", exception.message ?: "")
        }
    }

    override fun getViewBinding(): LayoutInterviewSelectBinding {
        return LayoutInterviewSelectBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var itvSequentialList: ItvSequentialList? = null
    /**
     * -1 means no component has been assigned yet.
     */
    private var component: Int = -1

    fun setData(
            standardItvData: StandardItvData?,
            itvSequentialList: ItvSequentialList?,
            typeComponent: Int = -1,
            itvSetting: ItvSetting? = null
    ) {
        this.itvSequentialList = itvSequentialList

        // A null list counts as neither a phone nor a virtual interview.
        val isPhoneVirtualInterview = itvSequentialList?.isPhoneVirtualInterview() ?: false
        // The field is shown by default. The LOCATION and ROOM cases may hide it again.
        setVisible(true)

        var contentText = ""
        when (typeComponent) {
            Scheduling.InterviewDetailClickType.INTERVIEW_TYPE.ordinal -> {
                contentText = itvSetting?.getNameInterviewById(itvSequentialList?.interviewType
                        ?: -1) ?: ""
                // Only this case replaces the icon, and the new icon stays for later calls that
                // use other components.
                icon = itvSequentialList?.iconInterviewType ?: 0
            }

            Scheduling.InterviewDetailClickType.LOCATION.ordinal -> {

                setVisible(!isPhoneVirtualInterview)
                val locationId = itvSequentialList?.interviewJoblocId ?: 0L
                contentText = when {
                    // A location id of 0 means no job location is linked, so the free-text
                    // location is shown. For example, id 0 with itvLocationStr "Main office" shows
                    // "Main office".
                    locationId != 0L -> {
                        itvSetting?.getNameLocation(itvSequentialList?.interviewJoblocId ?: -1L) ?: ""
                    }
                    else -> {
                        itvSequentialList?.itvLocationStr ?: ""
                    }
                }

                // The location error is applied only once checkErrorItem is true. Before that, any
                // earlier error state stays as it was.
                if (itvSequentialList?.checkErrorItem == true) {
                    setError(itvSequentialList.isLocError(), context.string(R.string.location_is_required))
                }
            }

            Scheduling.InterviewDetailClickType.DURATION.ordinal -> {
                contentText = WordUtils.durationString(context, itvSequentialList?.interviewDuration ?: 0)
            }

            Scheduling.InterviewDetailClickType.ROOM.ordinal -> {
                // A null list disables the room field.
                binding?.tvInterviewSelect?.enable((itvSequentialList?.hasRoom()
                        ?: false))
                contentText = itvSequentialList?.getRoomName(standardItvData?.dataMapping) ?: ""

                // The room field is visible only when the interview is not phone or virtual, room
                // booking is on, and isOtherLocation is exactly false. A null list hides it.
                setVisible(
                        (!isPhoneVirtualInterview
                                && Util.isTrue(itvSetting?.roomBookingOn)
                                && itvSequentialList?.isOtherLocation() == false)
                )
            }
        }

        // A typeComponent that matches no case leaves the text empty and the field visible.
        component = typeComponent
        binding?.tvInterviewSelect?.text = contentText
        binding?.imgInterviewIcon?.apply {
            setVisible((this@InterviewSelect.icon != 0))
            if (this@InterviewSelect.icon != 0) setImageResource(this@InterviewSelect.icon)
        }
    }

    /**
     * Changes the content container's background. checkError changes the text field's background
     * instead and does not change the error text.
     */
    fun setError(isError: Boolean, textError: String) {
        binding?.tvInterviewSelectError?.apply {
            setErrorText(textError)
            setVisible(isError)
        }
        binding?.tvInterviewSelectTitle?.setTextColor(ImageUtil.getColor(context, if (isError) R.color.colorRed else R.color.colorText))
        binding?.llInterviewContent?.background = ImageUtil.getDrawable(context, if (isError) R.drawable.bg_spinner_error else R.drawable.bg_spinner)
    }

    fun checkError(isError: Boolean) {
        binding?.tvInterviewSelectTitle?.setTextColor(if (isError) ImageUtil.getColor(context, R.color.colorRed) else ImageUtil.getColor(context, R.color.colorText))
        binding?.tvInterviewSelectError?.apply { if (isError) visible() else gone() }
        binding?.tvInterviewSelect?.background = if (isError) ImageUtil.getDrawable(context, R.drawable.bg_spinner_error) else ImageUtil.getDrawable(context, R.drawable.bg_spinner)
    }

    /**
     * Only the text field's enabled state changes. The title and icon stay as they are.
     */
    fun setDisableEditScheduled(isEnable: Boolean) {
        binding?.tvInterviewSelect?.apply {
            enable(isEnable)
        }
    }

    fun setInterviewSelectListener(interviewSelectListener: InterviewSelectListener?) {
        this.interviewSelectListener = interviewSelectListener
    }

    /**
     * The root view, the current list and the component ordinal are passed, so a single listener
     * can serve several of these fields.
     */
    interface InterviewSelectListener {
        fun onViewClick(view: View?, data: ItvSequentialList?, typeComponent: Int)
    }
}
