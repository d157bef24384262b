package schedulers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The RxJava schedulers that the old version's views and view models switch to (written from its
 * callers: ConnectivityPopup, the settings, debug and subscription screens, the auth view model).
 * `main`, `mainThread` and `ui` are the Android main thread under the names the callers use;
 * `background` is the computation pool, on which the callers' timed operators (delay, throttle) run
 * by default.
 */
object AppSchedulers {
    @JvmStatic
    fun io(): Scheduler = Schedulers.io()

    @JvmStatic
    fun background(): Scheduler = Schedulers.computation()

    @JvmStatic
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()

    @JvmStatic
    fun main(): Scheduler = mainThread()

    @JvmStatic
    fun ui(): Scheduler = mainThread()
}
