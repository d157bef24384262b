/*
 * A Runnable that picks one of eleven actions by kind and casts target and payload to the types
 * that action needs, so a mismatched pairing fails with ClassCastException when run. Kind 0 runs a
 * Runnable and then releases a token. Kinds 1 to 4 forward the payload to an envelope's callbacks,
 * kind 5 hashes a string and may hand a built request to a logger, kind 6 tracks an event, and the
 * rest notify every listener of a holder's source.
 */
package unnamed

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class DispatchTask2(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val action = target as Runnable
                val token = payload as ReleasableToken
                try {
                    action.run()
                } finally {
                    token.release()
                }
            }

            1 -> with(target as TaskEnvelope) { (payload as String).let { (callbacks as TaskCallbacks).onMessage(it) } }
            2 -> with(target as TaskEnvelope) { (payload as TaskResult).let { (callbacks as TaskCallbacks).onResult(it) } }
            3 -> with(target as TaskEnvelope) { (payload as Exception).let { (callbacks as TaskCallbacks).onError(it) } }
            4 -> with(target as TaskEnvelope) { (payload as TaskFailure).let { (callbacks as TaskCallbacks).onFailure(it) } }

            5 -> with(target as String) {
                val logger = payload as AppEventLogger
                // Nothing is done once AppEventLogger is listed among the crashed classes.
                if (!ErrorReporter.crashedClasses.contains(AppEventLogger::class.java)) {
                    try {
                        // The receiver is the target string, so its UTF-8 bytes are what gets
                        // hashed.
                        val bytes = toByteArray(Charsets.UTF_8)
                        var result: String? = null
                        try {
                            val messageDigest = MessageDigest.getInstance("MD5")
                            messageDigest.update(bytes)
                            val bytes2 = messageDigest.digest()
                            val sb = StringBuilder()
                            for (element in bytes2) {
                                val b: Int = element.toInt()
                                // Each digest byte becomes two hex digits, high nibble first; for
                                // example, byte 0xAB is -85 as an Int, -85 shr 4 and 15 gives 10
                                // ("a"), and -85 and 15 gives 11 ("b"). The 16 bytes of the MD5
                                // digest give 32 characters.
                                sb.append(java.lang.Integer.toHexString(b shr 4 and 15))
                                sb.append(java.lang.Integer.toHexString(b and 15))
                            }
                            result = sb.toString()
                        } catch (ex: NoSuchAlgorithmException) {
                            // no digest available, result stays null
                        }
                        val accessToken = com.facebook.appevents.p.n()
                        // only send when the content changed since the last request
                        if (result == null || result != logger.previousDigest) {
                            // The digest, null when MD5 is unavailable, is passed along with the
                            // request.
                            logger.processRequest(
                                EventBuilder.buildRequest(this, accessToken, com.facebook.a0.b()),
                                result
                            )
                        }
                    } catch (ex2: Throwable) {
                        // Any failure in this branch is reported under the AppEventLogger class
                        // instead of escaping run.
                        ErrorReporter.report(AppEventLogger::class.java, ex2)
                    }
                }
            }

            6 -> with(target as String) {
                EventTracker.track(this, payload as String)
            }

            7 -> { val holder = target as ListenerHolder
                val data = payload as EventPayloadA
                with(holder.source) { for (listener in listeners) listener.onEventPayloadA(instance, data) } }
            8 -> { val holder = target as ListenerHolder
                val data = payload as String
                with(holder.source) { for (listener in listeners) listener.onEventMessage(instance, data) } }
            9 -> { val holder = target as ListenerHolder
                val data = payload as EventPayloadB
                with(holder.source) { for (listener in listeners) listener.onEventPayloadB(instance, data) } }
            else -> { val holder = target as ListenerHolder
                val data = payload as EventPayloadC
                with(holder.source) { for (listener in listeners) listener.onEventPayloadC(instance, data) } }
        }
    }
}
