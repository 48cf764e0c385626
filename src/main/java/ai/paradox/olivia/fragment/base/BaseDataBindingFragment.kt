/*
 * Inflates a data-binding layout, binds a coroutine view model to it, and sends the view model's
 * error and loading streams to the host activity. onCreateView inflates the layout given by
 * layoutId, and onViewCreated attaches viewModel and the view lifecycle to the binding. init then
 * runs the subclass hooks in a fixed order: initDataAndViews, handleEvents, then observers.
 * Subclasses supply viewModel and layoutId, and defaultObserve splits ProcessState streams into
 * success and error callbacks.
 */
package ai.paradox.olivia.fragment.base

import ai.paradox.olivia.activity.BaseActivity
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.error.ApiResponseError
import ai.paradox.olivia.common.error.ConnectionError
import ai.paradox.olivia.common.error.NoInternetError
import ai.paradox.olivia.common.error.TimeOutError
import ai.paradox.olivia.utils.autoCleared
import ai.paradox.olivia.viewmodel.base.BaseCoroutineViewModel
import ai.paradox.olivia.viewmodel.base.ProcessState

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus

@Suppress("UNUSED_PARAMETER")
abstract class BaseDataBindingFragment<B : ViewDataBinding, V : BaseCoroutineViewModel> : BaseBackupFragment() {
    var binding by autoCleared<B>()
        protected set

    // Uncaught coroutine exceptions in this scope are swallowed.
    val scope: CoroutineScope = lifecycleScope + CoroutineExceptionHandler { ctx, ex ->
    }

    abstract val viewModel: V
    abstract val layoutId: Int

    open fun initDataAndViews() {
    }

    open fun handleEvents() {
    }

    /**
     * The cast result is cached from the first access, and is null when the hosting activity is
     * not a BaseActivity.
     */
    val baseActivity: BaseActivity<*>? by lazy { activity as? BaseActivity<*> }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false, so inflation only builds the view tree and the caller adds the
        // returned root to the container.
        this.binding = DataBindingUtil.inflate<B>(
                inflater,
                layoutId,
                container,
                false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.let { binding ->
        // Data-binding variable id of the view model
        binding.setVariable(13, viewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model and lifecycle owner are set before the superclass callback runs, so that
        // callback works with a fully bound layout.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onclickListener() {
    }

    override fun init() {
        initDataAndViews()
        handleEvents()

        // Observers are attached last, after both subclass hooks have run.
        observers()
    }


    protected open fun onErrorHandler(throwable: Throwable) {
        // Throwables of other types fall through with no action, and subclasses can override this
        // to handle them. TimeOutError reports a failure with no error body.
        when (throwable) {
            is ApiResponseError -> {
                mainActivity()?.onFailMessageError(throwable.errorBody)
            }
            is NoInternetError -> {
                mainActivity()?.checkConnection()
            }
            is TimeOutError -> {
                mainActivity()?.onFailMessageError(null)
            }
            is ConnectionError -> {
                mainActivity()?.onConnectError()
            }

        }
    }

    protected fun <T> defaultObserve(liveData: LiveData<ProcessState<T>>, onError: ((Throwable) -> Unit)? = null, onSuccess: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner) {
            // A state that is neither error nor success gets no callback. An error whose throwable
            // is null, or with no onError given, is dropped.
            when {
                it.isError -> {
                    it.throwable?.let { throwable -> onError?.invoke(throwable) }
                }
                it.isSuccess -> {
                    @Suppress("UNCHECKED_CAST")
                    onSuccess(it.data as T)
                }
            }
        }
    }

    open fun observers() {
        viewModel.error.observe(this) {
            onErrorHandler(it)
        }

        viewModel.loading.observe(this) {
            // When mainActivity() returns null, neither startLoading nor endLoading is called.
            if (it) {
                mainActivity()?.startLoading()
            } else {
                mainActivity()?.endLoading()
            }
        }

    }
}
