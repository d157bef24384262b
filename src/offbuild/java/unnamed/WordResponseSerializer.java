/*
 * Converts WordResponse to and from a three-element structure of word, definition and mp3,
 * described once in the static block with none of the elements marked optional. deserialize takes
 * elements in whatever order the decoder reports them and records each one it sees in readMask.
 * serialize always writes them in index order. Only definition goes through eti.a passed to w and
 * q, and childSerializers lists it as BuiltinSerializers.v of that serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WordResponseSerializer implements n47 {

    public static final WordResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WordResponseSerializer serializer = new WordResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.words_component_impl.data.remote.WordResponse", serializer, 3);
        generatedDescriptor.addElement("word", false);
        generatedDescriptor.addElement("definition", false);
        generatedDescriptor.addElement("mp3", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        eti stringSerializer = eti.a;
        return new KSerializer[]{stringSerializer, BuiltinSerializers.v(stringSerializer), stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        xf3 composite = decoder.c(desc);

        int index;
        int readMask = 0;
        boolean running = true;
        String word = null;
        String definition = null;
        String mp3 = null;
        while (running) {
            // t returns the next element index, or -1 once the structure has no more elements,
            // which ends the loop.
            index = composite.t(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // An index outside 0 to 2 goes to SerializationErrors.a, and the
                            // method returns null without calling a(desc).
                            SerializationErrors.a(index);
                            return null;
                        }

                        mp3 = composite.r(desc, 2);
                        // The bits are word 1, definition 2 and mp3 4. For example, input with
                        // word and mp3 but no definition ends with readMask 5 and definition still
                        // null, and WordResponse receives that mask.
                        readMask |= 4;
                    } else {
                        definition = (String) composite.w(desc, 1, eti.a, definition);

                        readMask |= 2;
                    }
                } else {
                    word = composite.r(desc, 0);

                    readMask |= 1;
                }
            } else {
                running = false;
            }
        }
        // a(desc) ends the structure and is reached only after t returns -1.
        composite.a(desc);
        return new WordResponse(readMask, word, definition, mp3);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WordResponse wordResponse = (WordResponse) value;
        wordResponse.getClass();
        SerialDescriptor desc = descriptor;
        yf3 composite = encoder.c(desc);

        composite.p(desc, 0, wordResponse.word);
        composite.q(desc, 1, eti.a, wordResponse.definition);
        composite.p(desc, 2, wordResponse.mp3);
        composite.a(desc);
    }
}
