/*
 * Maps a ResultBuilder to the nullable Int it holds under DataTypes.INT.
 */
package unnamed

object IntResultMapper : (ResultBuilder) -> Int? {
    override fun invoke(builder: ResultBuilder): Int? {
        return builder[DataTypes.INT]
    }
}
