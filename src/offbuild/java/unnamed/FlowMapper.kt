/*
 * Forwards each incoming value to one downstream collector, with the branch chosen by the integer
 * mode fixed at construction. Each branch either passes the value through unchanged, drops values
 * of the wrong type or state, or converts the value before emitting it. Mode 23 instead treats the
 * value as a nested producer and hands it to collectWith, so that producer's values reach
 * downstream directly.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each value to [downstream] according to [mode]: passes it through,
 * filters it by type or state, or maps it to another value first.
 */
class FlowMapper(val downstream: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {
    /**
     * Gives downstream, not this mapper, to FlowSupport.collectInto, so values from the nested
     * producer are not run through any mode again.
     */
    suspend fun collectWith(upstream: FlowProducer<Any?>) {
        FlowSupport.collectInto(upstream, downstream)
    }

    override suspend fun emit(value: Any?) {
        // Branches that cast with "as" throw ClassCastException on a value of another type, while
        // branches that test with "is" silently drop it.
        when (mode) {
            0 -> {
                // Mode 0 expects a (previous, next) pair of ChatState and emits the whole pair
                // only if one of the eight listed fields differs; a pair that differs only in
                // other fields is dropped.
                value as Pair<*, *>
                val prev = value.first as ChatState
                val next = value.second as ChatState
                val changed =
                    prev.messages != next.messages
                        || prev.inputText != next.inputText
                        || prev.errorMessage != next.errorMessage
                        || prev.isLoading != next.isLoading
                        || prev.isTyping != next.isTyping
                        || prev.isInputEnabled != next.isInputEnabled
                        || prev.isClosed != next.isClosed
                        || prev.pendingCommand != next.pendingCommand
                if (changed) {
                    downstream.emit(value)
                }
            }
            1 -> {
                // Mode 1 keeps only the newer state of the pair.
                downstream.emit((value as Pair<*, *>).second as ChatState)
            }
            2 -> {
                value as AiChatMessageResponse
                val author =
                    if (value.author == "assistant") AssistantRole else UserRole
                val type =
                    when (value.type) {
                        "is_typing" -> TypingKind
                        "message" -> MessageKindMessage
                        "command" ->
                            if (value.message == "close_chat") CloseKind else CommandKind
                        else -> UnknownKind
                    }
                downstream.emit(
                    AiChatMessage(
                        id = value.id,
                        type = type,
                        author = author,
                        message = value.message,
                        unlockKeyboard = value.unlockKeyboard
                    )
                )
            }
            3 -> {
                val prefs = value as rnb
                // A null result becomes 0. Mode 4 below forwards its result unchanged, so it can
                // emit null.
                downstream.emit(prefs.d(selectedTabVisitedKey) ?: 0)
            }
            4 -> {
                downstream.emit((value as rnb).d(selectedAvatarKey))
            }
            5 -> {
                // Any number that truncates to a nonzero Int is true: 2 or -1 give true, while 0.5
                // truncates to 0 and gives false.
                downstream.emit(((value as Number).toInt() != 0))
            }
            6 -> {
                if (value is TextContent) downstream.emit(value)
            }
            7 -> {
                // Modes 7, 10, 12, 16, 22 and 26 pass every value through unchanged.
                downstream.emit(value)
            }
            8 -> {
                if (value is ImageContent) downstream.emit(value)
            }
            9 -> {
                if (value is Success) downstream.emit(value)
            }
            10 -> {
                downstream.emit(value)
            }
            11 -> {
                if (value is Failure) downstream.emit(value)
            }
            12 -> {
                downstream.emit(value)
            }
            13 -> {
                if (value is CreatingPlanState) downstream.emit(value)
            }
            14 -> {
                // Mode 14 casts first, so a value that is not a CreatingPlanState throws here
                // instead of being dropped.
                if ((value as CreatingPlanState).savingCompleted) downstream.emit(value)
            }
            15 -> {
                if (value is Failure) downstream.emit(value)
            }
            16 -> {
                downstream.emit(value)
            }
            17 -> {
                if (value is TypingState) downstream.emit(value)
            }
            18 -> {
                if ((value as TypingState).isTyping) downstream.emit(value)
            }
            19 -> {
                // true becomes Unit and false becomes null, so downstream receives a signal value
                // rather than a Boolean.
                downstream.emit(if (value as Boolean) Unit else null)
            }
            20 -> {
                downstream.emit(
                    when (val usage = value as TokenUsage) {
                        is TokenCount -> TokenFormatter.format(usage.count)
                        is NoTokens -> TokenFormatter.format(0L)
                        else -> TokenLabel("", "")
                    }
                )
            }
            21 -> {
                // Only responses whose result is non-null pass.
                if ((value as ResponseState).result != null) downstream.emit(value)
            }
            22 -> {
                downstream.emit(value)
            }
            23 -> {
                // This suspends until the nested producer completes, so the next upstream value
                // waits for it.
                collectWith(value as FlowProducer<Any?>)
            }
            24 -> {
                if (value is ErrorState2) downstream.emit(value)
            }
            25 -> {
                if (value is Success) downstream.emit(value)
            }
            26 -> {
                downstream.emit(value)
            }
            27 -> {
                // Modes 27 and 28, and any mode not listed above, forward a ChannelEvent only when
                // its state is ChannelClosed.
                if ((value as ChannelEvent).state is ChannelClosed) downstream.emit(value)
            }
            28 -> {
                if ((value as ChannelEvent).state is ChannelClosed) downstream.emit(value)
            }
            else -> {
                if ((value as ChannelEvent).state is ChannelClosed) downstream.emit(value)
            }
        }
    }
}
