/*
 * Works as a suspend lambda. Create builds a fresh copy for each run, invoke starts that copy with
 * Unit, and invokeSuspend runs a two-state machine that emits one status and then finishes. State
 * 0 emits, while state 1 is the resume point after a suspended emit. Any other label is reported
 * as an illegal state and yields null.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Emits IDLE, ERROR or PLAYING to the controller's status flow, chosen by [flags].
class StatusEmitSuspendLambda(semaphore: PlaybackController, continuation: TaskContinuation?, flags: Int) :
  SuspendBlock(2, continuation), Function2<TaskScope, TaskContinuation, Any?> {
  val semaphore: PlaybackController
  val flags: Int
  /**
   * Resume point: 0 before the emit, 1 once the emit has been started.
   */
  var label: Int = 0
  init {
    this.semaphore = semaphore
    this.flags = flags
  }

  override fun create(value: Any?, continuation: TaskContinuation): TaskContinuation {
    return when (this.flags) {
      // Each run gets a new instance whose label starts at 0. Flags other than 0 or 1 become 2,
      // which emits PLAYING just as before, and value is ignored.
      0 -> StatusEmitSuspendLambda(this.semaphore, continuation, 0)
      1 -> StatusEmitSuspendLambda(this.semaphore, continuation, 1)
      else -> StatusEmitSuspendLambda(this.semaphore, continuation, 2)
    }
  }

  override fun invoke(scope: TaskScope, continuation: TaskContinuation): Any? {
    return when (this.flags) {
      // The scope goes only to create, which ignores it, so the copy begins with Unit as its
      // result.
      0 -> (this.create(scope, continuation) as StatusEmitSuspendLambda).invokeSuspend(Unit)
      1 -> (this.create(scope, continuation) as StatusEmitSuspendLambda).invokeSuspend(Unit)
      else -> (this.create(scope, continuation) as StatusEmitSuspendLambda).invokeSuspend(Unit)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    return when (this.flags) {
      0 -> {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            // Rethrows if the coroutine was started with a failure result.
            ResultUtils.throwOnFailure(result)
            val statusFlow = this.semaphore.status as StatusFlow
            val status = PlaybackStatus.IDLE
            // The label is set before emitting, so a resume after suspension continues in state 1
            // and does not emit a second time.
            this.label = 1
            // The suspension marker returns control to the caller. Otherwise the emit finished at
            // once and the branch falls through to Unit.
            if (statusFlow.emit(status, this) === suspended) {
              return suspended
            }
          }
          // Resumed after a suspended emit: rethrows a failed emit, or else finishes with Unit.
          1 -> ResultUtils.throwOnFailure(result)
          else -> {
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        Unit
      }
      // Same state machine as flags 0, emitting ERROR instead.
      1 -> {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            val statusFlow = this.semaphore.status as StatusFlow
            val status = PlaybackStatus.ERROR
            this.label = 1
            if (statusFlow.emit(status, this) === suspended) {
              return suspended
            }
          }
          1 -> ResultUtils.throwOnFailure(result)
          else -> {
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        Unit
      }
      else -> {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            val statusFlow = this.semaphore.status as StatusFlow
            val status = PlaybackStatus.PLAYING
            this.label = 1
            if (statusFlow.emit(status, this) === suspended) {
              return suspended
            }
          }
          1 -> ResultUtils.throwOnFailure(result)
          else -> {
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        Unit
      }
    }
  }
}
