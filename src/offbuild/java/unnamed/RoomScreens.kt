/*
 * Composables that create, connect and expose a SessionState room. RoomScreen builds the room once
 * from a hand-wired provider graph. It then registers ProvideRoomState watchers that run callbacks
 * when the room reaches CONNECTED or DISCONNECTED, launches the connection while connect is true,
 * and tears the room down through disconnect, cleanup and release as effects leave. The room is
 * published through roomLocal, so children reach it with currentRoom(null). ProvideRoomStates does
 * the watching: it resolves the room, falling back to roomLocal, and runs collect inside a
 * LaunchedEffect keyed by that room, the handler and any extra keys.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import java.util.Objects
import kotlinx.coroutines.CoroutineScope

/**
 * Composition local that currentRoom reads when no room is passed; its default comes from
 * LocalDefaults.roomFactory.
 */
val roomLocal = ProvidableRoomLocal(0, LocalDefaults.roomFactory)

@Composable
public fun ProvideRoomState(
    state: ConnectionState,
    room: SessionState?,
    vararg keys: Any?,
    onEvent: (suspend CoroutineScope.(SessionState, ConnectionState) -> Unit)?
) {
    // Wraps the single state in a list so both entry points share one collecting path.
    ProvideRoomStates(listOf(state), room, *keys, onEvent = onEvent)
}

@Composable
public fun ProvideRoomStates(
    states: List<ConnectionState>,
    room: SessionState?,
    vararg keys: Any?,
    onEvent: (suspend CoroutineScope.(SessionState, ConnectionState) -> Unit)?
) {
    val currentRoom = currentRoom(room)

    if (onEvent != null) {
        // The effect restarts, cancelling the previous collection, whenever the resolved room, the
        // handler instance or any extra key changes; with a null handler nothing is launched.
        LaunchedEffect(*(listOf(currentRoom, onEvent) + keys).toTypedArray()) {
            currentRoom.collect(
                states = states,
                onEvent = onEvent
            )
        }
    }
}

