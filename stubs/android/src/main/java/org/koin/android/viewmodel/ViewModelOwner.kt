// Stand-in for koin-android-viewmodel 2.2.2's ViewModelOwner (the served AAR is built on android.arch):
// the store a view model lives in, handed on to the served koin-androidx-viewmodel 2.2.2.
package org.koin.android.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

class ViewModelOwner(val store: ViewModelStore, val stateRegistry: SavedStateRegistryOwner? = null) {

    internal fun toAndroidx() = org.koin.androidx.viewmodel.ViewModelOwner.from(store, stateRegistry)

    companion object {
        fun from(storeOwner: ViewModelStoreOwner, stateRegistry: SavedStateRegistryOwner? = null) =
            ViewModelOwner(storeOwner.viewModelStore, stateRegistry ?: storeOwner as? SavedStateRegistryOwner)
    }
}
