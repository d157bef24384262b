package unnamed

import kotlinx.serialization.Serializable

/** How the native-language step asks ([NativeLanguageInput]'s mode). Written from its callers. */
interface InputMode

/** The native-language step's mode when its input names none. */
@Serializable
object NativeInputMode : InputMode