@Composable
public fun RoomScreen(
    url: String,
    token: String,
    audio: Boolean,
    connect: Boolean,
    onError: ((SessionState, Exception) -> Unit)? = null,
    enabled: Boolean = true,
    content: RoomContent,
) {
    val context = LocalContext.current
    // Keyed on the constant null, so the room and its whole dependency graph are built once for as
    // long as this call stays in the composition.
    val room = remember(null) {
        val applicationContext = context.applicationContext
        val contextApplication = applicationContext.applicationContext
        // When the resolved context is not an Application, a warning is logged if the minimum log
        // level allows it, and construction still continues with that context.
        if (contextApplication !is Application) {
            if (LogLevel.WARN >= LogSettings.minLevel) {
                LogOutput.log(LogLevel.WARN, null, "Application context was not found, this may cause memory leaks.")
            }
        }

        // Wires the room's dependencies by hand, in dependency order.
        val module = OverridesModule()
        // Each provider is declared before anything that takes it as an argument, so this
        // dependency order must be kept when editing. Several are shared; for example
        // optionsProvider feeds the session, audio device module, EGL base, assembly, callback and
        // room component.
        val clientSource = ModuleProvider(module, 16)
        val clientProvider = CachingProviders.cached(ProviderAdapters.adapt(ModuleProvider(clientSource, 21)))
        val clientReference = ProviderReference(clientProvider)
        val baseProvider = SingleProviders.single(ProviderAdapters.adapt(BaseFactory.instance))
        val contextValue = ValueProvider.of(contextApplication)
        val contextSingleProvider = SingleProviders.single(ProviderAdapters.adapt(ContextProvider(contextValue, 9)))
        val compositeProvider = CachingProviders.cached(
            ProviderAdapters.adapt(CompositeFactory(clientReference, baseProvider, clientProvider, contextSingleProvider))
        )
        val contextCachedProvider = CachingProviders.cached(ProviderAdapters.adapt(ContextProvider(contextValue, 6)))
        val audioInput = ModuleProvider(module, 8)
        val audioConfig = ModuleProvider(module, 15)
        val overrideSource = ModuleProvider(module, 10)
        val overrideProvider = ModuleProvider(overrideSource, 0)
        val overrideValue = ValueProvider(overrideProvider, 0)
        val optionsProvider = CachingProviders.cached(ProviderAdapters.adapt(DefaultFactory.instance))
        val sessionInput = ModuleProvider(module, 13)
        val contextBoundProvider = CachingProviders.cached(ProviderAdapters.adapt(ContextProvider(contextValue, 1)))
        val sessionProvider = CachingProviders.cached(
            ProviderAdapters.adapt(MultiProviderFactory(sessionInput, overrideProvider, optionsProvider, contextBoundProvider))
        )
        val sharedProvider = CachingProviders.cached(ProviderAdapters.adapt(SharedFactory.instance))
        val commonProvider = CachingProviders.cached(ProviderAdapters.adapt(CommonFactory.instance))
        // The audio device module draws on module inputs, context, options, session and the shared
        // and common providers. It is reused by the assembly, media link, EGL pair and room
        // component.
        val audioDeviceModuleProvider = CachingProviders.cached(
            ProviderAdapters.adapt(
                AudioDeviceModuleFactory(
                    audioInput, audioConfig, overrideValue, contextValue, optionsProvider, sessionProvider,
                    sharedProvider, commonProvider
                )
            )
        )
        val eglInput = ModuleProvider(module, 14)
        val eglBaseProvider = CachingProviders.cached(ProviderAdapters.adapt(LinkedProvider(eglInput, optionsProvider, 11)))
        val eglDependent = LinkedProvider(eglBaseProvider, 12)
        val primarySelectorInput = ModuleProvider(module, 18)
        val primarySelector = SelectorFactory(contextCachedProvider, eglDependent, primarySelectorInput, 1)
        val secondarySelectorInput = ModuleProvider(module, 17)
        val secondarySelector = SelectorFactory(contextCachedProvider, eglDependent, secondarySelectorInput, 0)
        val defaultsModule = DefaultsModule()
        val factoryInput = ModuleProvider(module, 11)
        val peerFactoryProvider = CachingProviders.cached(ProviderAdapters.adapt(LinkedProvider(contextCachedProvider, factoryInput)))
        val peerFactoryDependent = LinkedProvider(peerFactoryProvider, 9)
        val assemblyProvider = CachingProviders.cached(
            ProviderAdapters.adapt(
                AssemblyFactory(
                    contextCachedProvider, audioDeviceModuleProvider, primarySelector, secondarySelector,
                    defaultsModule, optionsProvider, peerFactoryDependent
                )
            )
        )
        val stateProvider = CachingProviders.cached(ProviderAdapters.adapt(LinkedProvider(assemblyProvider, 13)))
        // stateProvider and sharedStateProvider both derive from assemblyProvider, with different
        // wrappers and numbers; sharedStateProvider feeds the listener, engine, media, stream and
        // signal bindings.
        val sharedStateProvider = SingleProviders.single(ProviderAdapters.adapt(LinkedProvider(assemblyProvider, 14)))
        val listenerBindings = ListenerBindings(stateProvider, sharedStateProvider)
        val listenerValue = ValueProvider.of(ListenerFactory(listenerBindings))
        val engineProvider = CachingProviders.cached(
            ProviderAdapters.adapt(MultiProviderFactory(compositeProvider, listenerValue, sharedStateProvider, 3))
        )
        val globalProvider = CachingProviders.cached(ProviderAdapters.adapt(GlobalFactory.instance))
        // Created empty so it can go into bindingSet and roomBindings before its target exists.
        val delegatingProvider = LinkedProvider()
        val bindingSet = BindingSet()
        bindingSet.stateProvider = stateProvider
        bindingSet.contextProvider = contextValue
        bindingSet.eglBaseProvider = eglBaseProvider
        bindingSet.globalProvider = globalProvider
        bindingSet.delegatingProvider = delegatingProvider
        bindingSet.sharedStateProvider = sharedStateProvider
        val bindingSetProvider = ProviderAdapters.adapt(ValueProvider.of(BindingSetFactory(bindingSet)))
        // The delegate must still be unset here. Assigning it next closes the loop:
        // delegatingProvider leads to bindingSetProvider, whose bindingSet holds
        // delegatingProvider.
        if (delegatingProvider.delegate != null) {
            Failures.illegalState()
        }
        delegatingProvider.delegate = bindingSetProvider
        val handlerValue = ValueProvider.of(DefaultHandler())
        val peerFactoryLink = LinkedProvider(peerFactoryProvider, 8)
        val mediaInput = ModuleProvider(module, 12)
        val mediaLink = LinkedProvider(mediaInput, audioDeviceModuleProvider, 7)
        val mediaBindings = MediaBindings(peerFactoryLink, sharedProvider, commonProvider, mediaLink, sharedStateProvider)
        val mediaValue = ValueProvider.of(MediaBindingsFactory(mediaBindings))
        val stateFactory = StateFactory(stateProvider)
        val engineLink = LinkedProvider(engineProvider, 6)
        val firstChannelProvider = CachingProviders.cached(ProviderAdapters.adapt(ChannelFactory(engineProvider, engineLink, 0)))
        val secondChannelProvider = CachingProviders.cached(ProviderAdapters.adapt(ChannelFactory(engineProvider, engineLink, 1)))
        val roomBindings = RoomBindings(
            engineProvider, stateProvider, contextValue, eglBaseProvider, handlerValue, delegatingProvider,
            mediaValue, globalProvider, stateFactory, engineLink, firstChannelProvider, secondChannelProvider
        )
        val roomBindingsValue = ValueProvider.of(RoomBindingsFactory(roomBindings))
        val contextScopeProvider = CachingProviders.cached(ProviderAdapters.adapt(ContextProvider(contextValue, 0)))
        val scopeInput = ModuleProvider(module, 9)
        val scopeProvider = CachingProviders.cached(
            ProviderAdapters.adapt(MultiProviderFactory(contextScopeProvider, scopeInput, overrideProvider, 0))
        )
        val eventHubValue = ValueProvider.of(EventHub())
        val eglPair = PairFactory(eglBaseProvider, audioDeviceModuleProvider, 0)
        val contextLink = ContextProvider(contextValue, 8)
        val contextLinkValue = ValueProvider(contextLink, 6)
        val callbackProvider = SingleProviders.single(ProviderAdapters.adapt(PairFactory(optionsProvider, contextLinkValue, 4)))
        val clientBindings = ClientBindings(clientProvider, baseProvider)
        val clientBindingsValue = ValueProvider.of(ClientBindingsFactory(clientBindings))
        val clientLink = LinkedProvider(clientProvider, 5)
        val clientLinkValue = ValueProvider(clientLink, 5)
        val streamBindings = StreamBindings(sharedStateProvider)
        val streamValue = ValueProvider.of(StreamFactory(streamBindings))
        val signalBindings = SignalBindings(sharedStateProvider, 4)
        val signalValue = ValueProvider.of(SignalFactory(signalBindings))
        val transportBindings = TransportBindings(compositeProvider, streamValue, signalValue, 8)
        val transportValue = ValueProvider.of(TransportFactory(transportBindings))
        val roomComponent = RoomComponent(
            engineProvider, eglBaseProvider, roomBindingsValue, globalProvider, scopeProvider, optionsProvider,
            eventHubValue, sessionProvider, peerFactoryLink, eglPair, callbackProvider, audioDeviceModuleProvider,
            clientBindingsValue, clientLinkValue, mediaLink, firstChannelProvider, secondChannelProvider, transportValue
        )
        // The component is wrapped in a holder value and read straight back. The lines below pull
        // each dependency from it, using get on providers and value on plain value wrappers.
        val component = ValueProvider.of(RoomComponentHolder(roomComponent)).value.component

        val engine = component.engine.get()
        val eglBase = component.eglBase.get()
        val roomBindingsFactory = component.roomBindingsFactory.value
        val global = component.global.get()
        val defaultDispatcher = DispatcherDefaults.dispatcher
        // The dispatcher and execution config come from static defaults, not the graph, and are
        // null-checked before being handed to SessionState.
        Objects.requireNonNull(defaultDispatcher)
        val executionConfig = ExecutionConfig.standard
        Objects.requireNonNull(executionConfig)
        val scope = component.scope.get()
        val options = component.options.get()
        val eventHub = component.eventHub.value
        val session = component.session.get()
        val peerFactory = component.peerFactory.get()
        val eglPairValue = component.eglPair.get()
        val callback = component.callback.get()
        val audioDeviceModule = component.audioDeviceModule.get()
        val clientBindingsFactory = component.clientBindingsFactory.value
        val client = component.client.get()
        val media = component.media.get()
        val roomCallback = RoomCallback(22)
        val firstChannel = component.firstChannel.get()
        val secondChannel = component.secondChannel.get()
        val transportFactory = component.transportFactory.value
        val createdRoom = SessionState(
            contextApplication, engine, eglBase, roomBindingsFactory, global, defaultDispatcher, executionConfig,
            scope, options, eventHub, session, peerFactory, eglPairValue, callback, audioDeviceModule,
            clientBindingsFactory, client, media, roomCallback, firstChannel, secondChannel, transportFactory
        )
        // Automatic management is turned off on both the room and its participant; lifecycle calls
        // are made by the effects that follow.
        createdRoom.autoManage = false
        createdRoom.participant.autoManage = false
        createdRoom
    }

    // Key null never changes, so release runs only when RoomScreen leaves the composition.
    DisposableEffect(null) {
        onDispose { room.release() }
    }

    ProvideRoomState(ConnectionState.CONNECTED, room, onEvent = { _, _ ->
        room.onConnected()
    })

    // isFirst lives inside the remembered block, so each handler applies audio once. When connect
    // changes, a new handler is created, and because the handler is also an effect key the watcher
    // restarts and applies audio again. audio is captured when the handler is made, so changing
    // audio alone does not reapply it.
    val audioHandler = remember(connect) {
        var isFirst = true
        val handler: suspend CoroutineScope.(SessionState, ConnectionState) -> Unit = { currentRoom, _ ->
            if (isFirst) {
                isFirst = false
                currentRoom.setAudioEnabled(audio)
            }
        }
        handler
    }
    ProvideRoomState(ConnectionState.CONNECTED, room, room, audioHandler, onEvent = audioHandler)

    // Same once-per-handler pattern, always disabling video; the constant extra key adds nothing
    // beyond connect.
    val videoHandler = remember(connect, false) {
        var isFirst = true
        val handler: suspend CoroutineScope.(SessionState, ConnectionState) -> Unit = { currentRoom, _ ->
            if (isFirst) {
                isFirst = false
                currentRoom.setVideoEnabled(false)
            }
        }
        handler
    }
    ProvideRoomState(ConnectionState.CONNECTED, room, room, videoHandler, onEvent = videoHandler)

    ProvideRoomState(ConnectionState.DISCONNECTED, room, onEvent = { _, _ ->
        room.onDisconnected()
    })

    // A fresh false state for each room, passed into connect.
    val enabledState = remember(room) {
        mutableStateOf(false)
    }

    // Restarts on any change of room, connect, url or token, cancelling the previous run; when
    // connect is false the effect finishes without doing anything.
    LaunchedEffect(room, connect, url, token, null) {
        if (connect) {
            room.connect(url, token, enabledState, onError)
        }
    }

    // Disposed when room or connect changes, or on leaving. disconnect runs only if the connect
    // value captured for that run was true, so connect going from true to false disconnects once.
    DisposableEffect(room, connect) {
        onDispose {
            if (connect) {
                room.disconnect()
            }
        }
    }

    // Runs cleanup once when RoomScreen leaves the composition, since the room never changes and
    // the other key is constant.
    DisposableEffect(room, null) {
        onDispose { room.cleanup() }
    }

    // Children composed in content see this room through roomLocal, so currentRoom(null) inside
    // them returns it.
    CompositionLocalProvider(roomLocal provides room) {
        content(room)
    }
}

/**
 * An explicit room wins; otherwise the nearest roomLocal value, or its default, is used.
 */
@Composable
fun currentRoom(room: SessionState?): SessionState = room ?: roomLocal.current
