/*
 * Continuation state for AssessmentProgressViewModel.reportError, holding a label, a throwable,
 * several saved values and the last result between suspensions. On resumption, invokeSuspend
 * stores the result and sets the sign bit of label with Integer.MIN_VALUE. It then calls
 * reportError again with three null arguments and this object, and returns whatever that call
 * returns.
 */
package unnamed;

public final class SuspendContinuationState extends ContinuationImpl {
      public int label;
      public Throwable throwable;
      public ProgressState state;
      public AssessmentEvent event;
      public ErrorReport report;
      public String firstText;
      public String secondText;
      public String thirdText;
      public ErrorReportBuilder reportBuilder;
      public Object result;
      public final AssessmentProgressViewModel outer;

      public SuspendContinuationState(AssessmentProgressViewModel outer, ContinuationImpl completion) {
         super(completion);
         this.outer = outer;
      }

      @Override
      public final Object invokeSuspend(Object result) {
         this.result = result;
         this.label |= Integer.MIN_VALUE;
         return this.outer.reportError(null, null, null, this);
      }
}
