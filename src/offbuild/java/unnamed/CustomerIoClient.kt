/*
 * Wraps the CustomerIoSdk singleton to read settings, track events, identify users and set device
 * attributes. fetchValue, trackEvent and setDeviceAttributes report errors as a failed Result but
 * rethrow cancellation, while identify throws to its caller instead. sdkSettings must be assigned
 * before fetchValue can succeed, and currentId lets identify skip an id it has already sent.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

class CustomerIoClient {
    /**
     * Last id that identify sent; it is set only after the SDK call returns, so a failed identify
     * is attempted again on the next call.
     */
    var currentId: String? = null
    var sdkSettings: CustomerIOConfig? = null

    suspend fun fetchValue(): Result<CustomerIOConfig> = withContext(Dispatchers.IO) {
        try {
            val settings = sdkSettings ?: throw IllegalStateException("CustomerIO is not initialized")
            Result.success(settings)
        } catch (ai: CancellationException) {
            throw ai
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }

    suspend fun trackEvent(
        event: String,
        contentId: String?,
        contentType: Long?
    ): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val obj = CustomerIoSdk.instance
                ?: throw IllegalStateException("CustomerIO is not initialized. CustomerIO.initialize() must be called before obtaining SDK instance.")
            // Only non-null arguments become properties; for example, contentId "a" with a null
            // contentType sends just content_id.
            val properties = LinkedHashMap<String, Any>()
            if (contentId != null) {
                properties["content_id"] = contentId
            }
            if (contentType != null) {
                properties["content_type"] = contentType
            }
            obj.track(event, properties)
            Result.success(Unit)
        } catch (ai: CancellationException) {
            throw ai
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }

    fun identify(id: String) {
        if (id == currentId) {
            return
        }
        // Unlike the other methods, a missing SDK here throws to the caller rather than returning
        // a failure.
        val obj = CustomerIoSdk.instance
            ?: throw IllegalStateException("CustomerIO is not initialized. CustomerIO.initialize() must be called before obtaining SDK instance.")
        // The user is identified without any traits
        val traits = LinkedHashMap(emptyMap<String, String>())
        val traitsSerializer = Json.serializersModule.serializer<Map<String, String>>()
        // Only one thread at a time runs this identify call while holding the lock on the shared
        // SDK instance.
        synchronized(obj) {
            obj.identify(id, traits, traitsSerializer)
        }
        currentId = id
    }

    /**
     * Not suspending, so this runs on the caller's thread, unlike the two methods dispatched to
     * IO.
     */
    fun setDeviceAttributes(
        attributes: Map<String, Any>
    ): Result<Unit> = try {
        val obj = CustomerIoSdk.instance
            ?: throw IllegalStateException("CustomerIO is not initialized. CustomerIO.initialize() must be called before obtaining SDK instance.")
        obj.setDeviceAttributes(attributes)
        Result.success(Unit)
    } catch (ai: CancellationException) {
        throw ai
    } catch (error: Throwable) {
        Result.failure(error)
    }
}
