package app.flow.shared

internal class FlowEmitCoroutine(private val flow: W.g_2) {
    suspend fun run(scope: V5.r_2<Any?>) {
        // Delegates to c on the stored W.g_2, passing the producer scope.
        flow.c(scope)
    }
}
