/*
 * Creates a random UUID as the starting device id. It then starts an async job with that UUID and
 * a timed step capped at 2000 ms that receives the shared id reference. Whatever id the reference
 * holds afterwards is written into the owner's device JSON and into storage.
 */
package unnamed

import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonObject

class DeviceIdInitializer(val owner: DeviceRegistry) {
    suspend fun initialize() {
        val uuid = UUID.randomUUID().toString()
        // shared with the timed fetch below
        val deviceId = Ref.ObjectRef<String>()
        deviceId.element = uuid
        val deferred = CoroutineBuilders.async(
            ResultUtilsKt.createScope(ContextFactory.create()),
            block = DeleteRegistrationsFunction(owner, uuid, null, 3)
        )
        FetchListContinuation.runWithTimeout(
            2000L,
            ElementFetchContinuation(deviceId, deferred, null)
        )

        // The device JSON is copied into a mutable map, changed by the writer, and wrapped in a
        // new JsonObject.
        val device = owner.device
        val writer = DeviceIdWriter(deviceId)
        val map = device.toMutableMap()
        writer.invoke(map)
        owner.device = JsonObject(map)
        (owner.storage as StorageImpl).write(9, deviceId.element)
    }
}
