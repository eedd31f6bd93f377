package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

// Hands the downstream collector to the operator's flowCollect
internal suspend fun <T> ChannelFlowOperator<*, T>.collectWithContextUndispatched(downstream: FlowCollector<T>) {
    // Only delegates; this function adds no buffering or context switch.
    flowCollect(downstream)
}
