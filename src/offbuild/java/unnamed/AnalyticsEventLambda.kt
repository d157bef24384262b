/*
 * Fills an EventBuilder with fields for one analytics event, all keyed by the same name. The
 * variant number picks a fixed recipe of addField, addOptional and setValueType calls, and the
 * recipe decides which parameters each call gets. As a Function1, an instance can be passed
 * wherever an (EventBuilder) -> Unit block is expected, and the builder's owner decides when
 * invoke runs.
 */
package unnamed

internal class AnalyticsEventLambda(val name: String, val variant: Int): Function1<EventBuilder, Unit> {
    override fun invoke(eb: EventBuilder) {
        val name = name
        // Recipes 0 and 9 make the same calls, as do 7 and 8, and 11 and 12; any number outside 0
        // to 19 takes the else branch.
        when (variant) {
            0 -> {
                eb.addField(name, EventParams.standard, EventParams.standard)
            }
            1 -> {
                eb.addField(name, EventParams.standard)
            }
            2 -> {
                eb.addField(name, EventParams.standard)
                eb.addField(name, EventParams.standard)
            }
            3 -> {
                eb.addField(name, EventParams.standard)
                eb.addOptional(name, EventParams.standard)
            }
            4 -> {
                eb.addField(name, EventParams.standard)
                eb.addField(name, EventParams.standard)
                eb.addOptional(name, EventParams.standard)
            }
            5 -> {
                eb.addOptional(name, EventParams.standard)
            }
            6 -> {
                eb.addField(name, EventParams.standard, EventParams.standard)
                // Only recipes 6, 13, 19 and the else branch set a BOOLEAN value type.
                eb.setValueType(ValueType.BOOLEAN)
            }
            7 -> {
                eb.addOptional(name, EventParams.standard, EventParams.standard)
            }
            8 -> {
                eb.addOptional(name, EventParams.standard, EventParams.standard)
            }
            9 -> {
                eb.addField(name, EventParams.standard, EventParams.standard)
            }
            10 -> {
                eb.addField(name, EventParams.standard, EventParams.standard, EventParams.standard)
            }
            11 -> {
                eb.addField(name, EventParams.standard)
                eb.addField(name, EventParams.standard)
                // EventParams.optional appears only in recipes 11, 12 and 18.
                eb.addOptional(name, EventParams.optional)
            }
            12 -> {
                eb.addField(name, EventParams.standard)
                eb.addField(name, EventParams.standard)
                eb.addOptional(name, EventParams.optional)
            }
            13 -> {
                eb.addField(name, EventParams.standard)
                eb.addField(name, EventParams.standard)
                eb.addField(name, EventParams.standard)
                eb.setValueType(ValueType.BOOLEAN)
            }
            14 -> {
                eb.addField(name, EventParams.standard, EventParams.standard, EventParams.standard, EventParams.standard)
            }
            15 -> {
                // EventParams.extra appears only in recipes 15, 16 and 17.
                eb.addOptional(name, EventParams.standard, EventParams.extra)
            }
            16 -> {
                eb.addOptional(name, EventParams.extra)
            }
            17 -> {
                eb.addField(name, EventParams.standard, EventParams.extra)
            }
            18 -> {
                eb.addOptional(name, EventParams.optional)
            }
            19 -> {
                eb.addField(name, EventParams.standard)
                eb.setValueType(ValueType.BOOLEAN)
            }
            else -> {
                // Unlisted variants, negatives included, get two standard fields and a BOOLEAN
                // value type: recipe 13 with one field fewer.
                eb.addField(name, EventParams.standard)
                eb.addField(name, EventParams.standard)
                eb.setValueType(ValueType.BOOLEAN)
            }
        }
    }
}
