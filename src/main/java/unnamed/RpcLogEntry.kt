package unnamed

/**
 * One line of an AI chat's RPC log (ChatViewModel.appendLog): when, what, and the data sent or
 * received, if any. RpcError2 is one.
 */
interface RpcLogEntry {
    val time: String
    val title: String
    val data: String?
}
