// TEMP (branch start)
package unnamed

class SdkClient
