package ai.paradox.olivia.common.binding

import androidx.databinding.BaseObservable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A bindable property: setting a new value tells the bound views to refresh. */
fun <T> BaseObservable.bindingNotify(initial: T? = null): ReadWriteProperty<Any?, T?> =
    object : ReadWriteProperty<Any?, T?> {
        private var value: T? = initial

        override fun getValue(thisRef: Any?, property: KProperty<*>): T? = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            if (this.value != value) {
                this.value = value
                notifyChange()
            }
        }
    }
