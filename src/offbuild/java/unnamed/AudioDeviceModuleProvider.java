/*
 * Supplies an audio module on each get call, with the kind fixed by the constructor used. Kind 0
 * assembles an AudioModule from five sources, a new AudioErrorHandler and a Boolean. Kind 1
 * gathers attributes, a Context, a dispatcher, a component, a recorder factory and callbacks, and
 * fills a WebRTC JavaAudioDeviceModule builder with them and with hardware effect support checks.
 * It then posts the built module to the dispatcher and returns it.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;

import livekit.org.webrtc.Logging;
import livekit.org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioDeviceModuleProvider implements InstanceSource {
    public final int kind;
    public final InstanceSource attributes;
    public final InstanceSource context;
    public final InstanceSource sourceA;
    public final InstanceSource sourceB;
    public final InstanceSource sourceC;
    public final InstanceSource sourceD;

    /**
     * Kind 1: context must be a ValueHolder, because get reads its value field directly and casts
     * it to Context.
     */
    public AudioDeviceModuleProvider(AudioModuleBinding binding, AudioModuleBinding binding2, ValueHolder attributes, ValueHolder context, InstanceSource sourceA, InstanceSource sourceB, InstanceSource sourceC, InstanceSource sourceD) {
        this.kind = 1;
        this.attributes = attributes;
        this.context = context;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
        this.sourceD = sourceD;
    }

    /**
     * Kind 0: attributes must yield a Boolean, which becomes the last AudioModule argument.
     */
    public AudioDeviceModuleProvider(InstanceSource sourceA, InstanceSource sourceB, FormatSource context, InstanceSource sourceC, InstanceSource sourceD, InstanceSource attributes) {
        this.kind = 0;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.context = context;
        this.sourceC = sourceC;
        this.sourceD = sourceD;
        this.attributes = attributes;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Each call builds a fresh AudioModule from the sources' current values; a null
                // Boolean throws NullPointerException when unboxed.
                return new AudioModule((AudioConfig) this.sourceA.get(), (AudioEncoder) this.sourceB.get(), (AudioFormatSpec) this.context.get(), (AudioLogger) this.sourceC.get(), (AudioPipeline) this.sourceD.get(), new AudioErrorHandler(12), ((Boolean) this.attributes.get()).booleanValue());
            default:
                AudioAttributes audioAttributes = (AudioAttributes) this.attributes.get();
                Context applicationContext = (Context) ((ValueHolder) this.context).value;
                TaskDispatcher dispatcher = (TaskDispatcher) this.sourceA.get();
                AudioComponent audioComponent = (AudioComponent) this.sourceB.get();
                AudioRecorderFactory audioRecorderFactory = (AudioRecorderFactory) this.sourceC.get();
                AudioCallbacks audioCallbacks = (AudioCallbacks) this.sourceD.get();
                // These getClass calls throw NullPointerException early if any dependency is null,
                // before any builder is created.
                applicationContext.getClass();
                dispatcher.getClass();
                audioComponent.getClass();
                audioRecorderFactory.getClass();
                audioCallbacks.getClass();
                BitFlagRegistry bitFlagRegistry = new BitFlagRegistry();
                TypeMapper typeMapper = new TypeMapper();
                Counter counter = new Counter(0);
                AudioComponentCallback componentCallback = new AudioComponentCallback(audioComponent, 1);
                livekit.org.webrtc.audio.a builder = new livekit.org.webrtc.audio.a(applicationContext);
                // The stored value is the device's echo canceller support, with a log line when it
                // is missing.
                boolean z = true;
                if (!AudioEffects.isAcousticEchoCancelerSupported()) {
                    Logging.b(4, "JavaAudioDeviceModule", "HW AEC not supported");
                    z = false;
                }
                builder.l = z;
                boolean noiseSuppressorSupported = AudioEffects.isNoiseSuppressorSupported();
                boolean z2 = noiseSuppressorSupported;
                // z2 always equals the support result; the branch only adds the log line.
                if (!noiseSuppressorSupported) {
                    Logging.b(4, "JavaAudioDeviceModule", "HW NS not supported");
                    z2 = false;
                }
                builder.m = z2;
                builder.g = bitFlagRegistry;
                builder.f = typeMapper;
                builder.k = counter;
                builder.j = componentCallback;
                builder.h = audioRecorderFactory;
                builder.e = 7;
                builder.n = audioAttributes;
                builder.i = audioCallbacks;
                // Every builder field is assigned before the module is obtained.
                JavaAudioDeviceModule module = builder.a();
                // The module is queued on the dispatcher before it is returned, so each get call
                // creates and posts a separate module.
                dispatcher.post(new ModuleTask(module, 1));
                return module;
        }
    }
}
