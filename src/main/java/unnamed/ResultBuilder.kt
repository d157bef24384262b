package unnamed

/** Gap written from its caller (IntResultMapper): results read by their data type. */
interface ResultBuilder {
    operator fun get(type: DataTypes): Int?
}
