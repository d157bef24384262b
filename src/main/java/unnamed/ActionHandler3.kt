package unnamed

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Gives an exercise tap its haptic feedback, unless vibration is turned off in the settings:
 * a click, a rejected (double) click, a confirming heavy click, or a tick.
 */
class ActionHandler3(
    private val context: Context,
    private val settings: VibrationSettings,
) {

    suspend fun handle(type: ActionType) {
        if (!settings.isVibrationEnabled()) return
        val effect = when (type) {
            ActionType.CLICK -> VibrationEffect.EFFECT_CLICK
            ActionType.REJECT -> VibrationEffect.EFFECT_DOUBLE_CLICK
            ActionType.CONFIRM -> VibrationEffect.EFFECT_HEAVY_CLICK
            ActionType.TICK -> VibrationEffect.EFFECT_TICK
        }
        context.getSystemService(Vibrator::class.java)?.vibrate(VibrationEffect.createPredefined(effect))
    }

    suspend fun track(type: ActionType) = handle(type)

    suspend operator fun invoke(type: ActionType) = handle(type)
}
