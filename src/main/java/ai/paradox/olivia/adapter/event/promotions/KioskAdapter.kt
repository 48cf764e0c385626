/*
 * Renders kiosk-mode rows for a list of strings. Each row offers a button to open the kiosk and
 * one to download a QR code. Taps go to an optional listener, which may be set before or after
 * rows exist, because the handlers read the field only when tapped. The bound string is never
 * read. Each bind only adjusts the layout for offline mode and disables the open button for past
 * events.
 */
package ai.paradox.olivia.adapter.event.promotions

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemKioskModeBinding
import ai.paradox.olivia.utils.EnvironmentUtil

import android.view.LayoutInflater
import android.view.ViewGroup

class KioskAdapter(
    private val isPastEvent: Boolean
) : BaseAdapter<String>() {

    /**
     * While this is null, taps on either button do nothing.
     */
    private var listener: KioskAdapterListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = ItemKioskModeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return PhoneNumberAndKeywordViewHolder(binding)
    }

    fun setListener(listener: KioskAdapterListener?) {
        this.listener = listener
    }

    interface KioskAdapterListener {
        fun onDownloadQR()

        fun onOpenKiosk()
    }

    inner class PhoneNumberAndKeywordViewHolder(private val binding: ItemKioskModeBinding) :
        BaseViewHolder(binding.root) {

        init {
            // The handlers are attached once per holder rather than on every bind, so recycled
            // rows don't stack listeners.
            binding.tvOpenKiosk.onClick {
                listener?.onOpenKiosk()
            }

            binding.lvDownloadQR.onClick {
                listener?.onDownloadQR()
            }
        }

        override fun bind(data: String) {
            // Offline mode hides the QR code group and lets the kiosk section take the full width
            if (EnvironmentUtil.isOfflineModeStarted()) {
                binding.vQRCodeGroup.gone()
                // The guideline is nullable in the binding, so it is moved only when present. A
                // value of 1f pushes it to the far edge.
                binding.centerHorizontalLine?.setGuidelinePercent(1f)
            } else {
                binding.vQRCodeGroup.visible()
                binding.centerHorizontalLine?.setGuidelinePercent(0.5f)
            }
            // For past events the button stays visible but cannot be tapped.
            binding.tvOpenKiosk.isEnabled = !isPastEvent
        }
    }
}
