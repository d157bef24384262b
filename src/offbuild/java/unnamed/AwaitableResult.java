package unnamed;

public interface AwaitableResult extends CoroutineContextHolder {

    Object await(CoroutineContinuation continuation);

    Object getCompleted();

    Throwable getCompletionExceptionOrNull();
}
