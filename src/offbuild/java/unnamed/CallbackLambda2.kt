/*
 * A one-argument callback that casts its event to CallbackEvent, reads EventConstants.code, fires
 * the stored trigger and returns null; both selector values run identical steps.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CallbackLambda2 : Lambda<Any?>, Function1<Any?, Any?> {
	@JvmField val selector: Int
	@JvmField val handler: Trigger
	@JvmField val items: List<*>

	constructor(target: TriggerTarget, trigger: Trigger, list: List<*>, flag: Boolean) : super(1) {
		selector = 0
		handler = trigger
		items = list
	}

	constructor(scope: TriggerScope, target: TriggerTarget, trigger: Trigger, list: List<*>, flag: Boolean) : super(1) {
		selector = 1
		handler = trigger
		items = list
	}

	/**
	 * An argument that is not a CallbackEvent throws ClassCastException before the trigger fires.
	 */
	override fun invoke(event: Any?): Any? {
		when (selector) {
		    0 -> {
				(event as CallbackEvent)
				val code = EventConstants.code
				handler.fire()
				return null
			}
		    else -> {
				(event as CallbackEvent)
				val code = EventConstants.code
				handler.fire()
				return null
			}
		}
	}
}
