package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** One of the app's dispatchers (I/O, default or main), handed to classes that choose where they run. */
class AppDispatcher(val dispatcher: CoroutineDispatcher)
