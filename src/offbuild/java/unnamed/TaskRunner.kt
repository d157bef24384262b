/*
 * Packs many unrelated small jobs into one no-argument function: the constructor fixes a target
 * object and an integer kind, and each call to invoke picks the branch for that kind, casts target
 * to the type that branch needs and runs it. Kinds 0 to 28 each have their own branch, and every
 * other value, negatives included, falls to the class path scan at the end. Jobs run only for
 * their side effects return Unit, and the rest return their value. A target of the wrong type
 * makes the cast throw ClassCastException, so target and kind must be paired correctly at
 * construction.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Trace
import android.view.View
import com.cyrirel.words.App
import com.google.firebase.auth.FirebaseAuth
import io.customer.messaginginapp.state.InAppMessagingManager
import java.io.File
import java.net.URI
import java.net.URL
import java.util.Collections
import java.util.Enumeration
import java.util.UUID
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import kotlinx.serialization.descriptors.SerialDescriptor

class TaskRunner(val target: Any?, val kind: Int) : () -> Any? {

    /**
     * Nothing is cached between calls, so each call reruns the chosen job.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> AppComponent(target as App)
        // Kinds 1 and 5 both return an iterator, here over an array and below over any Iterable.
        1 -> (target as Array<*>).iterator()
        // Reading value initialises the lazy property on first access; the cast then fails if it
        // holds anything but a FirebaseAuth.
        2 -> (target as AuthRepository).lazyAuth.value as FirebaseAuth
        3 -> {
            val binder = target as LifecycleBinder
            // Each call builds a fresh observer for the binder and adds it to the owner's
            // lifecycle.
            binder.owner.lifecycle.addObserver(LifecycleBinderObserver(binder))
            Unit
        }
        4 -> {
            val controller = target as SessionController
            // When the controller is already started, shouldStop is not called; in either case the
            // log call runs before stop.
            if (controller.isStarted || controller.shouldStop()) {
                Loggers.logger.log()
                controller.stop()
            }
            Unit
        }
        5 -> (target as Iterable<*>).iterator()
        6 -> {
            val source = target as ViewMetricsSource
            // The result of this comparison alone decides whether metrics are read from the view
            // itself or converted from its context's metrics.
            val sameSize = PackedSize.isEqual(0L, 0L)
            val view: View = source.view
            if (sameSize)
                ViewMetrics.fromView(view)
            else
                MetricsConverter.convert(ContextMetrics.fromContext(view.context))
        }
        7 -> ConnectPlan.b(target as Handshake)
        8 -> {
            // The result is the dial code with a leading plus, or null when the map has no entry
            // for the key; a stored code of 49 gives "+49".
            val key = target as RegionKey
            // Keys with extensions are looked up by language and country only.
            val code = DialCodes.byRegion[
                if ((key.extensions as List<*>).isNotEmpty()) RegionKey(key.language, key.country) else key
            ] as String?
            if (code != null) "+" + code else null
        }
        9 -> {
            val metrics = target as ActivityMetrics
            val activityManager = metrics.activityManager
            // Low-RAM devices go straight to the Low tier without reading memory info or the core
            // count.
            if (activityManager.isLowRamDevice) {
                DeviceTier.Low
            } else {
                val info = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(info)
                // Total memory in GiB.
                val totalGb = info.totalMem / 1.073741824E09
                // Example: 4 GiB of total memory gives about 4.0, which is above 3.1 and at most
                // 6.1, so the memory tier is Mid.
                val memoryTier = when {
                    totalGb <= 2.1 -> DeviceTier.Low
                    totalGb <= 3.1 -> DeviceTier.LowMid
                    totalGb <= 6.1 -> DeviceTier.Mid
                    else -> DeviceTier.High
                }
                val cores = metrics.cpuCount
                // Example: 4 cores gives LowMid and 8 gives High; the final comparison returns
                // whichever of the two tiers compares smaller under DeviceTier's ordering.
                val cpuTier = when {
                    cores <= 2 -> DeviceTier.Low
                    cores <= 4 -> DeviceTier.LowMid
                    cores <= 6 -> DeviceTier.Mid
                    else -> DeviceTier.High
                }
                // The lower of the two tiers wins.
                if (memoryTier <= cpuTier) memoryTier else cpuTier
            }
        }
        10 -> {
            val file = target as File
            // The removal runs under ActiveFiles.lock, so it is serialized with other code holding
            // that lock; the key is the absolute path, so a relative File matches by its resolved
            // path.
            synchronized(ActiveFiles.lock) {
                ActiveFiles.paths.remove(file.absolutePath)
            }
            Unit
        }

        // Waits on the holder's latch before returning Unit, so the calling thread is held for as
        // long as await blocks.
        11 -> {
            (target as LatchHolder).latch.await()
            Unit
        }

        12 -> {
            val config = target as DatabaseConfig
            val context: Context = config.context
            val name = config.name
            // The no-backup directory is used only when a name is set and the config asks for it;
            // otherwise the name, which may be null, goes to OpenHelper unchanged.
            val helper: SQLiteOpenHelper = if (name != null && config.useNoBackupDirectory) {
                val directory = FileDirs.getDirectory(context)
                val absolutePath = File(directory, name).absolutePath
                OpenHelper(
                    context,
                    absolutePath,
                    RefHolder(
                        19
                    ),
                    config.callback,
                    config.allowDataLossOnRecovery
                )
            } else {
                OpenHelper(
                    context,
                    config.name,
                    RefHolder(
                        19
                    ),
                    config.callback,
                    config.allowDataLossOnRecovery
                )
            }
            // The write-ahead logging setting from the config is applied in both directory cases
            // before the helper is returned.
            helper.setWriteAheadLoggingEnabled(
                config.writeAheadLoggingEnabled
            )
            helper
        }

        13 -> Handshake.Companion.a(target as List<*>)
        14 -> InAppMessagingManager.d(target as InAppMessagingManager)
        15 -> {
            val condition = (target as Waiter).condition
            // The result is false only when the condition is enabled and not yet satisfied; a
            // disabled condition, or an enabled and satisfied one, gives true.
            !(condition.isEnabled() && !condition.isSatisfied())
        }

        16 -> {
            val layoutDelegate = (target as ColorScheme2).layoutDelegate
            // The measure pass is always flagged; the lookahead pass is flagged only when it
            // exists.
            layoutDelegate.measurePass.needsUpdate = true
            val internalNodeCoordinator = layoutDelegate.lookaheadPass
            if (internalNodeCoordinator != null) {
                internalNodeCoordinator.needsUpdate = true
            }
            Unit
        }
        17 -> {
            val store = (target as ManagedValuesHolder).owner.store
            // A disposed store is left alone; a store already installed is reported but still
            // installed again, and the flag is set only after install returns.
            if (!store.isDisposed) {
                if (store.isInstalled) {
                    ErrorReporter.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                }
                store.install()
                store.isInstalled = true
            }
            Unit
        }
        18 -> {
            val core = target as InvalidationTracker
            // The scheduled flag is cleared before the pending lists are drained.
            core.scheduled = false
            val consumers = HashSet<LocalConsumerNode>()
            // Invalidate the head node of every pending layout node.
            val layoutNodes = core.pendingLayoutNodes
            if (layoutNodes != null) {
                val content = layoutNodes.content
                val size = layoutNodes.size
                for (index in 0 until size) {
                    val node = content[index] as ColorScheme2
                    // The key vector is created on first use, and keys are read at the same index
                    // as their node, so the node and key lists must stay aligned.
                    var keys = core.layoutNodeKeys
                    if (keys == null) {
                        keys = ObjectVector()
                        core.layoutNodeKeys = keys
                    }
                    val key = keys.get(index) as NodeKey
                    val head = node.nodeChain.head
                    // Detached heads are skipped but still dropped when the list is cleared below.
                    if (head.isAttached) {
                        InvalidationTracker.invalidate(head, key)
                    }
                }
                // Nodes and their keys are cleared together, so a later pass does not see them
                // again.
                layoutNodes.clear()
                core.layoutNodeKeys?.clear()
            }
            // Invalidate every pending node on its own.
            val nodes = core.pendingNodes
            if (nodes != null) {
                val content = nodes.content
                val size = nodes.size
                for (index in 0 until size) {
                    // Handled like the layout list above, except that each node is invalidated
                    // directly rather than through its chain head.
                    val node: ModifierNode = content[index] as LocalConsumerNode
                    var keys = core.nodeKeys
                    if (keys == null) {
                        keys = ObjectVector()
                        core.nodeKeys = keys
                    }
                    val key = keys.get(index) as NodeKey
                    if (node.isAttached) {
                        InvalidationTracker.invalidate(node, key)
                    }
                }
                nodes.clear()
                core.nodeKeys?.clear()
            }
            for (phase in consumers) {
                phase.refresh()
            }
            Unit
        }
        19 -> {
            (target as PendingAction).execute()
            Unit
        }
        20 -> {
            (target as Scheduler).flush()
            Unit
        }
        21 -> ((target as StateSource) as DerivedState).currentValue()
        // Yields null both for an empty list and when the last element is not a LearningStyleType.
        22 -> (target as ListWrapper<*>).lastOrNull() as? LearningStyleType
        23 -> {
            SharedHelpers.close(target as ScopeHandle, null)
            Unit
        }

        24 -> {
            val call = target as BoundCall
            call.receiver.handle(call.argument)
        }
        25 -> {
            val serializer = target as BaseClassSerializer
            // The descriptor lists no element descriptors of its own; the result is wrapped
            // together with the serializer's base class.
            val descriptor = SharedHelpers.buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic",
                DescriptorKinds.open,
                emptyArray<SerialDescriptor>(),
                IndexedAction(serializer, 29)
            )
            ContextDescriptor(descriptor, serializer.baseClass)
        }

        26 -> {
            // The cast only checks the target's type; each call yields a fresh random UUID in its
            // 36-character text form.
            target as IdGenerator

            UUID.randomUUID().let {
                it.toString()
            }
        }

        27 -> {
            val dispatcher = target as PositionDispatcher
            // Pending is cleared before dispatch, and Trace.endSection sits in finally so the
            // trace section is closed even when dispatch throws.
            dispatcher.pending = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                dispatcher.dispatch()
            } finally {
                Trace.endSection()
            }
            Unit
        }

        28 -> {
            val entries = target as Array<StackEntry>
            // Copying before wrapping means later writes to the caller's array do not reach the
            // returned list.
            val copy = entries.copyOf()
            val values = copy.copyOf()
            val list = ObservableList<StackEntry>()
            list.addAll(ArrayUtils.toList(values))
            ListWrapper(list)
        }
        else -> {
            // Any kind outside 0 to 28 lands here; the result is one list of pairs, with class
            // path directories paired with the loader's file system, followed by jar archives
            // paired with ResourceLoader.root.
            val loader = target as ResourceLoader
            val classLoader = loader.classLoader
            val fileSystem = loader.fileSystem

            // Plain directories on the class path.
            val resources: Enumeration<URL> = classLoader.getResources("")
            // URLs whose protocol is not file are dropped.
            val directories = Collections.list(resources).mapNotNull { url: URL ->
                if (url.protocol != "file") {
                    null
                } else {
                    fileSystem to PathConverter.toPath(File(url.toURI()))
                }
            }

            // Jar files on the class path, found through their manifests.
            val manifests: Enumeration<URL> = classLoader.getResources(
                "META-INF/MANIFEST.MF"
            )
            val archives = Collections.list(manifests).mapNotNull { url: URL ->
                val location = url.toString()
                if (!location.startsWith("jar:file:")) {
                    return@mapNotNull null
                }
                // Example: jar:file:/libs/a.jar!/META-INF/MANIFEST.MF has its last ! right after
                // a.jar, and starting at index 4 drops the jar: prefix, giving file:/libs/a.jar.
                val separator = location.lastIndexOf("!")
                if (separator == -1) {
                    return@mapNotNull null
                }
                val uri = URI.create(location.substring(4, separator))
                ArchiveOpener.open(
                    PathConverter.toPath(File(uri)),
                    fileSystem,
                    IndexedPredicate(16)
                ) to ResourceLoader.root
            }

            // Directories come first in the result, then archives; either part may be empty.
            directories + archives
        }
    }

}
