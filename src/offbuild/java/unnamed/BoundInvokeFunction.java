/*
 * Compose function object that holds a modifier, a screen state and callbacks. When it is invoked
 * with a composer, it renders one of two screens, chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundInvokeFunction implements Function2 {
	public final int kind;
	public final Modifier2 arg1;
	public final ScreenState arg2;
	public final ScreenCallbacks arg3;

	/**
	 * The fourth constructor argument is not stored.
	 */
	public BoundInvokeFunction(Modifier2 arg1, ScreenState arg2, ScreenCallbacks arg3, int unused, int kind) {
		this.kind = kind;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
	}

	@Override
	public final Object invoke(Object proper0, Object proper1) {
		int kind = this.kind;
		ComposerHandle composer = (ComposerHandle) proper0;
		((Integer) proper1).getClass();
		switch (kind) {
			case 0:
				int changed = RecomposeScopeImplKt.updateChangedFlags(1);
				PrimaryContentKt.content(arg1, this.arg2, this.arg3, composer, changed);
				return Unit.INSTANCE;
			default:
				int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
				ViewModelUiKt.content(arg1, this.arg2, this.arg3, composer, changed2);
				return Unit.INSTANCE;
		}
	}
}
