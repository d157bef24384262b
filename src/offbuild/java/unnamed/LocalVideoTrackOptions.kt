/*
 * Local video track settings: front camera, no screencast and H720 capture parameters by default.
 */
package unnamed

data class LocalVideoTrackOptions(
    val isScreencast: Boolean = false,
    val deviceId: String? = null,
    val position: CameraFacing? = CameraFacing.FRONT,
    val captureParams: VideoCaptureParams = VideoQualityPreset.H720.trackParameters,
)
