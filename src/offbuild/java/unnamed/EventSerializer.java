/*
 * Picks the concrete serializer for a RouteSerializable JSON object by reading its "event" string
 * field. Three known event names map to their event classes. A missing field, or any other value,
 * falls back to UnknownEvent, so an unrecognized event still decodes instead of failing.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

public final class EventSerializer extends JsonContentPolymorphicSerializer {
    public static final EventSerializer INSTANCE;

    static {
        INSTANCE = new EventSerializer(Reflection.getOrCreateKotlinClass(RouteSerializable.class));
    }

    public EventSerializer(KotlinClass kotlinClass) {
        super(kotlinClass);
    }

    @Override
    public final KSerializer selectSerializer(JsonElement element) {
        String event;
        // getJsonObject requires element to be a JSON object and throws otherwise;
        // getJsonPrimitive below likewise requires the event value to be a primitive.
        JsonElement eventElement = (JsonElement) JsonElementKt.getJsonObject(element).get("event");
        if(eventElement != null) {
            event = JsonElementKt.getJsonPrimitive(eventElement).getContent();
        }
        else {
            event = null;
        }

        if(event != null) {
            switch(event) {
                case "look_up_play_audio_clicked": {
                    return (KSerializer) LookUpPlayAudioClickedEvent.Companion.serializer();
                }
                case "switch_page": {
                    return (KSerializer) SwitchPage.Companion.serializer();
                }
                case "look_up_shown": {
                    return (KSerializer) LookUpShownEvent.Companion.serializer();
                }
                default: {
                    break;
                }
            }
        }

        return (KSerializer) UnknownEvent.Companion.serializer();
    }
}
