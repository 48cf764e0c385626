/*
 * Presents a signature field. A tap on the signature box runs the listener's digital-consent check
 * and then opens a SignatureDialogFragment. The dialog's submitted bitmap is forwarded, together
 * with this view, to the SignatureViewListener. saveSignature takes a URL, switches the box to its
 * checked state and saves the component. Binding only sets the title and shows the checked state
 * when signature data already exists.
 */
package ai.paradox.olivia.fragment.offer.views

import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemOfferSignatureBinding
import ai.paradox.olivia.fragment.offer.SignatureDialogFragment
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.offer.Signature
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.utils.DateParser

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater

import java.util.Calendar

class SignatureView(context: Context) : BaseOfferView<ItemOfferSignatureBinding>(context) {

    /**
     * This is set through setSignatureViewListener; while it is null, submitted signatures go
     * nowhere.
     */
    private var signatureViewListener: SignatureViewListener? = null

    override fun getViewBinding(): ItemOfferSignatureBinding {
        return ItemOfferSignatureBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initListener() {
        binding?.lnSignature?.onClick {
            showSignatureDialog()
        }
    }

    override fun setComponentValue(offerComponent: OfferComponent?, stageId: Long, jobId: String?, pay: Pay?) {
        this.offerComponent = offerComponent
        originValue = offerComponent?.value
        binding?.run {
            tvTitle.text = offerComponent?.label ?: ""
            // Visibility changes only when signatureData is present; a null value leaves the box
            // and check mark as they were.
            if (offerComponent?.signatureData != null) {
                lnSignature?.gone()
                imgChecked?.visible()
            }
        }

        binding?.tvTitle.requireTextView()
    }

    override fun setError() = Unit

    fun showSignatureDialog() {
        offerComponentListener?.checkDigitalConsent {
            // A null component or method falls back to 0.
            val signatureMethod = offerComponent?.signatureMethod ?: 0
            SignatureDialogFragment.newInstance(signatureMethod).apply {
                setSignatureDialogListener(object : SignatureDialogFragment.SignatureDialogListener {
                    override fun onSignatureSubmit(image: Bitmap?) {
                        signatureViewListener?.onSignatureSubmit(image, this@SignatureView)
                    }
                })
            }.showDialog(context as? MainActivity)
        }
    }

    fun saveSignature(url: String) {
        binding?.run {
            lnSignature?.gone()
            imgChecked?.visible()
        }

        // With a null offerComponent, the safe call hands null to onSave. Otherwise the value
        // becomes a Signature holding the URL and the current time. The quoted 'Z' in the pattern
        // is written as a literal letter, not as a zone offset.
        offerComponentListener?.onSave(offerComponent?.apply {
            this.value = Signature().run {
                this.signatureUrl = url
                this.signatureAt = DateParser.format(Calendar.getInstance().time,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'")
                this
            }
            // Any earlier error is cleared, and the field counts as changed whatever its previous
            // value was.
            isError = false
            setChange(true)
        })
    }

    fun goneSignature() {
        binding?.run {
            llRoot?.gone()
        }
    }

    fun setSignatureViewListener(signatureViewListener: SignatureViewListener?) {
        this.signatureViewListener = signatureViewListener
    }

    fun interface SignatureViewListener {
        fun onSignatureSubmit(image: Bitmap?, signatureView: SignatureView?)
    }
}
