/*
 * Abstract LinearLayout base that fills a nullable binding from the subclass's getViewBinding in
 * every constructor and offers tablet checks read from boolean resources.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.ActivityUtil

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.viewbinding.ViewBinding

abstract class LinearLayoutCustom<VBinding : ViewBinding> : LinearLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    fun isTablet() = ActivityUtil.getBoolean(context, R.bool.is_tablet)
    protected fun isTabletLand() = ActivityUtil.getBoolean(context, R.bool.is_tablet_land)

    internal fun init() {
        // Runs inside the base constructor, before a subclass's own properties are initialized, so
        // getViewBinding must not rely on them.
        binding = getViewBinding()
    }

    protected open fun initData() {}

    abstract fun getViewBinding(): VBinding

    var binding: VBinding? = null
        private set
}
