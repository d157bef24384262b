/*
 * One class that implements many interfaces, with classId choosing the behaviour where methods
 * differ; the companion holds shared instances for ids 0 to 7 except 3. Subtitle support works
 * through three methods that all read format.p: b checks for one of nine subtitle MIME types, e
 * builds a matching decoder object and l maps each type to 1 or 2. Other methods cover equality
 * checks, fw0 position layout, a pipeline hook in o that depends on classId, and app-graph lookup
 * from a Context.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.cyrirel.words.App
import com.cyrirel.words.R
import kotlin.coroutines.f

class SubtitleFactory(@JvmField val classId: Int) :
    lz2, f, izh, bw0, ew0, xzi, gtk, ac1, ls8, l94, h80, dv6, huj {

    companion object {
        @JvmField
        var flag: Boolean = false

        @JvmField
        val zero = SubtitleFactory(0)

        @JvmField
        val one = SubtitleFactory(1)

        @JvmField
        val two = SubtitleFactory(2)

        @JvmField
        val four = SubtitleFactory(4)

        @JvmField
        val five = SubtitleFactory(5)

        @JvmField
        val six = SubtitleFactory(6)

        @JvmField
        val seven = SubtitleFactory(7)

        @JvmStatic
        fun findAppGraph(context: Context): AppGraph? {
            // Each missing link calls Checks.fail with its own message and then returns null: no
            // application context, an application that is not App, or an App without a graph.
            val applicationContext = context.applicationContext
            if (applicationContext != null) {
                val owner = applicationContext.applicationContext as? App
                if (owner != null) {
                    val graph = owner.appGraph()
                    if (graph != null) {
                        return graph
                    }
                    Checks.fail(IntHashing.concat("App graph does not implement ", AppGraphEntryPoint::class.simpleName, ". Annotate it @ContributesTo(AppScope::class) so it is merged as a graph supertype, or declare it as one."))
                    return null
                }
                Checks.fail(IntHashing.concat("Application does not implement MetroGraphOwner, so ", AppGraphEntryPoint::class.simpleName, " cannot be resolved."))
                return null
            }
            Checks.fail("EntryPointAccessors applicationContext")
            return null
        }
    }

    override fun g(first: Any?, second: Any?): Boolean {
        return first == second
    }

    override fun h(): Int {
        return R.id.layout_grievance_home_container
    }

    override fun d(): Float {
        return 0.0f
    }

    override fun c(first: e1k, second: e1k): Boolean {
        return first == second
    }

    override fun b(format: ov6): Boolean {
        val str = format.p
        // e and l handle the same nine MIME types, so a format that passes this check never
        // reaches their failure branches.
        return str == "text/x-ssa" || str == "text/vtt" || str == "application/x-mp4-vtt" || str == "application/x-subrip" || str == "application/x-quicktime-tx3g" || str == "application/pgs" || str == "application/vobsub" || str == "application/dvbsubs" || str == "application/ttml+xml"
    }

    override fun e(format: ov6): zzi? {
        val str = format.p
        // format.s goes to the decoders that take it; the others are built from fixed arguments.
        val list = format.s
        when (str) {
            "application/dvbsubs" -> return ke5(list)
            "application/pgs" -> return r92(15)
            "application/x-mp4-vtt" -> return tl9(5)
            "text/vtt" -> return ea8(26)
            "application/x-quicktime-tx3g" -> return o55(list)
            "text/x-ssa" -> return ogi(list)
            "application/vobsub" -> return cwk(list)
            "application/x-subrip" -> return hxi()
            "application/ttml+xml" -> return syj()
        }
        // Reached only for a MIME type outside the nine; after Checks.failArgument the method
        // returns null.
        Checks.failArgument(StringUtils.concat("Unsupported MIME type: ", str))
        return null
    }

    override fun apply(obj: Any?): Any? {
        return (obj as bgm).b()
    }

    override fun l(format: ov6): Int {
        val str = format.p
        // dvbsubs, pgs, mp4-vtt, tx3g and vobsub return 2; vtt, ssa, subrip and ttml return 1.
        when (str) {
            "application/dvbsubs", "application/pgs", "application/x-mp4-vtt" -> return 2
            "text/vtt" -> return 1
            "application/x-quicktime-tx3g" -> return 2
            "text/x-ssa" -> return 1
            "application/vobsub" -> return 2
            "application/x-subrip" -> return 1
            "application/ttml+xml" -> return 1
        }
        Checks.failArgument(StringUtils.concat("Unsupported MIME type: ", str))
        return 0
    }

    /**
     * An instance built from a TypographyKt gets classId 19, which toString has no case for.
     */
    constructor(typography: TypographyKt) : this(19)

    override fun toString(): String {
        when (classId) {
            7 -> return "StructuralEqualityPolicy"
            9 -> return "Arrangement#Center"
            23 -> {
                // Id 23 names itself with its identity hash in base 16; for example, 255 becomes
                // "ff".
                val hexString = hashCode().toString(16)
                return "CreationExtras.Key@" + hexString + "<" + Bundle::class.simpleName + ">"
            }
            else -> return super.toString()
        }
    }

    override fun s(scope: zy4, totalSize: Int, sizes: IntArray, direction: cy8, positions: IntArray) {
        // Any direction other than cy8.Ltr passes true as the last fw0.a argument.
        if (direction == cy8.Ltr) {
            fw0.a(totalSize, sizes, positions, false)
        } else {
            fw0.a(totalSize, sizes, positions, true)
        }
    }

    override fun y(scope: zy4, totalSize: Int, sizes: IntArray, positions: IntArray) {
        fw0.a(totalSize, sizes, positions, false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun o(client: oo7, handler: a4j) {
        when (classId) {
            1 -> {
                val function3 = handler as Function3<Any?, Any?, Any?, Any?>
                // Id 1 inserts the ObservableContent phase once, after yp7.l and after any phases
                // already placed relative to it, then installs the handler on that phase on every
                // call.
                val newPhase = mt4("ObservableContent", 3)
                val pipeline = client.d
                val referencePhase = yp7.l
                val phases = pipeline.a
                if (!pipeline.e(newPhase)) {
                    var index = pipeline.c(referencePhase)
                    if (index == -1) {
                        throw x1("Phase " + referencePhase + " was not registered for this pipeline", 4)
                    }
                    // The new phase goes after the last phase already placed relative to the reference phase
                    var next = index + 1
                    val lastIndex = phases.lastIndex
                    if (next <= lastIndex) {
                        // The scan stops at the first element that is not an mkd and passes over
                        // mkd entries tied to other phases. For [A, R, X after R, Y after R, Z]
                        // with R as the reference, index moves from 1 to 2 to 3, and the new phase
                        // goes in at 4, right after Y.
                        while (true) {
                            val phase = phases[next] as? mkd ?: break
                            val relation = phase.b as? wld
                            if (relation != null && relation.m == referencePhase) {
                                index = next
                            }
                            if (next == lastIndex) {
                                break
                            }
                            next++
                        }
                    }
                    index++
                    phases.add(index, mkd(newPhase, wld(referencePhase)))
                }
                pipeline.f(newPhase, zk(function3, null, 0))
            }
            else -> {
                val function4 = handler as Function4<Any?, Any?, Any?, Any?, Any?>
                // Other ids skip the phase setup and attach the handler, wrapped in am3, to the
                // phase yp7.j.
                client.d.f(yp7.j, am3(5, null, function4))
            }
        }
    }

    override fun a(application: Application) {
    }

    override fun k(bundle: Bundle?) {
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is on for that tag;
        // the bundle is ignored.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }
}
