/*
 * One function object stands in for many single-argument lambdas: kind picks the branch, captured
 * holds the closed-over value and p1 is the call argument. The branches apply a callback to a
 * target, filter traversal nodes, map text layout bounds, match drop mime types, clamp scrolling,
 * build a serializer descriptor and format a type projection. The store branches come in pairs:
 * one kind creates a lesson, quiz, review or practice store from args and a factory's
 * dependencies, and the next kind forwards events to such a store. Every branch casts both values,
 * so the kind must match what was captured and what is passed.
 */
package unnamed

import android.content.ClipDescription

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

// kind selects which captured behaviour invoke() runs.
class MultiplexedFunction : (Any?) -> Any? {
    val kind: Int
    val captured: Any?

    constructor(outer: MultiplexedFunction?, marker: TraverseMarker?) {
        kind = 1
        captured = outer
    }

    constructor(captured: Any?, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val target = captured as ApplyTarget
                @Suppress("UNCHECKED_CAST")
                (p1 as (ApplyTarget) -> Any?).invoke(target)
                // Kind 0 hands the captured target to the callback passed as p1, discards the
                // callback's result and returns Unit.
                Unit
            }
            1 -> {
                val outer = captured as MultiplexedFunction
                val node = p1 as TraversableNode
                // Only MenuDataNode instances are accepted, and their menuData goes to the outer
                // function with true returned; any other node throws IllegalStateException through
                // error.
                if (node is MenuDataNode) {
                    outer.invoke(node.menuData)
                    true
                } else {
                    error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
            }
            2 -> {
                val node = captured as TextLayoutNode
                val target = p1 as Coordinates
                // Missing bounds fall back to BoundsRect.ZERO, but missing coordinates throw
                // IllegalStateException through checkNotNull.
                val bounds = node.layoutState.bounds.value ?: BoundsRect.ZERO
                val coordinates = checkNotNull(node.coordinatesSource.coordinates())
                BoundsMapper.map(bounds, coordinates, target)
            }
            3 -> {
                val provider = captured as MimeTypesProvider
                // When clipDescription is null, only MimeType.ANY in the provider's list can
                // match. For example, a list holding ANY returns true for any drop, and an empty
                // list returns false.
                val clipDescription: ClipDescription? = (p1 as DropEvent).dragEvent.clipDescription
                @Suppress("UNCHECKED_CAST")
                (provider.invoke() as Iterable<MimeType>).any { mimeType ->
                    mimeType == MimeType.ANY ||
                        (clipDescription != null && clipDescription.hasMimeType(mimeType.value))
                }
            }
            4 -> {
                val position = captured as ScrollerPosition
                // Kind 4 keeps the offset within 0..maximum and returns the delta actually
                // applied. With offset 90, maximum 100 and delta 20, the sum 110 is too large, so
                // delta becomes 10 and the offset ends at 100. With offset 5 and delta -8, delta
                // becomes -5 and the offset ends at 0.
                var delta = p1 as Float
                val offset = position.offset
                val newOffset = offset.floatValue() + delta
                val maximum = position.maximum
                if (newOffset > maximum.floatValue()) {
                    delta = maximum.floatValue() - offset.floatValue()
                } else if (newOffset < 0.0f) {
                    delta = -offset.floatValue()
                }
                offset.setFloatValue(offset.floatValue() + delta)
                delta
            }
            5 -> {
                val args = captured as LessonArgs
                val factory = p1 as LessonStoreFactory
                val params = LessonParams(args)
                val dependencies = factory.dependencies
                // The dependency providers are invoked on every call, and each kind-5 call
                // constructs a new LessonStore.
                LessonStore(
                    params,
                    dependencies.sharedRepository.invoke() as SharedRepository,
                    dependencies.userSettings.invoke() as UserSettings,
                    dependencies.eventLogger.invoke() as EventLogger,
                )
            }
            6 -> {
                val store: EventSink = captured as LessonStore
                // Event kinds cast captured to the concrete store but deliver the event through
                // the EventSink onEvent.
                store.onEvent(p1 as LessonEvent)
                Unit
            }
            7 -> {
                val serializer = captured as TripleValueSerializer
                val builder = p1 as DescriptorBuilder
                // The names first, second and third fix the descriptor's element order to match
                // the three component serializers.
                builder.addElement("first", serializer.firstSerializer.descriptor)
                builder.addElement("second", serializer.secondSerializer.descriptor)
                builder.addElement("third", serializer.thirdSerializer.descriptor)
                Unit
            }
            8 -> {
                val args = captured as QuizArgs
                val factory = p1 as QuizStoreFactory
                val params = QuizParams(args)
                val dependencies = factory.dependencies
                QuizStore(
                    params,
                    dependencies.sharedRepository.invoke() as SharedRepository,
                    dependencies.userSettings.invoke() as UserSettings,
                    dependencies.eventLogger.invoke() as EventLogger,
                )
            }
            9 -> {
                val store: EventSink = captured as QuizStore
                store.onEvent(p1 as QuizEvent)
                Unit
            }
            10 -> TypeReference.`access$asString`(captured as TypeReference, p1 as KTypeProjection)
            11 -> {
                val args = captured as ReviewArgs
                val factory = p1 as ReviewStoreFactory
                val params = ReviewParams(args)
                val dependencies = factory.dependencies
                // Review stores take a content repository, a progress tracker and a resource
                // provider instead of user settings and an event logger.
                ReviewStore(
                    params,
                    dependencies.contentRepository.invoke() as ContentRepository,
                    dependencies.sharedRepository.invoke() as SharedRepository,
                    dependencies.progressTracker.invoke() as ProgressTracker,
                    dependencies.resourceProvider.invoke() as ResourceProvider,
                )
            }
            12 -> {
                val store: EventSink = captured as ReviewStore
                store.onEvent(p1 as ReviewEvent)
                Unit
            }
            13 -> {
                val args = captured as PracticeArgs
                val factory = p1 as PracticeStoreFactory
                val params = PracticeParams(args)
                val dependencies = factory.dependencies
                PracticeStore(
                    params,
                    dependencies.sharedRepository.invoke() as SharedRepository,
                    dependencies.userSettings.invoke() as UserSettings,
                    dependencies.eventLogger.invoke() as EventLogger,
                )
            }
            14 -> {
                val store: EventSink = captured as PracticeStore
                store.onEvent(p1 as PracticeEvent)
                Unit
            }
            else -> {
                val owner = captured as EffectOwner
                // Any kind outside 0..14 wraps the captured owner in an EffectCallback of kind 14.
                EffectCallback(owner, 14)
            }
        }
    }
}
