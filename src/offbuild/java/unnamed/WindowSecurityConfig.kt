/*
 * Turns keep-screen-on, secure-policy and clipping choices into one integer flag set plus stored
 * booleans. The mask constructor lets single bits override its arguments, always uses
 * SecurePolicy.Inherit, and then delegates to the main constructor.
 */
package unnamed

public class WindowSecurityConfig {
    public val flags: Int
    public val isInheriting: Boolean
    public val secureCapture: Boolean
    public val inheritsSecurity: Boolean
    public val enabled: Boolean
    public val version: Int

    /**
     * Bit 1 forces keepScreenOn to false, bit 2 and bit 4 force secureCapture and inheritsSecurity
     * to true, and bit 8 alone enables clipping; a mask of 0 keeps every argument and disables
     * clipping.
     */
    public constructor(keepScreenOn: Boolean, secureCapture: Boolean, inheritsSecurity: Boolean, mask: Int) : this(
        if ((mask and 1) != 0) false else keepScreenOn,
        if ((mask and 2) != 0) true else secureCapture,
        if ((mask and 4) != 0) true else inheritsSecurity,
        SecurePolicy.Inherit,
        (mask and 8) != 0,
    )

    public constructor(
        keepScreenOn: Boolean,
        secureCapture: Boolean,
        inheritsSecurity: Boolean,
        secureType: SecurePolicy,
        clippingEnabled: Boolean,
    ) {
        // 0x40000 watches touches outside the window, 0x8 also makes it not focusable
        var windowFlags = if (!keepScreenOn) 262152 else 262144
        // SecureOn adds 0x2000; Inherit instead only sets isInheriting, and any other policy does
        // neither.
        if (secureType == SecurePolicy.SecureOn) {
            windowFlags = windowFlags or 0x2000
        }
        val inheriting = secureType == SecurePolicy.Inherit
        // Example: keepScreenOn true, Inherit and clipping disabled give 262144 | 0x200 = 262656.
        flags = if (!clippingEnabled) windowFlags or 0x200 else windowFlags
        isInheriting = inheriting
        this.secureCapture = secureCapture
        this.inheritsSecurity = inheritsSecurity
        enabled = true
        version = 1002
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowSecurityConfig) return false
        return flags == other.flags &&
            isInheriting == other.isInheriting &&
            secureCapture == other.secureCapture &&
            inheritsSecurity == other.inheritsSecurity &&
            enabled == other.enabled &&
            version == other.version
    }

    public override fun hashCode(): Int {
        return (HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(flags * 31, 31, isInheriting), 31, secureCapture), 31, inheritsSecurity), 31, enabled), 31, false) + version) * 31
    }
}
