/*
 * Keeps upload media and offer data in a ViewModel so it survives while screens change. The
 * mediaData field records a pending upload: its uri, file, candidate id and upload type.
 * hasResumeFormData tells whether that saved upload matches a requested type.
 * navigationToBeforeState rebuilds a bitmap from the saved uri and hands it to a callback with the
 * file and type. OfferData carries an offer detail and a pay object through a Parcel.
 */
package ai.paradox.olivia.viewmodel.shareviewmodel

import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.utils.ImageUtil
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import java.io.File

class ShareViewModel : ViewModel() {

    var mediaData: MediaData? = null
    var offerData: OfferData? = null
    var elOptionViewConvo: ArrayList<BaseCommonModel>? = null

    /**
     * Media counts as present only when candidateId is set; a uri or file alone is not enough.
     */
    private fun hasMediaData(): Boolean {
        return mediaData?.candidateId != null
    }

    fun resetOfferData() {
        offerData = null
    }

    fun resetMediaData() {
        mediaData = null
    }

    fun resetAllDataSave() {
        resetMediaData()
        resetOfferData()
    }

    /**
     * Example: with typeUpload 2 and candidateId 5 saved, hasResumeFormData(2) is true; with
     * candidateId null it is false even though the types match.
     */
    fun hasResumeFormData(typeUpload: Int): Boolean {
        return mediaData?.typeUpload == typeUpload && hasMediaData()
    }

    fun navigationToBeforeState(
        context: Context?,
        performAction: ((Bitmap?, File?, Int) -> Unit)?,
    ) {
        // With no media or no candidateId the callback is never invoked.
        mediaData?.candidateId?.let {
            val uri = mediaData?.uri
            val path = uri?.path
            // A bitmap is built only when the uri has a path, because that path also becomes the
            // File passed to checkSizeBitmap.
            val bm = if (uri != null && path != null) {
                ImageUtil.checkSizeBitmap(ImageUtil.getBitmapFromUri(context, uri), File(path))
            } else {
                null
            }
            performAction?.invoke(bm, mediaData?.file, mediaData?.typeUpload ?: 0)
        }
    }

    /**
     * A typeUpload of -1 is the default when no type was given.
     */
    class MediaData(var uri: Uri? = null, var file: File? = null, var candidateId: Long? = null, var typeUpload: Int = -1)

    class OfferData() : BaseModel(), Parcelable {
        var offerDetail: OfferDetail? = null
        var pay: Pay? = null

        /**
         * Fields are read in the same order writeToParcel writes them, so changing one order
         * without the other mixes them up.
         */
        constructor(parcel: Parcel) : this() {
            offerDetail = parcel.readParcelable(OfferDetail::class.java.classLoader)
            pay = parcel.readParcelable(Pay::class.java.classLoader)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(offerDetail, flags)
            parcel.writeParcelable(pay, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion must be named CREATOR for Android to rebuild OfferData from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<OfferData> {
            override fun createFromParcel(parcel: Parcel): OfferData {
                return OfferData(parcel)
            }

            override fun newArray(size: Int): Array<OfferData?> {
                return arrayOfNulls(size)
            }
        }

    }
}
