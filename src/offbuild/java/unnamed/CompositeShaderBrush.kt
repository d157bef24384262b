/*
 * Combines two ShaderBrush instances into one platform ComposeShader. Each createShader call
 * builds both child shaders from the same size argument.
 */
package unnamed

import android.graphics.ComposeShader
import android.graphics.Shader

// blends the two shaders with the fixed blend mode 5
class CompositeShaderBrush(val dstBrush: ShaderBrush, val srcBrush: ShaderBrush) : ShaderBrush() {
    override fun createShader(l: Long): Shader {
        // dstBrush supplies the destination shader and srcBrush the source shader. A new
        // ComposeShader is built on every call and is not cached.
        return ComposeShader(dstBrush.createShader(l), srcBrush.createShader(l), EffectRunner.toPlatformMode(5))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompositeShaderBrush) return false
        return dstBrush == other.dstBrush && srcBrush == other.srcBrush
    }

    override fun hashCode(): Int {
        var result = dstBrush.hashCode()
        result = 31 * result + srcBrush.hashCode()
        // The constant blend mode still enters the hash. Because it never varies, two brushes that
        // are equal by their children always hash alike.
        result = 31 * result + 5.hashCode()
        return result
    }

    override fun toString(): String {
        return "CompositeShaderBrush(dstBrush=$dstBrush, srcBrush=$srcBrush, blendMode=${BlendModeNames.describe(5)})"
    }
}
