package ai.paradox.olivia.interfaces

import android.content.Context
import android.view.View

/**
 * Creates the child views of a row and binds one value of type [T] to each.
 */
interface ChildViewDelegate<T> {
    fun getChildView(context: Context): View

    fun bindChildView(view: View?, value: T?)
}
