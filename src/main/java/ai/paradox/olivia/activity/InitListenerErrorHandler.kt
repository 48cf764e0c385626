package ai.paradox.olivia.activity

import kotlinx.coroutines.flow.FlowCollector

// Errors of the flow are ignored
class InitListenerErrorHandler : suspend (FlowCollector<in Boolean>, Throwable) -> Unit {

    /**
     * Nothing is emitted to the collector and the error is not rethrown.
     */
    override suspend operator fun invoke(collector: FlowCollector<in Boolean>, error: Throwable) = Unit
}
