/*
 * Captures the arguments of a banner render call so that it can run later as a Function2 of
 * composer and change flags. Each invoke passes every captured value, unchanged, to
 * ParcelWireEncoder.renderBannerMessage together with the given composer, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public final boolean enabled;
    public final ImageVector style;
    public final String subtitle;
    public final Function0 onClick;
    public final boolean visible;
    public final BannerOptions config;
    public final String title;
    public final wgb state;
    public final LogLevel handler;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableLambda(boolean enabled, String title, String subtitle, wgb state, LogLevel handler, ImageVector style, boolean visible, BannerOptions config, Function0 onClick, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.state = state;
        this.handler = handler;
        this.style = style;
        this.visible = visible;
        this.config = config;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        // The first argument must be a d27. The second must be a non-null Integer, which getClass
        // checks, but its value is not read.
        d27 composer = (d27) composerValue;
        ((Integer) changed).getClass();
        // Bit 0 is set in the stored flags before they go through gj1.K. For example, stored flags
        // 6 become 7 before that call.
        int updatedFlags = gj1.K(this.changedFlags | 1);
        ParcelWireEncoder.renderBannerMessage(this.enabled, this.title, this.subtitle, this.state, this.handler, this.style, this.visible, this.config, this.onClick, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
