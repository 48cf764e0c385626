/*
 * Attaches LiveData observers to a MainActivity's or Fragment's lifecycle and wraps them in
 * loading indicators. Both public pair observers hand their own show and hide functions to the
 * private one. That private observer keeps the latest value from each source in locals shared by
 * its lambdas and calls back only once both are non-null. The sequential variant holds
 * second-source values until the first source has been delivered, dispatching through the
 * fragment's lifecycleScope.
 */
package ai.paradox.olivia.helper

import ai.paradox.olivia.activity.MainActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

object ObserverHelper {


    /**
     * The activity is both the lifecycle owner and the source of the phoneLoading and phoneHiding
     * hooks.
     */
    fun <T1, T2> observeMultipleLiveData(
        activity: MainActivity,
        firstLiveData: MutableLiveData<T1>?,
        secondLiveData: MutableLiveData<T2>?,
        hasLoading: Boolean = true,
        callBack: (T1, T2) -> Unit
    ) {
        observeMultipleLiveData(
            activity,
            firstLiveData,
            secondLiveData,
            hasLoading,
            activity::phoneLoading,
            activity::phoneHiding,
            callBack
        )
    }


    fun <T1, T2> observeMultipleLiveData(
        fragment: Fragment,
        firstLiveData: MutableLiveData<T1>?,
        secondLiveData: MutableLiveData<T2>?,
        hasLoading: Boolean = true,
        callBack: (T1, T2) -> Unit
    ) {

        // This is null when the fragment is detached or hosted elsewhere, and then both loading
        // lambdas do nothing while observation still proceeds.
        val activity = fragment.activity as? MainActivity

        observeMultipleLiveData(
            fragment,
            firstLiveData,
            secondLiveData,
            hasLoading,
            { activity?.showLoading() },
            { activity?.hideLoading() },
            callBack
        )
    }


    /**
     * Multiple live data
     * Shows loading
     * And hiding it
     */
    private fun <T1, T2> observeMultipleLiveData(
        lifecycleOwner: LifecycleOwner,
        firstLiveData: MutableLiveData<T1>?,
        secondLiveData: MutableLiveData<T2>?,
        hasLoading: Boolean,
        showLoading: () -> Unit,
        hideLoading: () -> Unit,
        callBack: (T1, T2) -> Unit
    ) {
        // Null here means "not yet received", so a source that emits null never contributes to a
        // callback.
        var response1: T1? = null
        var response2: T2? = null
        fun handleResponseData() {
            // Once both values are set, every later emission from either source calls hideLoading
            // and callBack again with the latest pair.
            if (response1 != null && response2 != null) {
                if (hasLoading) {
                    hideLoading()
                }
                callBack(response1!!, response2!!)
            }
        }

        if (hasLoading) {
            showLoading()
        }
        // A null LiveData is never observed, so if either source is null the callback never fires
        // and a shown loading indicator stays up.
        firstLiveData?.observe(lifecycleOwner) {
            response1 = it
            handleResponseData()
        }
        secondLiveData?.observe(lifecycleOwner) {
            response2 = it
            handleResponseData()
        }
    }


    /**
     * Observe sequential live data
     * Force first call on the second
     */
    fun <T1, T2> observeSequentialLiveData(
        fragment: Fragment,
        firstLiveData: MutableLiveData<T1>?,
        secondLiveData: MutableLiveData<T2>?,
        showLoading: (() -> Unit)?,
        hideLoading: (() -> Unit)?,
        callBack1: (T1) -> Unit,
        callBack2: (T2) -> Unit,
        success: () -> Unit
    ) {
        var response1: T1? = null
        var response2: T2? = null
        // This flag guards callBack1 so it runs at most once.
        var isResponse1Called = false
        fun handleSecondResponse() {

            // If no second value has arrived yet, nothing is delivered here and success is left to
            // the caller's other branch.
            if (response2 != null) {
                callBack2(response2!!)
                success()
            }
        }

        // hideLoading runs on every emission, even before firstLiveData has a value.
        fun handleResponseData() {
            hideLoading?.invoke()
            fragment.lifecycleScope.launch {
                // callBack1 runs at most once, on the first non-null firstLiveData value. Until then,
                // secondLiveData values are held rather than delivered.
                if (!isResponse1Called) {
                    response1?.let {
                        callBack1(it)
                        isResponse1Called = true
                        handleSecondResponse()
                        // If a second value was already held, success runs twice in this pass:
                        // once inside handleSecondResponse and once here.
                        success()
                    }
                } else {
                    // Every later emission from either source re-delivers the latest second value,
                    // so callBack2 may receive the same value more than once.
                    handleSecondResponse()
                }
            }
        }

        showLoading?.invoke()

        firstLiveData?.observe(fragment) {
            response1 = it
            handleResponseData()
        }
        secondLiveData?.observe(fragment) {
            response2 = it
            handleResponseData()
        }
    }

    /**
     * Observe live data
     */
    fun <T> observeLiveData(
        fragment: Fragment,
        liveData: MutableLiveData<T>?,
        hasLoading: Boolean = true,
        callBack: (T) -> Unit
    ) {
        val activity = fragment.activity as? MainActivity
        if (hasLoading) {
            activity?.showLoading()
        }
        // Unlike the pair variants, hideLoading runs on every emission, including null values.
        liveData?.observe(fragment) {

            if (hasLoading){
                activity?.hideLoading()
            }
            // If the fragment is no longer added, the value is dropped, but loading has already
            // been hidden above.
            if (fragment.isAdded) {
                callBack(it)
            }
        }
    }

}
