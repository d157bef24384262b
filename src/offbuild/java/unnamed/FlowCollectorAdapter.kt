/*
 * Collects the upstream flow through a wrapping collector chosen by caseId; values 3 and above all
 * share the last branch.
 */
package unnamed

public class FlowCollectorAdapter(private val flow: UpstreamFlow, private val caseId: Int) : CoroutineScope2 {
   override suspend fun collect(collector: FlowCollector4) {
      // Cases 0 and 1 differ only in the FlowMapper code; cases 2 and others in the FlowCollector5
      // code.
      when (caseId) {
         0 -> flow.collect(FlowMapper(collector, 28))
         1 -> flow.collect(FlowMapper(collector, 29))
         2 -> flow.collect(FlowCollector5(collector, 0))
         else -> flow.collect(FlowCollector5(collector, 2))
      }
   }
}
