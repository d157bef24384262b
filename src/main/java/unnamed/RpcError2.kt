/*
 * An RPC log entry holding a time, a title and optional data.
 */
package unnamed

data class RpcError2(
    override val time: String,
    override val title: String,
    override val data: String?) : RpcLogEntry
