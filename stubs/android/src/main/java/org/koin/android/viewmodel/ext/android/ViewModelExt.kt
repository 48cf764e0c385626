// Stand-in for koin-android-viewmodel 2.2.2's ext.android (viewModel, getViewModel, sharedViewModel on
// activities, fragments and view model store owners), handed on to the served koin-androidx-viewmodel 2.2.2.
package org.koin.android.viewmodel.ext.android

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel as androidxGetSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel as androidxGetViewModel

typealias ViewModelOwnerDefinition = () -> ViewModelOwner

// activities

inline fun <reified T : ViewModel> ComponentActivity.viewModel(
    qualifier: Qualifier? = null,
    noinline owner: ViewModelOwnerDefinition = { ViewModelOwner.from(this) },
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getViewModel(qualifier, owner, T::class, parameters) }

inline fun <reified T : ViewModel> ComponentActivity.getViewModel(
    qualifier: Qualifier? = null,
    noinline owner: ViewModelOwnerDefinition = { ViewModelOwner.from(this) },
    noinline parameters: ParametersDefinition? = null
): T = getViewModel(qualifier, owner, T::class, parameters)

fun <T : ViewModel> ComponentActivity.getViewModel(
    qualifier: Qualifier? = null,
    owner: ViewModelOwnerDefinition = { ViewModelOwner.from(this) },
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null
): T = androidxGetViewModel(qualifier, null, { owner().toAndroidx() }, clazz, parameters)

// fragments

inline fun <reified T : ViewModel> Fragment.viewModel(
    qualifier: Qualifier? = null,
    noinline owner: ViewModelOwnerDefinition = { ViewModelOwner.from(this) },
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getViewModel(qualifier, owner, T::class, parameters) }

inline fun <reified T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier? = null,
    noinline owner: ViewModelOwnerDefinition = { ViewModelOwner.from(this) },
    noinline parameters: ParametersDefinition? = null
): T = getViewModel(qualifier, owner, T::class, parameters)

fun <T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier? = null,
    owner: ViewModelOwnerDefinition = { ViewModelOwner.from(this) },
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null
): T = androidxGetViewModel(qualifier, null, { owner().toAndroidx() }, clazz, parameters)

/** The view model of the fragment's activity (or of the given owner), shared with its other fragments. */
inline fun <reified T : ViewModel> Fragment.sharedViewModel(
    qualifier: Qualifier? = null,
    noinline owner: ViewModelOwnerDefinition = { ViewModelOwner.from(requireActivity()) },
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel(qualifier, owner, T::class, parameters) }

fun <T : ViewModel> Fragment.getSharedViewModel(
    qualifier: Qualifier? = null,
    owner: ViewModelOwnerDefinition = { ViewModelOwner.from(requireActivity()) },
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null
): T = androidxGetSharedViewModel(qualifier, null, { owner().toAndroidx() }, clazz, parameters)

// any view model store owner (e.g. an activity reached from a view's context)

fun <T : ViewModel> ViewModelStoreOwner.getViewModel(
    qualifier: Qualifier? = null,
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null
): T = androidxGetViewModel(qualifier, null, clazz, parameters)
