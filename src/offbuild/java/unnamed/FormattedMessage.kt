/*
 * Formats its message once at construction, using messageTemplate.a as the format string and args
 * as its arguments. It also keeps kind, style and items and returns them from the overrides. A0_2
 * builds a copy that differs only in isTransient. The remaining overrides return this or the
 * constant a1k.c.
 */
package unnamed

class FormattedMessage(
    kind: e1k,
    style: qp5,
    errorMessage: tp5,
    items: List<*>,
    isTransient: Boolean,
    vararg args: String
) : doh() {

    private val kind: e1k
    private val style: qp5
    private val messageTemplate: tp5
    private val items: List<*>
    private val isTransient: Boolean
    private val args: Array<out String>
    private val message: String

    init {
        this.kind = kind
        this.style = style
        this.messageTemplate = errorMessage
        this.items = items
        this.isTransient = isTransient
        this.args = args
        val msgTemplate = messageTemplate.a
        // String.format throws here if the template needs more arguments than args provides; extra
        // args are ignored.
        this.message = String.format(msgTemplate, *args)
    }

    override fun A0_2(z: Boolean): doh {
        // The copy reformats the same template with the same args, so its message text matches.
        return FormattedMessage(kind, style, messageTemplate, items, z, *args)
    }

    override fun B0_2(options: a1k): doh {
        return this
    }

    override fun N(): s8b {
        return style
    }

    override fun O(): List<*> {
        return items
    }

    override fun R(): a1k {
        return a1k.c
    }

    override fun q0(): e1k {
        return kind
    }

    override fun u0(): Boolean {
        return isTransient
    }

    override fun v0(ss: ss8): ks8 {
        return this
    }

    override fun y0(ss: ss8): p8k {
        return this
    }

    override fun z0(options: a1k): p8k {
        return this
    }
}
