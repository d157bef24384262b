/*
 * Mutable builder for ValueMessage that records which fields are set in bitField. mergeFrom copies
 * each field the source marks present, combines annotations when both sides have one, appends
 * element lists and concatenates unknown fields. buildPartial copies every value into a new
 * ValueMessage and rebuilds its presence mask, and build also requires the result to be
 * initialized. mergeFromInput parses a ValueMessage from a CodedInput and merges whatever was
 * parsed, even when parsing fails before the error is rethrown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ValueBuilder extends Lexer3 implements Streamable {
    public ValueExtension annotation;
    public List elements;
    public int dimensionCount;
    public int flags;
    /**
     * Bits 1 to 128 match the message's bits; 256 here means elements is a mutable copy owned by
     * this builder, and the message's dimensionCount (256) and flags (512) bits move to 512 and
     * 1024.
     */
    public int bitField;
    public ValueKind type;
    public long longValue;
    public float floatValue;
    public double doubleValue;
    public int stringIndex;
    public int classIndex;
    public int enumIndex;

    /**
     * Starts with type BYTE, the default annotation and the shared empty list, with no presence
     * bits set.
     */
    public static ValueBuilder create() {
        ValueBuilder builder = new ValueBuilder();
        builder.type = ValueKind.BYTE;
        builder.annotation = ValueExtension.defaultInstance;
        builder.elements = Collections.EMPTY_LIST;
        return builder;
    }

    public final void mergeFrom(ValueMessage valueMessage) {
        // Merging the default instance changes nothing, unknown fields included.
        if (valueMessage == ValueMessage.defaultInstance) {
            return;
        }
        if ((valueMessage.bitField & 1) == 1) {
            ValueKind valueKind = valueMessage.type;
            this.bitField |= 1;
            this.type = valueKind;
        }
        if ((valueMessage.bitField & 2) == 2) {
            long j = valueMessage.longValue;
            this.bitField |= 2;
            this.longValue = j;
        }
        if ((valueMessage.bitField & 4) == 4) {
            float f = valueMessage.floatValue;
            this.bitField |= 4;
            this.floatValue = f;
        }
        if ((valueMessage.bitField & 8) == 8) {
            double d = valueMessage.doubleValue;
            this.bitField |= 8;
            this.doubleValue = d;
        }
        if ((valueMessage.bitField & 16) == 16) {
            int stringIndex = valueMessage.stringIndex;
            this.bitField |= 16;
            this.stringIndex = stringIndex;
        }
        if ((valueMessage.bitField & 32) == 32) {
            int classIndex = valueMessage.classIndex;
            this.bitField |= 32;
            this.classIndex = classIndex;
        }
        if ((valueMessage.bitField & 64) == 64) {
            int enumIndex = valueMessage.enumIndex;
            this.bitField |= 64;
            this.enumIndex = enumIndex;
        }
        if ((valueMessage.bitField & 128) == 128) {
            ValueExtension valueExtension = valueMessage.annotation;
            // If this builder has no present, non-default annotation, the incoming one is taken as
            // is; otherwise both go through a ValueExtensionBuilder, current first, then incoming.
            if ((this.bitField & 128) != 128 || this.annotation == ValueExtension.defaultInstance) {
                this.annotation = valueExtension;
            } else {
                ValueExtensionBuilder extensionBuilder = new ValueExtensionBuilder(0);
                extensionBuilder.arguments = Collections.EMPTY_LIST;
                extensionBuilder.mergeFrom(this.annotation);
                extensionBuilder.mergeFrom(valueExtension);
                this.annotation = extensionBuilder.buildPartial();
            }
            this.bitField |= 128;
        }
        if (!valueMessage.elements.isEmpty()) {
            // When the local list is empty, the incoming list is shared rather than copied, and
            // bit 256 is cleared so that a later append copies it first.
            if (this.elements.isEmpty()) {
                this.elements = valueMessage.elements;
                this.bitField &= -257;
            } else {
                // Copies on first append: merging [a] and then [b] yields a new ArrayList [a, b]
                // and leaves both source lists untouched.
                if ((this.bitField & 256) != 256) {
                    this.elements = new ArrayList(this.elements);
                    this.bitField |= 256;
                }
                this.elements.addAll(valueMessage.elements);
            }
        }
        // Message bit 256 sets builder bit 512, and message bit 512 sets builder bit 1024.
        if ((valueMessage.bitField & 256) == 256) {
            int count = valueMessage.dimensionCount;
            this.bitField |= 512;
            this.dimensionCount = count;
        }
        if ((valueMessage.bitField & 512) == 512) {
            int flags = valueMessage.flags;
            this.bitField |= 1024;
            this.flags = flags;
        }
        // The incoming unknown fields are appended after the current ones.
        this.unknownFields = this.unknownFields.concat(valueMessage.unknownFields);
    }

    @Override
    public final Lexer3 mergeFromMessage(MessageLite messageLite) {
        mergeFrom((ValueMessage) messageLite);
        return this;
    }

    @Override
    public final Object clone() {
        // Round-trips through buildPartial, which also freezes this builder's element list, so the
        // clone and this builder may share it until one of them appends.
        ValueBuilder builder = create();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final MessageBase build() {
        ValueMessage buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new MessageNotInitializedException((byte) 0, 14);
    }

    public final ValueMessage buildPartial() {
        ValueMessage valueMessage = new ValueMessage(this);
        // Values are copied whether or not they are set; only the presence bits decide what the
        // message reports as set.
        int i = this.bitField;
        int i2 = (i & 1) != 1 ? 0 : 1;
        valueMessage.type = this.type;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        valueMessage.longValue = this.longValue;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        valueMessage.floatValue = this.floatValue;
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        valueMessage.doubleValue = this.doubleValue;
        if ((i & 16) == 16) {
            i2 |= 16;
        }
        valueMessage.stringIndex = this.stringIndex;
        if ((i & 32) == 32) {
            i2 |= 32;
        }
        valueMessage.classIndex = this.classIndex;
        if ((i & 64) == 64) {
            i2 |= 64;
        }
        valueMessage.enumIndex = this.enumIndex;
        if ((i & 128) == 128) {
            i2 |= 128;
        }
        valueMessage.annotation = this.annotation;
        // An owned list is wrapped as unmodifiable and ownership is dropped, so the message and
        // this builder share it and the next merge copies it before appending.
        if ((i & 256) == 256) {
            this.elements = Collections.unmodifiableList(this.elements);
            this.bitField &= -257;
        }
        valueMessage.elements = this.elements;
        // Builder bits 512 and 1024 map back to message bits 256 and 512.
        if ((i & 512) == 512) {
            i2 |= 256;
        }
        valueMessage.dimensionCount = this.dimensionCount;
        if ((i & 1024) == 1024) {
            i2 |= 512;
        }
        valueMessage.flags = this.flags;
        valueMessage.bitField = i2;
        return valueMessage;
    }

    @Override
    public final Lexer3 mergeFromInput(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        ValueMessage unfinished = null;
        ValueMessage valueMessage;
        try {
            try {
                if (false) {
                    throw (InvalidMessageException) null;
                }
                valueMessage = new ValueMessage(codedInput, extensionRegistry);
            } catch (InvalidMessageException e) {
                // A failed parse still exposes its partial message, which is merged before the
                // exception is rethrown.
                unfinished = (ValueMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // unfinished is set only on the InvalidMessageException path, so any other throwable
            // propagates without a merge.
            if (unfinished != null) {
                mergeFrom(unfinished);
            }
            throw th;
        }
        // Only a complete parse reaches this merge.
        mergeFrom(valueMessage);
        return this;
    }
}
