/*
 * Continuation state for LessonRepository.sendClientTime. On resumption it stores the result, sets
 * the sign bit of label, and calls sendClientTime again with null arguments and this object. A
 * suspension marker is returned unchanged, and any other value is wrapped in Result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultState extends ContinuationImpl {
      public Object result;
      public int label;
      public final LessonRepository owner;

      public SuspendResultState(LessonRepository owner, ContinuationImpl completion) {
         super(completion);
         this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object result) {
         this.result = result;
         this.label |= Integer.MIN_VALUE;
         Object value = this.owner.sendClientTime(null, null, null, null, this);
         if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
         }

         return new Result(value);
      }
}
