package unnamed

/** An event of a connection's life (CloseEvent2, the close with its status, is one). */
interface ConnectionEvent
