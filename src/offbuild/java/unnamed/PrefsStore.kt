/*
 * Owns a preferences data store created through a delegate keyed by name and wired with two
 * PrefsStoreCallback instances, one of them wrapped in ErrorHandler. Work runs through
 * CoroutineBridge.runInContext with an empty context; runInScope drops the result, while
 * saveWithTimestamp returns it.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.PropertyReference2Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

class PrefsStore (
    context: Context,
    val name: String
) {
    val threadLocal = ThreadLocal<Any?>()
    /**
     * Resolved once during construction against the companion's property metadata, so every call
     * on this instance shares the same store.
     */
    val dataStore: PrefsHandle = PrefsDelegates.preferencesDelegate(
        name,
        ErrorHandler(PrefsStoreCallback(this, 0)),
        PrefsStoreCallback(this, 1),
        8
    ).getValue(context, delegatedProperties[0])

    fun runInScope(function: Function1<*, *>) {
        val task = CoroutineTask(this, function, null, 23)
        CoroutineBridge.runInContext(EmptyCoroutineContext, task)
    }

    fun saveWithTimestamp(key: PreferencesKey, value: Long?): Any? {
        return CoroutineBridge.runInContext(
            EmptyCoroutineContext,
            CoroutineBlock(this, key, value, null, 14)
        )
    }

    companion object {
        // Property metadata handed to the dataStore delegate.
        @JvmField
        val delegatedProperties = arrayOf<KProperty<*>>(
            Reflection.property2(
                PropertyReference2Impl(
                    PrefsStore::class.java, "dataStore",
                    "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0
                )
            )
        )
    }
}
