/*
 * Runs one of several unrelated tasks, chosen by an integer kind, and casts the untyped receiver
 * and argument to the types that branch expects. A receiver or argument that does not match the
 * kind fails with a ClassCastException. Kinds 0 and 1 update an analytics identity store. Kind 7
 * appends an event string to a batch file. The other kinds build or resolve descriptors and types.
 * Branches that only have side effects return Unit.
 */
package unnamed

import com.amplitude.android.plugins.AnalyticsConnectorIdentityPlugin
import com.amplitude.android.plugins.AnalyticsConnectorPlugin
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read

class ConnectorTaskLambda(val kind: Int, val receiver: Any, val argument: Any) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // Replaces the stored identity with one built from just the event's user id and device
            // id.
            0 -> {
                val store = (receiver as AnalyticsConnectorIdentityPlugin).connector.identityStore
                val event = argument as IdentityEvent
                store.setIdentity(UserIdentity(event.identity.userId, event.identity.deviceId))
                Unit
            }
            1 -> {
                val store = (receiver as AnalyticsConnectorPlugin).connector.identityStore
                // Reads the current identity while holding the store's read lock.
                val currentIdentity = (store.lock as ReentrantReadWriteLock).read { store.identity as UserIdentity }
                val userId = currentIdentity.userId
                val deviceId = currentIdentity.deviceId
                // Edits a new mutable copy, so the stored identity's map stays unchanged until the
                // new identity is set.
                val properties = currentIdentity.userProperties.toMutableMap()
                // Apply the $set / $clearAll / $unset operations to the current user properties
                for ((key, value) in argument as HashMap<String, Map<String, Any>>) {
                    // Operations apply in the map's iteration order. For example, $set followed by
                    // $clearAll leaves an empty map, while $clearAll followed by $set keeps the
                    // set values. Unrecognised keys are ignored.
                    when (key) {
                        "\$set" -> properties.putAll(value)
                        "\$clearAll" -> properties.clear()
                        "\$unset" -> for (entry in value.entries) {
                            // Only the keys of the $unset map matter; their values are ignored.
                            properties.remove(entry.key)
                        }
                    }
                }
                store.setIdentity(UserIdentity(userId, deviceId, properties))
                Unit
            }
            2 -> {
                val context = receiver as ResolutionContext
                // Resolves qualifiers for the owner's annotations against the lazily computed
                // default qualifiers.
                val annotations = (argument as AnnotatedOwner).annotations
                ((context.components as ResolutionComponents).qualifierResolver as QualifierResolver)
                    .resolveQualifiers((context.defaultQualifiers as LazyValue).value as DefaultQualifiers, annotations)
            }
            3 -> {
                val factory = receiver as BuiltInClassFactory
                val module = factory.module
                val storage = argument as StorageProvider
                // Builds a synthetic class descriptor under the factory's fixed class name, whose
                // single supertype is the module's Any type.
                val descriptor = SyntheticClassDescriptor(
                    factory.computeContainer.invoke(module) as DeclarationContainer,
                    BuiltInClassFactory.CLASS_NAME,
                    4,
                    2,
                    listOf(module.builtIns().anyType()),
                    storage
                )
                // The descriptor is initialised with a scope backed by the same storage and with
                // an empty member set, and is then returned.
                descriptor.initialize(SyntheticClassScope(storage, descriptor), EmptyMemberSet.INSTANCE, null)
                descriptor
            }
            4 -> {
                val builtIns = receiver as PlatformBuiltIns
                // The !! throws NullPointerException when the built-ins have no owner module.
                BuiltInsCustomizer(builtIns.ownerModule()!!, argument as StorageProvider, DispatchLambda(builtIns, 14))
            }
            5 -> {
                val customizer = receiver as BuiltInsCustomizer
                val module = customizer.owner().module()
                // Returns the default type of the class found for the factory's fixed class id.
                findClassOrStub(
                    module,
                    BuiltInClassFactory.CLASS_ID,
                    IdentityStore(argument as StorageProvider, customizer.owner().module())
                ).defaultType()
            }
            6 -> SourceBinding((receiver as SourceHolder).source, argument as BindingTarget)
            7 -> {
                val storage = receiver as EventBatchStorage
                val writer = storage.writer
                // open reports whether the file is new; a new file gets the opening of the batch
                // JSON before any event is written.
                var isNewFile = writer.open(storage.currentFile())
                if (isNewFile) {
                    writer.write("{\"batch\":[")
                }
                // Start a new batch file once the current one grows past the size limit
                if ((writer.file?.length() ?: 0L) > 475000L) {
                    storage.startNewFile()
                    isNewFile = writer.open(storage.currentFile())
                    writer.write("{\"batch\":[")
                }
                val builder = StringBuilder()
                // A comma is added only when appending to an existing file, so the first event
                // after the opening bracket has none and each later one is written as ",event".
                if (!isNewFile) {
                    builder.append(',')
                }
                writer.write(builder.append(argument as String).toString())
                Unit
            }
            else -> {
                // Every other kind resolves a type reference within the host context's type
                // parameter scope.
                val context = (receiver as TypeResolverHost).context
                ((context.components as ComponentSet).typeResolver as TypeResolver)
                    .resolve(argument as TypeReference, context.typeParameterScope as TypeParameterScope)
            }
        }
    }
}
