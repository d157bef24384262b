/*
 * One class implements many interfaces, and each instance is tagged with an int kind that only
 * toString reads. The companion holds preset instances and static helpers: building a Bundle from
 * path elements and views, swapping observers on tyh snapshot objects, and mapping mse values to
 * ints. The instance methods pack a float ratio into a Long, compare two version numbers, register
 * a send hook on a plugin and build an fh0 over its own preferences and file. They also return the
 * y43 instance, creating it if needed, unless b54.a has recorded a failure for y43.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import java.io.File
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor

class AppServiceFactory(val kind: Int) : za3, lz2, g2k, dni, nu3, arf, tea, ac1, l94, zq5, ve5 {

    // Packs the width ratio target / source into both halves of the result.
    override fun b(source: Long, target: Long): Long {
        // Only the high 32 bits of each input are read, as a float. For example, source 2.0f and
        // target 3.0f give 1.5f. A zero source gives infinity or NaN bits.
        val fFromBits = Float.fromBits((source shr 32).toInt())
        val fFromBits2 = Float.fromBits((target shr 32).toInt())
        // The ratio bits go into both halves. The low half is masked with 4294967295L so that the
        // sign extension from toLong cannot overwrite the high half.
        return (fFromBits2 / fFromBits).toRawBits().toLong() shl 32 or ((
            fFromBits2 / fFromBits
        ).toRawBits().toLong() and 4294967295L)
    }

    companion object {

        @JvmField
        var sharedInstance: AppServiceFactory? = null

        /**
         * The presets differ only in kind. None of them uses 26, the one kind that toString treats
         * specially.
         */
        @JvmField
        val typeTwo = AppServiceFactory(2)
        @JvmField
        val sharedKeyA = kc0(0)
        @JvmField
        val sharedKeyB = kc0(1)
        @JvmField
        val sharedKeyC = kc0(2)
        @JvmField
        val typeThree = AppServiceFactory(3)
        @JvmField
        val typeFour = AppServiceFactory(4)
        @JvmField
        val typeSix = AppServiceFactory(6)
        @JvmField
        val typeSeven = AppServiceFactory(7)
        @JvmField
        val appScope = AppServiceFactory(27)

        @JvmStatic
        fun autoQActual(autoQ: mq5?, eventView: View?, rootView: View?): Bundle {
            // A null autoQ gives an empty Bundle. Each element writes under key a(), and a later
            // element with the same key overwrites an earlier one.
            val bundle = Bundle()
            if (autoQ != null) {
                for (pathElement in Collections.unmodifiableList(autoQ.c)) {
                    // A non-empty d() is stored directly. The view lookup runs only when d() is
                    // null or empty and b() is non-empty.
                    if (pathElement.d() != null && pathElement.d()!!.isNotEmpty()) {
                        bundle.putString(pathElement.a(), pathElement.d())
                    } else if (pathElement.b().isNotEmpty()) {
                        // When c() is "relative" the search starts at rootView, otherwise at
                        // eventView. Whichever view is chosen must be non-null, or the !! throws.
                        val views =
                            if (pathElement.c() == "relative") l31.E(
                                rootView!!, pathElement.b(), 0, -1,
                                rootView.javaClass.simpleName
                            ) else l31.E(
                                eventView!!, pathElement.b(), 0, -1,
                                eventView.javaClass.simpleName
                            )
                        for (pair in views) {
                            if (pair.a() != null) {
                                val convertToString = vrk.j(pair.a())
                                if (convertToString.isNotEmpty()) {
                                    bundle.putString(pathElement.a(), convertToString)
                                    // The break keeps the first pair whose a() converts to a
                                    // non-empty string through vrk.j.
                                    break
                                }
                            }
                        }
                    }
                }
            }
            return bundle
        }

        @JvmStatic
        fun applySnapshot(previous: tyh?, snapshot: tyh?, observer: ((Any) -> Unit)?) {
            // If the same object is passed back, only its observer field (r on uvj, h on vvj) is
            // replaced. Any other type goes to j65.f with the message.
            if (previous === snapshot) {
                when (previous) {
                    is uvj -> {
                        previous.r = observer
                    }

                    is vvj -> {
                        previous.h = observer
                    }

                    else -> {
                        j65.f(previous, "Non-transparent snapshot was reused: ")
                    }
                }
                return
            }
            // When the two objects differ, snapshot must be non-null. tyh.q(previous) runs before
            // snapshot.c().
            val disposable = snapshot!!
            tyh.q(previous)
            disposable.c()
        }

        @JvmStatic
        fun current(): tyh? = yyh.b.get() as tyh?

        @JvmStatic
        fun ensureMutable(snapshot: tyh): tyh = when {
            // A uvj or vvj whose t or i equals ulj.a() is returned as is, with its observer
            // cleared. Anything else is replaced by yyh.e(...), on which j() is called before it
            // is returned.
            snapshot is uvj && snapshot.t == ulj.a() -> snapshot.apply { r = null }
            snapshot is vvj && snapshot.i == ulj.a() -> snapshot.apply { h = null }
            else -> yyh.e(snapshot, null, false).also { it.j() }
        }

        @JvmStatic
        fun mapKind(memberKind: mse?): Int {
            // A null memberKind gives index -1. Switch-map values 2, 3 and 4 become 3, 4 and 2,
            // and every other value becomes 1. For example, a value of 4 returns 2.
            val index = if (memberKind == null) -1 else xte.`$EnumSwitchMapping$0`[memberKind.ordinal]
            return when (index) {
                2 -> 3
                3 -> 4
                4 -> 2
                else -> 1
            }
        }

        @JvmStatic
        fun <R> enter(observer: qz4, function: () -> R): R {
            val snapshot = yyh.b.get() as tyh?
            if (snapshot is uvj && snapshot.t == ulj.a()) {
                val onDispose = snapshot.r
                val onDispose2 = snapshot.s
                try {
                    snapshot.r = yyh.i(observer, onDispose, true)
                    snapshot.s = onDispose2
                    return function()
                } finally {
                    snapshot.r = onDispose
                    snapshot.s = onDispose2
                }
            }
            // Otherwise a snapshot is derived with u(observer), or a new uvj is built when there
            // is none or it is a znb. j() is entered, tyh.q(prev) restores the earlier one, and
            // c() runs last.
            val mutable: tyh = if (snapshot != null && snapshot !is znb) {
                snapshot.u(observer)
            } else {
                uvj(snapshot as? znb, observer, null, true, false)
            }
            try {
                val prev = mutable.j()
                try {
                    return function()
                } finally {
                    tyh.q(prev)
                }
            } finally {
                mutable.c()
            }
        }
    }

    @Synchronized
    fun getInstance(): y43 {
        var existing: y43? = null
        if (!b54.a.contains(y43::class.java)) {
            try {
                existing = y43.v
            } catch (e: Throwable) {
                b54.a(y43::class.java, e)
                existing = null
            }
        }
        if (existing == null) {
            // y43(0) is created and stored only when no instance was read. The value returned is
            // re-read from y43.v.
            val created = y43(0)
            if (!b54.a.contains(y43::class.java)) {
                try {
                    y43.v = created
                } catch (e: Throwable) {
                    b54.a(y43::class.java, e)
                }
            }
        }
        var result: y43? = null
        if (!b54.a.contains(y43::class.java)) {
            try {
                result = y43.v
            } catch (e: Throwable) {
                b54.a(y43::class.java, e)
            }
        }
        return result!!
    }

    /**
     * Always returns null.
     */
    override fun c(input: jwf): e2k? = null

    override fun h(container: fr0): Any {
        // The object found under the b1f(qx9, Executor) key must be an Executor, or the cast
        // throws ClassCastException.
        return laj.j0(container.p(b1f(qx9::class.java, Executor::class.java)) as Executor)
    }

    override fun i(f: f70): fh0 {
        val c = f.a
        // Each c.d value gets its own preferences file, named with the prefix followed by c.d.
        // Mode 0 is Context.MODE_PRIVATE. The fh0 also gets an "identify-intercept" file under
        // c.a().
        val sharedPrefs = c.a.getSharedPreferences("amplitude-identify-intercept-" + c.d, 0)
        return fh0(
            c.d,
            c.f.o(f),
            Objects.requireNonNull<SharedPreferences?>(sharedPrefs),
            File(c.a(), "identify-intercept"),
            f.m, nd0(f, 1)
        )
    }

    override fun n(context: Context, name: String, versions: ue5): uh1 {
        val compareVersions = uh1()
        compareVersions.a = versions.b(context, name)
        val remoteVersion = versions.a(context, name, true)
        compareVersions.b = remoteVersion
        // Both values zero gives 0, a >= remoteVersion gives -1, and otherwise the result is 1.
        // For example, 3 and 5 give 1, and 5 and 5 give -1.
        compareVersions.c = when {
            compareVersions.a == 0 && remoteVersion == 0 -> 0
            compareVersions.a >= remoteVersion -> -1
            else -> 1
        }
        return compareVersions
    }

    override fun o(scope: oo7, handler: a4j) {
        // The handler must be a Function3. wq7 must already be installed in the registry that
        // bp7.a finds in scope.v, or an IllegalStateException is thrown before any hook is added.
        val function = handler as Function3<*, *, *, *>
        val plugin = wq7.b
        val registeredPlugins = scope.v.d(bp7.a) as qh3?
        val installedPlugin = registeredPlugins?.d(wq7.c)
            ?: throw IllegalStateException(
                "Plugin $plugin is not installed. Consider using `install(${wq7.c})` in client config first."
            )
        val sendPlugin = installedPlugin as wq7
        val hooks = vk6(function, scope, null)
        sendPlugin.a.add(hooks)
    }

    override val type: ks8
        get() {
            // Reading type always throws IllegalStateException.
            throw IllegalStateException("This method should not be called")
        }

    override fun toString(): String {
        // Kind 26 prints the hash in hex with the Application class name. For example, hash 255
        // gives "CreationExtras.Key@ff<Application>".
        return when (this.kind) {
            26 -> {
                val hash = hashCode().toString(16)
                "CreationExtras.Key@" + hash + "<" + Application::class.simpleName + ">"
            }

            else -> super.toString()
        }
    }

}
