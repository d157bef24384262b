package unnamed;

public final class SuspendCallContinuation extends Continuation2 {
   public Object result;
   public int state;
   public final CallOwner owner;

   public SuspendCallContinuation(CallOwner owner, gw3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
