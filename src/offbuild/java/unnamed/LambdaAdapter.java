/*
 * Packs many small single-argument callbacks into one class, chosen by kind, each using the
 * captured target and argument in its own way. Most kinds null-check a ViewModelExtras payload and
 * call the target function with the stored argument, returning a ResultValue. Kinds 2, 7 and 12
 * use the payload as an index into the stored list. Kind 3 closes the pooled input connections
 * under a lock and cancels the editor's scope. Kind 4 removes a frame callback. Kind 11 wraps the
 * stored BookItem and returns Unit.
 */
package unnamed;

import android.view.inputmethod.InputConnection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaAdapter implements Function1 {

   /**
    * Fixed at construction; any value other than 0 to 28 falls to the default branch, which
    * expects a ServiceHolder argument.
    */
   public final int kind;
   public final Object target;
   public final Object argument;

   public LambdaAdapter(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object payload) {
      switch(this.kind) {
      // For this and the other ViewModelExtras kinds, the extras get only a null check, and the
      // result depends on the stored argument alone.
      case 0:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload0)this.argument);
      case 1:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload1)this.argument);
      case 2: {
         // Example: payload 3 applies the target to the list's fourth element; an index outside
         // the list throws IndexOutOfBoundsException.
         int index = ((Number)payload).intValue();
         return ((IndexedFunction1)this.target).invoke(((List)this.argument).get(index));
      }
      case 3: {
         // The throwable is not read; the cleanup below runs the same way for any cause.
         Throwable cause = (Throwable)payload;
         PooledState pooledState = (PooledState)this.target;
         // Marking closed and emptying the holder happen in one locked block, so code that takes
         // the same lock sees both changes or neither.
         synchronized(pooledState.lock) {
            pooledState.closed = true;
            EmitterHolder holder = pooledState.holder;
            Object[] items = holder.items;
            int count = holder.count;

            // Only the first count slots are visited; each holds a weak reference whose target may
            // already be collected, and such entries are skipped.
            for(int i = 0; i < count; ++i) {
               PooledConnection pooled = (PooledConnection)((WeakRef)items[i]).get();
               if(pooled != null) {
                  InputConnection connection = pooled.connection;
                  // Clearing connection after closing it means this loop closes each pooled
                  // entry's current connection at most once.
                  if(connection != null) {
                     connection.closeConnection();
                     pooled.connection = null;
                  }
               }
            }

            pooledState.holder.clear();
         }

         // The session reference is cleared and the scope cancelled only after the lock is
         // released.
         ConnectionState inputHost = ((EditorConnector)this.argument).inputHost;
         inputHost.sessionRef.set(null);
         inputHost.scope.cancel();
         return Unit.INSTANCE;
      }
      case 4: {
         Throwable cause = (Throwable)payload;
         ((FrameScheduler)this.target).choreographer.removeFrameCallback((FrameCallbackItem)this.argument);
         return Unit.INSTANCE;
      }
      case 5:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload5)this.argument);
      case 6:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload6)this.argument);
      case 7: {
         int index = ((Number)payload).intValue();
         // Like kind 2, but the target also receives the index: payload 0 passes 0 and the first
         // element.
         return ((IndexedTransform)this.target).invoke(index, ((List)this.argument).get(index));
      }
      case 8:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload8)this.argument);
      case 9:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload9)this.argument);
      case 10:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload10)this.argument);
      case 11:
         ((BookItem)payload).getClass();
         ((Function1)this.target).invoke(new BookItemWrapper((BookItem)this.argument));
         return Unit.INSTANCE;
      case 12: {
         int index = ((Number)payload).intValue();
         // Same indexing as kind 2, applied through an ItemMapper.
         return ((ItemMapper)this.target).invoke(((List)this.argument).get(index));
      }
      case 13:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload13)this.argument);
      case 14:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload14)this.argument);
      case 15:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload15)this.argument);
      case 16:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload16)this.argument);
      case 17:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload17)this.argument);
      case 18:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload18)this.argument);
      case 19:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload19)this.argument);
      case 20:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload20)this.argument);
      case 21:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload21)this.argument);
      case 22:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload22)this.argument);
      case 23:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload23)this.argument);
      case 24:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload24)this.argument);
      case 25:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload25)this.argument);
      case 26:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload26)this.argument);
      case 27:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload27)this.argument);
      case 28:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((Payload28)this.argument);
      default:
         ((ViewModelExtras)payload).getClass();
         return (ResultValue)((Function1)this.target).invoke((ServiceHolder)this.argument);
      }
   }
}
