/*
 * Serializer for a purchased-skill item with eight elements. Five are required strings; progress
 * is a nullable int, and slug and configuration_id are nullable strings, and those three are
 * optional. A static block builds the single instance and its descriptor, whose element order
 * fixes the indexes both methods use. deserialize collects whatever elements arrive and records
 * each in a bit mask passed with the values to the constructor. serialize always writes the
 * required strings and writes the optional ones only when non-null or when the encoder asks for
 * defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PurchasesSkillsItemSerializer implements PluginSerializer {
	public static final PurchasesSkillsItemSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	static {
		PurchasesSkillsItemSerializer purchasesSkillsItemSerializer = new PurchasesSkillsItemSerializer();
		INSTANCE = purchasesSkillsItemSerializer;
		// The indexes used below follow this addElement order: 0 title, 1 product_id, 2 course_id,
		// 3 image, 4 progress, 5 short_title, 6 slug and 7 configuration_id.
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.purchases_component_impl.data.api.model.PurchasesSkillsItem", purchasesSkillsItemSerializer, 8);
		pluginGeneratedSerialDescriptor.addElement("title", false);
		pluginGeneratedSerialDescriptor.addElement("product_id", false);
		pluginGeneratedSerialDescriptor.addElement("course_id", false);
		pluginGeneratedSerialDescriptor.addElement("image", false);
		pluginGeneratedSerialDescriptor.addElement("progress", true);
		pluginGeneratedSerialDescriptor.addElement("short_title", false);
		pluginGeneratedSerialDescriptor.addElement("slug", true);
		pluginGeneratedSerialDescriptor.addElement("configuration_id", true);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
		// The child serializers line up with the element indexes. Progress, slug and
		// configuration_id get nullable wrappers, so null is a valid value for them.
		return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, HashLookup.nullable(IntValueSerializer.INSTANCE), stringSerializer, HashLookup.nullable(stringSerializer), HashLookup.nullable(stringSerializer)};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		StructureDecoder input = decoder.beginStructure(serialDescriptor);
		boolean decoding = true;
		int mask = 0;
		String title = null;
		String productId = null;
		String courseId = null;
		String image = null;
		Integer progress = null;
		String shortTitle = null;
		String slug = null;
		String configurationId = null;
		while (decoding) {
			int index = input.decodeElementIndex(serialDescriptor);
			// Elements may arrive in any order; each case stores its value and sets bit 1 << index
			// in mask.
			switch (index) {
				case -1:
					decoding = false;
					break;
				case 0:
					title = input.decodeStringElement(serialDescriptor, index);
					mask |= 1;
					break;
				case 1:
					productId = input.decodeStringElement(serialDescriptor, index);
					mask |= 2;
					break;
				case 2:
					courseId = input.decodeStringElement(serialDescriptor, index);
					mask |= 4;
					break;
				case 3:
					image = input.decodeStringElement(serialDescriptor, index);
					mask |= 8;
					break;
				case 4:
					// The value decoded so far is passed in as the previous value; it is null
					// unless the element appears more than once.
					progress = (Integer) input.decodeNullableSerializableElement(serialDescriptor, index, IntValueSerializer.INSTANCE, progress);
					mask |= 16;
					break;
				case 5:
					shortTitle = input.decodeStringElement(serialDescriptor, index);
					mask |= 32;
					break;
				case 6:
					slug = (String) input.decodeNullableSerializableElement(serialDescriptor, index, StringValueSerializer.INSTANCE, slug);
					mask |= 64;
					break;
				case 7:
					configurationId = (String) input.decodeNullableSerializableElement(serialDescriptor, index, StringValueSerializer.INSTANCE, configurationId);
					mask |= 128;
					break;
				default:
					// Any index other than -1..7 is passed to unknownIndex; the null return is
					// reached only if that call returns.
					SerializationFailures.unknownIndex(index);
					return null;
			}
		}
		input.endStructure(serialDescriptor);
		// Mask example: if only the five required strings arrive, the mask is 1 + 2 + 4 + 8 + 32 =
		// 47, and bits 16, 64 and 128 stay clear for the absent optional elements.
		return new PurchasesSkillsItem(mask, title, productId, courseId, image, progress, shortTitle, slug, configurationId);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		PurchasesSkillsItem self = (PurchasesSkillsItem) value;
		self.getClass();
		SerialDescriptor serialDescriptor = descriptor;
		StructureEncoder output0 = encoder.beginStructure(serialDescriptor);
		String title = self.title;
		String configurationId = self.configurationId;
		String slug = self.slug;
		Integer progress = self.progress;
		// Required strings are written in index order, whatever their values.
		output0.encodeStringElement(serialDescriptor, 0, title);
		output0.encodeStringElement(serialDescriptor, 1, self.productId);
		output0.encodeStringElement(serialDescriptor, 2, self.courseId);
		output0.encodeStringElement(serialDescriptor, 3, self.image);
		// Null counts as the default for progress, slug and configuration_id. Each is skipped when
		// null, unless the encoder asks for defaults.
		if (output0.shouldEncodeElementDefault(serialDescriptor) || progress != null) {
			output0.encodeNullableSerializableElement(serialDescriptor, 4, IntValueSerializer.INSTANCE, progress);
		}
		output0.encodeStringElement(serialDescriptor, 5, self.shortTitle);
		if (output0.shouldEncodeElementDefault(serialDescriptor) || slug != null) {
			output0.encodeNullableSerializableElement(serialDescriptor, 6, StringValueSerializer.INSTANCE, slug);
		}
		if (output0.shouldEncodeElementDefault(serialDescriptor) || configurationId != null) {
			output0.encodeNullableSerializableElement(serialDescriptor, 7, StringValueSerializer.INSTANCE, configurationId);
		}
		output0.endStructure(serialDescriptor);
	}
}
