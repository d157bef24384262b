/*
 * Glance Emittable whose only state is its modifier, which starts as the empty
 * GlanceModifier.Companion. copy builds a new node that shares the same modifier reference.
 */
package unnamed;

import androidx.glance.Emittable;
import androidx.glance.GlanceModifier;

public final class xj5 implements Emittable {
	public GlanceModifier a = GlanceModifier.Companion;

	@Override
	public final GlanceModifier getModifier() {
		return this.a;
	}

	@Override
	public final void setModifier(GlanceModifier value) {
		this.a = value;
	}

	@Override
	public final Emittable copy() {
		xj5 copy = new xj5();
		copy.a = this.a;
		return copy;
	}
}
