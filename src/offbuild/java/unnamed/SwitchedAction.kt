/*
 * Runs one small action chosen by an integer code fixed at construction, casting the stored
 * receiver to the type that code expects. Each invoke re-reads the code and dispatches through one
 * when expression, keeping no state between calls. Some branches change or release the receiver
 * and return Unit; others build a new object or read a value. A receiver of the wrong type for its
 * code makes the cast throw, but only when invoke runs, not at construction.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import io.customer.messaginginapp.inbox.data.InboxApi
import io.customer.messaginginapp.ui.InlineInAppMessageView
import io.customer.messaginginapp.ui.controller.InlineInAppMessageViewController

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.KTypeParameterBase
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection

import okhttp3.internal.http2.Http2Connection

import zendesk.classic.messaging.MessagingActivity

/** Runs one of several small actions on [`this`], picked by [`switch`]. */
class SwitchedAction(@JvmField val `this`: Any?, @JvmField val `switch`: Int) :
    Function0<Any?> {
  override fun invoke(): Any? {
    when (`switch`) {
      // Sets the referenced flag to true; any other holder of the same BooleanRef sees the change.
      0 -> {
        (`this` as Ref.BooleanRef).element = true
        return Unit
      }

      1 -> {
        (`this` as CloseableResource).close()
        return Unit
      }

      2 -> return Closeable(`this` as ContinuationHolder, 1)
      3 -> {
        (`this` as ViewHost).release()
        return Unit
      }

      4 -> {
        // Returns the position just after the first HeaderItem, or null when there is none; for
        // example a header at index 2 yields 3.
        val index = (`this` as ItemList2)._items.indexOfFirst { it is HeaderItem }
        return (if (index < 0) null else index)?.plus(1)
      }

      5 -> return PagingRegistry(`this` as SourceFlow)
      6 -> {
        val param0 = (`this` as ActiveJobHolder)
        // With no registered entries the current job is cancelled and cleared. Otherwise a job is
        // created only when none exists or the current one is inactive, so repeated calls never
        // start a second live job.
        if (param0._registry._entries.isEmpty()) {
          val old = param0._jobDisposable
          old?.cancel(null)
          param0._jobDisposable = null
        } else {
          val disposable = param0._jobDisposable
          if (disposable == null || !disposable.isActive) {
            param0._jobDisposable = param0._createJob()
          }

        }
        return Unit
      }

      7 -> return Http2Connection.Z((`this` as Http2Connection))
      8 -> {
        val param0 = (`this` as BillingRepository)
        // Fraction of memory given to the cache: 0.15 on low-RAM devices and 0.20 otherwise. It
        // stays 0.20 if reading the ActivityManager throws.
        var param1 = 0.20
        try {
          val activityManager = param0._appContext.getSystemService(ActivityManager::class.java)!!
          param1 = if (activityManager.isLowRamDevice) 0.15 else 0.20
        } catch (ignored: Exception) {
        }
        // A fraction outside [0.0, 1.0] goes to requireFailed, and the branch yields null instead
        // of a cache.
        return if (!(param1 < 0.0 || param1 > 1.0)) {
          val logger = Limiter(9)
          // Per-app heap limit in megabytes. Uses the large class when the app requests a large
          // heap, and 256 if the lookup throws.
          val maxMemory = try {
            val activityManager = param0._appContext.getSystemService(ActivityManager::class.java)!!
            val flags = param0._appContext.getApplicationInfo().flags
            if ((flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0)
              activityManager.getLargeMemoryClass()
            else
              activityManager.memoryClass
          } catch (e: Exception) {
            256
          }
          // Size in bytes is the fraction times the megabyte limit; for example 0.20 × 256 × 1024
          // × 1024 gives 53687091 after truncation. The same Limiter is shared by the holder and
          // the cache.
          MemoryCache(CallbackHolder((param1 * (maxMemory * 1024 * 1024L)).toLong(), logger), logger)
        } else {
          Preconditions.requireFailed("percent must be in the range [0.0, 1.0].")
          null
        }
      }

      9 -> return InboxApi.a((`this` as InboxApi))
      10 -> {
        val param0 = (`this` as CoroutineScope4)
        return ResultMapper.map(param0._inputResult)
      }

      11 -> return (`this` as ListHolder)._displayList.size
      12 -> return InlineInAppMessageView.b((`this` as InlineInAppMessageView))
      13 -> return InlineInAppMessageViewController.g((`this` as InlineInAppMessageViewController))
      14 -> {
        val param = (`this` as InputViewHolder)
        return (param.view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      }

      15 -> {
        val param = (`this` as ImeHolder)
        return (param.view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      }

      16 -> return KTypeParameterBase.a((`this` as KTypeParameterBase))
      17 -> {
        val param0 = (`this` as FlowStateHolder)
        // Disposes the entry only when the flow's value is false; a null disposable is skipped.
        if (!(param0._flowState.value as Boolean)) {
          (param0._disposable as DisposableEntry?)?.dispose()
        }
        return Unit
      }

      18 -> {
        val param0 = (`this` as ViewStateOwner)
        return (param0._state.value as ViewStateData).data
      }

      19 -> {
        val param0 = (`this` as Presenter)
        // Releases the binding through ScopeUtils when present; a null binding makes this a no-op.
        param0._binding?.let { ScopeUtils.release(it) }
        return Unit
      }

      20 -> {
        // Passing false for fullEditor makes this a minimal connection rather than a full text
        // editor.
        return BaseInputConnection((`this` as InputHost).view, false)
      }

      21 -> {
        val param0 = (`this` as HomeViewModel3)
        val r = param0.stateFlow.job
        // Only a completed job's value is parsed. While the job runs, or when the value is null,
        // unparseable or of an unlisted kind, the result is null.
        return (if (r.hasCompleted()) r.completedValue() as String? else null)?.let {
          DeepLinkParser.parseDeepLinkOrNull(it)?.takeIf { v ->
            v is StringValue
                || v is NumberValue
                || v is BoolValue
                || v is NullValue
                || v is ArrayValue
                || v is ObjectValue
                || v is DoubleValue
                || v is LongValue
                || v is IntValue
          }
        }
      }

      22 -> {
        (`this` as WebViewViewModel).handleInput(InputEvent2.DEFAULT)
        return Unit
      }

      23 -> return (`this` as MessagingActivity).a
      24 -> return (`this` as GroupList)._groups.size
      25 -> {
        val entry = (`this` as NavEntry).impl
        // The entry must be attached and not destroyed before its NavViewModel is resolved under a
        // key built from the class's qualified name. Each failing check goes to the matching
        // Preconditions call and yields null.
        return (if (entry.isAttached) {
          if ((entry.lifecycle as LifecycleTracker).currentState != LifecycleState2.DESTROYED) {
            val entry0 = entry.entry as NavEntry
            val stateHolder = (entry.factoryProvider as LazyHolder).value
            val factory = ViewModelOwners.defaultExtras(entry0)
            val provider = ViewModelResolver(entry0.viewModelStore, stateHolder, factory)
            val modelClass = Reflection.getOrCreateKotlinClass(NavViewModel::class.java)
            val qualifiedName = modelClass.qualifiedName
            if (qualifiedName != null) {
              (provider.getViewModel(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName"
              ) as NavViewModel).savedStateHandle
            } else {
              Preconditions.requireFailed("Local and anonymous classes can not be ViewModels")
              null
            }
          } else {
            Preconditions.checkFailed("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
            null
          }
        } else {
          Preconditions.checkFailed("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
          null
        })
      }

      26 -> {
        val param0 = (`this` as String)
        return StringHolder(param0)
      }

      27 -> return (`this` as BackStackHolder)._stack
      28 -> return (`this` as NavEntryProvider).content()
      else -> {
        // Every code not matched above, negatives included, ends here and reads the lazily held
        // value.
        val cachedTween = (`this` as StateOwner).stateHolder.lazyValue.value
        return cachedTween
      }
    }
  }
}
