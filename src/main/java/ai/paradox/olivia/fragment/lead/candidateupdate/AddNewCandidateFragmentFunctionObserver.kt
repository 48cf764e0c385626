/*
 * Wraps a one-argument Kotlin function as a LiveData Observer that forwards every value. Equality
 * and hash code follow the wrapped function through FunctionAdapter.
 */
package ai.paradox.olivia.fragment.lead.candidateupdate

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class AddNewCandidateFragmentFunctionObserver(private val function: Function1<Any?, Unit>) :
  Observer<Any?>,
  FunctionAdapter {
  
  override fun getFunctionDelegate(): Function<*> = function
  
  /**
   * Any Observer that is also a FunctionAdapter can match, not only this class; only the delegates
   * are compared.
   */
  override fun equals(other: Any?): Boolean =
    other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
  
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
  
  override fun onChanged(value: Any?) = function(value)
}
