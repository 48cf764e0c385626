/*
 * A base class for job sections that passes its title, icon and description resources to
 * CustomExpandView. It holds a job and a JobListener that subclasses call after the user edits
 * data; until setListener is called, those notifications are dropped.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.custom.myjob.CustomExpandView
import ai.paradox.olivia.model.assist.Job

import android.content.Context
import android.util.AttributeSet

import androidx.viewbinding.ViewBinding

abstract class CustomJobExpandView<VBinding : ViewBinding>(
    titleResId: Int,
    icResId: Int,
    descriptionResId: Int,
    context: Context,
    attrs: AttributeSet
) :
    CustomExpandView<VBinding>(titleResId, icResId, descriptionResId, context, attrs) {

    protected var job: Job? = null
    protected var checkJobChanged: JobListener? = null

    fun setListener(listener: JobListener) {
        checkJobChanged = listener
    }

    interface JobListener {
        fun onJobChanged()
    }

}
