/*
 * kotlinx.serialization serializer for an eight-field tutor lesson response. Element indices 0 to
 * 7 follow the order of names in the descriptor, and both serialize and deserialize rely on that
 * order. deserialize decodes elements in whatever order the input gives, storing each in a local
 * and setting one mask bit per index. It then passes the mask and the values to the response
 * constructor. serialize writes all eight elements in index order.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StartAiTutorLessonResponseSerializer implements GeneratedSerializer {
    public static final StartAiTutorLessonResponseSerializer INSTANCE = new StartAiTutorLessonResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 8 matches the eight names that follow, and each name's position is the
        // element index used below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.ai_tutor_component_impl.data.remote.models.StartAiTutorLessonResponse", INSTANCE, 8);
        generatedDescriptor.j("session_id", false);
        generatedDescriptor.j("room_name", false);
        generatedDescriptor.j("ai_agent_info", false);
        generatedDescriptor.j("connection_type", false);
        generatedDescriptor.j("token", false);
        generatedDescriptor.j("server_url", false);
        generatedDescriptor.j("expires_at", false);
        generatedDescriptor.j("session_timeout", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Serializers follow index order: index 2 is the agent info, index 7 the integer session
        // timeout, and all the others are strings.
        KSerializer[] serializers = new KSerializer[]{stringSerializer, stringSerializer, AiAgentInfoSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.c(descriptor);
        boolean reading = true;
        String sessionId = null;
        String roomName = null;
        AiAgentInfo2 aiAgentInfo = null;
        String connectionType = null;
        String token = null;
        String serverUrl = null;
        String expiresAt = null;
        // Bit n of mask means element n was read; reading only session_id and session_timeout
        // gives 1 | 128 = 129, and unread elements stay null or 0.
        int mask = 0;
        int sessionTimeout = 0;

        while(reading) {
            int index = composite.t(descriptor);
            switch(index) {
                // Index -1 ends the loop, and the values read so far are kept.
                case -1:
                    reading = false;
                    break;
                case 0:
                    sessionId = composite.r(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    roomName = composite.r(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    aiAgentInfo = (AiAgentInfo2) composite.z(descriptor, 2, AiAgentInfoSerializer.INSTANCE, aiAgentInfo);
                    mask |= 4;
                    break;
                case 3:
                    connectionType = composite.r(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    token = composite.r(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    serverUrl = composite.r(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    expiresAt = composite.r(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    sessionTimeout = composite.n(descriptor, 7);
                    mask |= 128;
                    break;
                // An index outside 0 to 7 goes to throwUnknownField; the null return is reached
                // only if that call returns.
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }

        // Runs only after the loop ends through index -1.
        composite.a(descriptor);
        return new StartAiTutorLessonResponse(mask, sessionId, roomName, aiAgentInfo, connectionType, token, serverUrl, expiresAt, sessionTimeout);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value that is not a StartAiTutorLessonResponse fails this cast with
        // ClassCastException.
        StartAiTutorLessonResponse response = (StartAiTutorLessonResponse) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.c(descriptor);
        // Elements are written in index order 0 to 7, matching the descriptor, so the eight names
        // line up with their values.
        composite.p(descriptor, 0, response.sessionId);
        composite.p(descriptor, 1, response.roomName);
        composite.g(descriptor, 2, AiAgentInfoSerializer.INSTANCE, response.aiAgentInfo);
        composite.p(descriptor, 3, response.connectionType);
        composite.p(descriptor, 4, response.token);
        composite.p(descriptor, 5, response.serverUrl);
        composite.p(descriptor, 6, response.expiresAt);
        composite.k(7, response.sessionTimeout, descriptor);
        composite.a(descriptor);
    }
}
