package unnamed

/** Gap written from its caller (IntResultMapper): the data type a result is read under. */
enum class DataTypes { INT }
