/*
 * Holds a button's caption, its main-button text for each language and an optional animation name,
 * and serializes through ButtonDataSerializer, reached from the companion.
 */
package unnamed

import kotlinx.serialization.KSerializer

@Serializable2
class ButtonData(
    val title: Caption,
    val mainButtonText: Map<Language?, Caption?>,
    val mainButtonTextAnimation: String? = null,
) {
    companion object {
        fun serializer(): KSerializer<ButtonData> {
            return ButtonDataSerializer
        }
    }

    /**
     * Two instances are equal only when title, the whole language map and the animation name all
     * match; map keys and values may be null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonData) return false
        
        if (this.title != other.title) return false
        if (this.mainButtonText != other.mainButtonText) return false
        return this.mainButtonTextAnimation == other.mainButtonTextAnimation
    }

    /**
     * A missing animation adds 0, so the result is then just (title hash * 31 + map hash) * 31.
     */
    override fun hashCode(): Int {
        val result = (this.title.hashCode() * 31 + this.mainButtonText.hashCode()) * 31
        val animationHash = this.mainButtonTextAnimation?.hashCode() ?: 0
        return result + animationHash
    }

    /**
     * The text form is labelled Data rather than with the class name.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Data(title=")
        sb.append(this.title)
        sb.append(", mainButtonText=")
        sb.append(this.mainButtonText)
        sb.append(", mainButtonTextAnimation=")
        sb.append(this.mainButtonTextAnimation)
        sb.append(")")
        return sb.toString()
    }
}
