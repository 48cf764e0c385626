/*
 * Holds a dialog's texts, sizing and styling options as mutable fields with defaults, and is
 * Parcelable so it can travel in a Bundle. Parcelling writes a single int that createFromParcel
 * reads back and discards before building a fresh instance.
 */
package ai.paradox.olivia.model

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.getDp

import android.os.Parcel
import android.os.Parcelable

class DataDialog : Parcelable {

    var title: String? = null
    var content: String? = null
    var yesText: String? = null
    var noText: String? = null
    var messageGravity: Int? = null
    /**
     * getDp(400) runs each time an instance is built, including the one made in createFromParcel.
     */
    var width: Int = getDp(400)

    var widthMarginPhone = 0
    var isWidthSetForTabletOnly = true
    var isCancelable = true
    var boldCancel = false
    var yesBgColorResId: Int? = null
    var titleIconResId: Int? = R.drawable.ic_new_warning

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Only a marker value is parcelled; the dialog is restored with its defaults
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataDialog> {
            override fun createFromParcel(source: Parcel): DataDialog {
                // Consumes the int written by writeToParcel so the parcel's read position matches
                // what was written.
                source.readInt()
                return DataDialog()
            }

            override fun newArray(size: Int): Array<DataDialog?> = arrayOfNulls(size)
        }
    }
}
