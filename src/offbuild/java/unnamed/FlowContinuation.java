package unnamed;

public final class FlowContinuation extends hw3 {
   public Object result;
   public int label;
   public final SurveysRepository repository;


   public FlowContinuation(SurveysRepository repository, hw3 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.fetchSurveys(this);
   }
}
