/*
 * Carries the suspended state of PaywallRemoteSource.fetchScreen. On resume it stores the result,
 * sets label's sign bit so fetchScreen can tell a resume from a new call, and re-enters
 * fetchScreen.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationDelegate extends ContinuationImpl {

	public final PaywallRemoteSource owner;
	public Object result;
	public int label;

	public ContinuationDelegate(PaywallRemoteSource owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.fetchScreen(null, this);
	}

}
