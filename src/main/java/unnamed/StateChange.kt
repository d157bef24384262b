package unnamed

/**
 * Изменение состояния.
 *
 * @param time время изменения состояния.
 * @param data описание изменения состояния.
 */
data class StateChange(
    val time: String,
    val data: String,
) : LogEvent {
    override fun hashCode(): Int {
        // The constant title is hashed between time and data; it is not a stored field.
        val result = (time.hashCode() * 31 + "State changed".hashCode()) * 31
        return data.hashCode() + result
    }

    override fun toString(): String {
        return "StateChange(time=$time, title=State changed, data=$data)"
    }
}
