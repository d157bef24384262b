/*
 * Serializer for a pagination record with four int fields. A static block creates the single
 * instance and a descriptor that names the elements in order. deserialize reads the elements in
 * any order and marks each one seen in a bit mask, which it passes to the constructor with the
 * values. serialize always writes page and per_page, but writes count and total only when they are
 * non-zero or the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PaginationResponseSerializer implements PluginSerializer {
	public static final PaginationResponseSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	static {
		PaginationResponseSerializer paginationResponseSerializer = new PaginationResponseSerializer();
		INSTANCE = paginationResponseSerializer;
		// Element indexes follow the addElement order, and both methods depend on it: 0 is count,
		// 1 page, 2 per_page and 3 total. Only count and total are marked optional.
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.video_feed_component_impl.PaginationResponse", paginationResponseSerializer, 4);
		pluginGeneratedSerialDescriptor.addElement("count", true);
		pluginGeneratedSerialDescriptor.addElement("page", false);
		pluginGeneratedSerialDescriptor.addElement("per_page", false);
		pluginGeneratedSerialDescriptor.addElement("total", true);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
		// All four elements are plain ints, listed in index order.
		return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		StructureDecoder input = decoder.beginStructure(serialDescriptor);
		boolean decoding = true;
		int mask = 0;
		int page = 0;
		int count = 0;
		int perPage = 0;
		int total = 0;
		while (decoding) {
			int index = input.decodeElementIndex(serialDescriptor);
			// An index of -1 means the decoder has no more elements.
			if (index == -1) {
				decoding = false;
			} else if (index == 0) {
				count = input.decodeIntElement(serialDescriptor, 0);
				// Bit n is set when element n is read. For example, a payload with only page and
				// per_page gives a mask of 2 | 4 = 6, and that mask goes to the constructor
				// unchanged.
				mask |= 1;
			} else if (index == 1) {
				page = input.decodeIntElement(serialDescriptor, 1);
				mask |= 2;
			} else if (index == 2) {
				perPage = input.decodeIntElement(serialDescriptor, 2);
				mask |= 4;
			} else {
				if (index != 3) {
					// An index outside -1..3 is passed to unknownIndex; the null return is reached
					// only if that call returns.
					SerializationFailures.unknownIndex(index);
					return null;
				}
				total = input.decodeIntElement(serialDescriptor, 3);
				mask |= 8;
			}
		}
		input.endStructure(serialDescriptor);
		return new PaginationResponse(mask, count, page, perPage, total);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		PaginationResponse self = (PaginationResponse) value;
		self.getClass();
		SerialDescriptor serialDescriptor = descriptor;
		StructureEncoder output0 = encoder.beginStructure(serialDescriptor);
		int count = self.count;
		// Zero counts as the default for count and total, so a zero is left out unless the encoder
		// wants defaults. For example, count 0 and total 5 writes only page, per_page and total.
		if (output0.shouldEncodeElementDefault(serialDescriptor) || count != 0) {
			output0.encodeIntElement(0, count, serialDescriptor);
		}
		output0.encodeIntElement(1, self.page, serialDescriptor);
		output0.encodeIntElement(2, self.perPage, serialDescriptor);
		int total = self.total;
		if (output0.shouldEncodeElementDefault(serialDescriptor) || total != 0) {
			output0.encodeIntElement(3, total, serialDescriptor);
		}
		output0.endStructure(serialDescriptor);
	}
}
