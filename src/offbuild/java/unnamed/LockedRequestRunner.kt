/*
 * Runs one RunnerBlock through d32.D between mutex.a() and mutex.c(). The call to c() sits in
 * finally, so it also runs when D throws.
 */
package unnamed

class LockedRequestRunner(
    @JvmField val source: pv7,
    @JvmField val request: ImageLoaderOptions,
    @JvmField val mutex: mxg,
    @JvmField val interceptors: gt5,
) : sn4 {
    override suspend fun a(): mn4 {
        mutex.a()
        try {
            return d32.D(RunnerBlock(this, 9)) as mn4
        } finally {
            mutex.c()
        }
    }
}
