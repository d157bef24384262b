/*
 * Wraps a ConfiguratorTextVm as the default TextVmState and prints it as Default(textVm=...).
 */
package unnamed

internal data class DefaultTextVmState(
    val textVm: ConfiguratorTextVm
) : TextVmState {

    override fun toString(): String = "Default(textVm=$textVm)"
}
