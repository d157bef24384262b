package unnamed

/**
 * The two loads the test-billing screen starts ([TestBillingViewModel]): [scope] the device and
 * app info, [fetchAll] the purchases. Another class than the offbuild DeviceInfoCollector.
 */
class DeviceInfoCollector2(val scope: Load, val fetchAll: Load) {
    fun interface Load {
        suspend fun load()
    }
}
