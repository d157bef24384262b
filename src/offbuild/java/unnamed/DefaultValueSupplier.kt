/*
 * Turns an integer `kind` into one of many default values or lazily built objects: each call to
 * `invoke` takes exactly one branch, and the companion holds one shared, arity-0 instance for each
 * kind from 0 to 25. Some branches depend on others through the `.value` properties of
 * `WindowManagerSpy`, `WindowSpy` and `WindowCallbackSpy`. Kind 9 reads the `mViews` field and the
 * `WindowManagerGlobal` instance to swap its view list, and kinds 20 and 22 read the loaded global
 * class. When reflection fails, some branches return null and others let the exception reach the
 * caller.
 */
package unnamed

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.appcompat.view.WindowCallbackWrapper
import java.lang.reflect.Field
import java.util.concurrent.Executors
import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient

class DefaultValueSupplier(
  arity: Int,
  @JvmField val kind: Int,
) : Lambda<Any?>(arity), Function0<Any?> {

  /**
   * The receiver is ignored, and the arity is always 0.
   */
  constructor(receiver: Any?, kind: Int) : this(0, kind)

  /**
   * Branches that construct objects (`HookConfig`, `Bundle`, a thread pool, `OkHttpClient`) build
   * a new one on every call, so any reuse is up to the caller.
   */
  override fun invoke(): Any? =
    when (kind) {
      0 ->
        listOf(
          ViewHookA::class.java,
          ViewHookB::class.java,
          ViewHookC::class.java,
          ViewHookD::class.java,
        )

      // Holds the same four classes as kind 0, with `ViewHookC` and `ViewHookD` swapped.
      1 ->
        listOf(
          ViewHookA::class.java,
          ViewHookB::class.java,
          ViewHookD::class.java,
          ViewHookC::class.java,
        )

      2 -> HookConfig()
      3 -> Bundle()
      4 -> ResourceNames.DEFAULT
      // Invoking kinds 5–7 and 12–13 always throws instead of returning a value.
      5 -> throw IllegalStateException("No default context")
      6 -> throw IllegalStateException("No default glance id")
      7 -> throw IllegalStateException("No default size")
      8 -> null
      9 -> {
        val holder = ViewListHolder()
        // The holder is returned whether or not the swap below works, so callers always get it
        // even when reflection fails.
        val mapper = ViewListMapper(holder, 2)
        // Swap WindowManagerGlobal's mViews list for the one the mapper returns
        try {
          val instance = WindowManagerSpy.windowManagerInstance.value
          // If the instance or the field is null, the swap is skipped silently; any exception is
          // logged under the `WindowManagerSpy` tag.
          if (instance != null) {
            val viewsField = WindowManagerSpy.viewsField.value as Field?
            if (viewsField != null) {
              @Suppress("UNCHECKED_CAST")
              val views = viewsField.get(instance) as ArrayList<View>
              viewsField.set(instance, mapper.invoke(views))
            }
          }
        } catch (t: Throwable) {
          Log.w("WindowManagerSpy", t)
        }
        holder
      }
      10 -> Executors.newCachedThreadPool()
      11 -> System.nanoTime()
      12 -> error("No Participant object available. This should only be used within a ParticipantScope.")
      13 -> error("No Room object available. This should only be used within a RoomScope.")
      14 -> null
      15 -> SystemClock.elapsedRealtime()
      16 -> AppConstants.DEFAULT
      17 -> OkHttpClient()
      18 -> {
        val wrapperClass = WindowCallbackSpy.wrapperClass.value as Class<*>?
        wrapperClass?.let {
          try {
            // A missing field or a failed access yields null, as a null wrapper class does.
            it.getDeclaredField("mWrapped").apply { isAccessible = true }
          } catch (t: Throwable) {
            null
          }
        }
      }
      19 -> {
        try {
          // If appcompat is not on the runtime classpath, referencing this class throws
          // `NoClassDefFoundError`; the code then tries the support-library name, and null means
          // neither is found.
          WindowCallbackWrapper::class.java
        } catch (t: Throwable) {
          try {
            Class.forName("android.support.v7.view.WindowCallbackWrapper")
          } catch (t: Throwable) {
            null
          }
        }
      }
      20 -> {
        val globalClass = WindowManagerSpy.windowManagerGlobalClass.value as Class<*>?
        globalClass?.getDeclaredField("mViews")?.apply { isAccessible = true }
      }
      21 -> {
        try {
          Class.forName("android.view.WindowManagerGlobal")
        } catch (t: Throwable) {
          Log.w("WindowManagerSpy", t)
          null
        }
      }
      22 -> {
        val globalClass = WindowManagerSpy.windowManagerGlobalClass.value as Class<*>?
        globalClass?.getMethod("getInstance")?.invoke(null)
      }
      23 ->
        run {
          val apiLevel = Build.VERSION.SDK_INT
          try {
            Class.forName("com.android.internal.policy.DecorView")
          } catch (t: Throwable) {
            Log.d(
              "WindowSpy",
              "Unexpected exception loading com.android.internal.policy.DecorView on API $apiLevel", t
            )
            null
          }
        }
      24 ->
        run {
          (WindowSpy.decorViewClass.value as Class<*>?)?.let {
            val apiLevel = Build.VERSION.SDK_INT
            try {
              // Only `NoSuchFieldException` is caught and logged with the API level; other
              // failures propagate.
              it.getDeclaredField("mWindow").apply { isAccessible = true }
            } catch (e: NoSuchFieldException) {
              Log.d(
                "WindowSpy",
                "Unexpected exception retrieving $it#mWindow on API $apiLevel", e
              )
              null
            }
          }
        }
      25 -> run {
        // `getIdentifier` returns 0 when the name is unknown, so `getString(0)` throws
        // `NotFoundException` and the literal "Tooltip" is used instead.
        val id = Resources.getSystem().getIdentifier(
            "tooltip_popup_title",
            "string",
            "android"
        )

        try {
            Resources.getSystem().getString(id) ?: "Tooltip"
        } catch (e: Resources.NotFoundException) {
            "Tooltip"
        }
        }
      // Kind 26 has no companion instance; any kind not listed falls back to
      // `AppState.defaultValue()`.
      26 -> throw NullPointerException()
      else -> AppState.defaultValue()
    }

  companion object {
    /**
     * Kinds 0 and 1 differ only in list order.
     */
    @JvmField val CLASS_ORDER_A = DefaultValueSupplier(0, 0)

    @JvmField val CLASS_ORDER_B = DefaultValueSupplier(0, 1)

    @JvmField val NEW_HOOK_CONFIG_DEFAULT = DefaultValueSupplier(0, 2)

    @JvmField val NEW_BUNDLE_DEFAULT = DefaultValueSupplier(0, 3)

    @JvmField val RESOURCES_DEFAULT = DefaultValueSupplier(0, 4)

    @JvmField val MISSING_CONTEXT = DefaultValueSupplier(0, 5)

    @JvmField val MISSING_GLANCE_ID = DefaultValueSupplier(0, 6)

    @JvmField val MISSING_SIZE = DefaultValueSupplier(0, 7)

    @JvmField val NULL_VALUE_DEFAULT = DefaultValueSupplier(0, 8)

    @JvmField val WINDOW_MANAGER_SPY_DEFAULT = DefaultValueSupplier(0, 9)

    @JvmField val THREAD_POOL_DEFAULT = DefaultValueSupplier(0, 10)

    @JvmField val NANO_TIME_DEFAULT = DefaultValueSupplier(0, 11)

    @JvmField val MISSING_PARTICIPANT = DefaultValueSupplier(0, 12)

    @JvmField val MISSING_ROOM = DefaultValueSupplier(0, 13)

    @JvmField val NULL_RESULT_DEFAULT = DefaultValueSupplier(0, 14)

    @JvmField val ELAPSED_REALTIME_DEFAULT = DefaultValueSupplier(0, 15)

    @JvmField val APP_CONSTANTS_DEFAULT = DefaultValueSupplier(0, 16)

    @JvmField val OKHTTP_DEFAULT = DefaultValueSupplier(0, 17)

    @JvmField val WRAPPED_FIELD_DEFAULT = DefaultValueSupplier(0, 18)

    @JvmField val WRAPPER_CLASS_DEFAULT = DefaultValueSupplier(0, 19)

    @JvmField val VIEWS_FIELD_DEFAULT = DefaultValueSupplier(0, 20)

    @JvmField val WINDOW_MANAGER_GLOBAL_DEFAULT = DefaultValueSupplier(0, 21)

    @JvmField val GET_INSTANCE_DEFAULT = DefaultValueSupplier(0, 22)

    @JvmField val DECOR_VIEW_DEFAULT = DefaultValueSupplier(0, 23)

    @JvmField val WINDOW_FIELD_DEFAULT = DefaultValueSupplier(0, 24)

    @JvmField val TOOLTIP_TITLE_DEFAULT = DefaultValueSupplier(0, 25)
  }
}
