/*
 * Reads and writes VisitorDeviceParamsModel with kotlinx.serialization, using a hand-listed
 * descriptor of 28 elements. The descriptor, childSerializers, deserialize and serialize must all
 * agree on each element's index and type. Indices 0 to 22 are required and always written, while
 * 23 to 27 are optional and nullable. Decoding gathers values in whatever order the format yields
 * them and records each index it sees as a bit in mask. That mask goes to the model constructor
 * along with the values. The two map elements, 26 and 27, take their serializers from the model's
 * CHILD_SERIALIZERS table.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VisitorDeviceParamsSerializer implements GeneratedModelSerializer {
    /**
     * Stateless singleton; the descriptor below is also built with this instance.
     */
    public static final VisitorDeviceParamsSerializer INSTANCE = new VisitorDeviceParamsSerializer();
    /**
     * Built once in the static block and returned by getDescriptor, so every call shares the same
     * element list.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The count 28 must equal the number of addElement calls below, one for each constructor
        // value after mask.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.cyrirel.words.visitor_component_impl.data.api.VisitorDeviceParamsModel", INSTANCE, 28);
        // The boolean is the optional flag: false for every element up to index 22, true for 23 to
        // 27.
        serialDescriptor.addElement("device_id", false);
        serialDescriptor.addElement("device_model", false);
        serialDescriptor.addElement("manufacturer", false);
        serialDescriptor.addElement("os_version", false);
        serialDescriptor.addElement("api_level", false);
        serialDescriptor.addElement("app_version", false);
        serialDescriptor.addElement("app_version_code", false);
        serialDescriptor.addElement("screen_width", false);
        serialDescriptor.addElement("screen_height", false);
        serialDescriptor.addElement("screen_density", false);
        serialDescriptor.addElement("package_name", false);
        serialDescriptor.addElement("app_name", false);
        serialDescriptor.addElement("locale", false);
        serialDescriptor.addElement("timezone", false);
        serialDescriptor.addElement("has_google_services", false);
        serialDescriptor.addElement("brand", false);
        serialDescriptor.addElement("advertising_id", false);
        serialDescriptor.addElement("adset_id", false);
        serialDescriptor.addElement("installer_package", false);
        serialDescriptor.addElement("start_version", false);
        serialDescriptor.addElement("install_time", false);
        serialDescriptor.addElement("update_time", false);
        serialDescriptor.addElement("environment", false);
        // Indices 23, 24 and 25 are optional and map to firstOptionalString, secondOptionalString
        // and thirdOptionalString.
        serialDescriptor.addElement("", true);
        serialDescriptor.addElement("", true);
        serialDescriptor.addElement("", true);
        // Indices 26 and 27 are optional maps.
        serialDescriptor.addElement("af_latest_deeplink", true);
        serialDescriptor.addElement("af_conversion_data", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 26 and 27 are read from this table; every other serializer is built directly
        // below.
        final LazyValue[] lazySerializers = VisitorDeviceParamsModel.CHILD_SERIALIZERS;
        final StringTypeSerializer string = StringTypeSerializer.INSTANCE;
        // This wrapper is used only for index 11; the other nullable slots build their own.
        final KSerializer nullableString = SerializerUtils.nullable(string);
        // Array position equals element index. Ints sit at 4, 6, 7 and 8, the float at 9, and
        // longs at 20 and 21. Nullable wrappers cover 11, 14, 16 to 18 and 23 to 27, and the rest
        // are plain strings.
        return new KSerializer[]{string, string, string, string, IntTypeSerializer.INSTANCE, string, IntTypeSerializer.INSTANCE, IntTypeSerializer.INSTANCE, IntTypeSerializer.INSTANCE, FloatTypeSerializer.INSTANCE, string, nullableString, string, string, SerializerUtils.nullable(BooleanTypeSerializer.INSTANCE), string, SerializerUtils.nullable(string), SerializerUtils.nullable(string), SerializerUtils.nullable(string), string, LongTypeSerializer.INSTANCE, LongTypeSerializer.INSTANCE, string, SerializerUtils.nullable(string), SerializerUtils.nullable(string), SerializerUtils.nullable(string), SerializerUtils.nullable((KSerializer) lazySerializers[26].getValue()), SerializerUtils.nullable((KSerializer) lazySerializers[27].getValue())};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = VisitorDeviceParamsSerializer.descriptor;
        // Each decode call below passes this descriptor and the index decodeElementIndex returned,
        // so its read method must match that element's type in childSerializers.
        final StructureDecoder composite = decoder.beginStructure(descriptor);
        // Fetched up front so slots 26 and 27 can be resolved when those indices arrive.
        final LazyValue[] lazySerializers = VisitorDeviceParamsModel.CHILD_SERIALIZERS;
        // Primitive fields start at zero and objects at null. An element missing from the input
        // keeps its starting value, and its bit in mask stays clear.
        float screenDensity = 0.0f;
        long installTime = 0L;
        long updateTime = 0L;
        String deviceId = null;
        String deviceModel = null;
        String manufacturer = null;
        String osVersion = null;
        int apiLevel = 0;
        String appVersion = null;
        int appVersionCode = 0;
        int screenWidth = 0;
        int screenHeight = 0;
        String packageName = null;
        String appName = null;
        String locale = null;
        String timezone = null;
        Boolean hasGoogleServices = null;
        String brand = null;
        String advertisingId = null;
        String adsetId = null;
        String installerPackage = null;
        String startVersion = null;
        String environment = null;
        String firstOptionalString = null;
        String secondOptionalString = null;
        String thirdOptionalString = null;
        Map afLatestDeeplink = null;
        Map afConversionData = null;
        // Bit n is set when element n is read; all 23 required elements together give 0x7FFFFF,
        // which is 8388607.
        int mask = 0;
        boolean readMore = true;
        while (readMore) {
            // -1 ends the loop. Other indices may arrive in any order, and each fills its own
            // variable.
            final int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    readMore = false;
                    break;
                }
                case 0: {
                    deviceId = composite.decodeStringElement(descriptor, 0);
                    mask |= 0x1;
                    break;
                }
                case 1: {
                    deviceModel = composite.decodeStringElement(descriptor, 1);
                    mask |= 0x2;
                    break;
                }
                case 2: {
                    manufacturer = composite.decodeStringElement(descriptor, 2);
                    mask |= 0x4;
                    break;
                }
                case 3: {
                    osVersion = composite.decodeStringElement(descriptor, 3);
                    mask |= 0x8;
                    break;
                }
                case 4: {
                    apiLevel = composite.decodeIntElement(descriptor, 4);
                    mask |= 0x10;
                    break;
                }
                case 5: {
                    appVersion = composite.decodeStringElement(descriptor, 5);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    appVersionCode = composite.decodeIntElement(descriptor, 6);
                    mask |= 0x40;
                    break;
                }
                case 7: {
                    screenWidth = composite.decodeIntElement(descriptor, 7);
                    mask |= 0x80;
                    break;
                }
                case 8: {
                    screenHeight = composite.decodeIntElement(descriptor, 8);
                    mask |= 0x100;
                    break;
                }
                case 9: {
                    // The only float element, read with decodeFloatElement to match
                    // FloatTypeSerializer at index 9.
                    screenDensity = composite.decodeFloatElement(descriptor, 9);
                    mask |= 0x200;
                    break;
                }
                case 10: {
                    packageName = composite.decodeStringElement(descriptor, 10);
                    mask |= 0x400;
                    break;
                }
                case 11: {
                    // Nullable elements pass the current value as the previous value, so an
                    // element that repeats is decoded with what was read before.
                    appName = (String) composite.decodeNullableSerializableElement(descriptor, 11, StringTypeSerializer.INSTANCE, appName);
                    mask |= 0x800;
                    break;
                }
                case 12: {
                    locale = composite.decodeStringElement(descriptor, 12);
                    mask |= 0x1000;
                    break;
                }
                case 13: {
                    timezone = composite.decodeStringElement(descriptor, 13);
                    mask |= 0x2000;
                    break;
                }
                case 14: {
                    // An explicit null leaves hasGoogleServices null, but bit 0x4000 is still set
                    // because the element was present.
                    hasGoogleServices = (Boolean) composite.decodeNullableSerializableElement(descriptor, 14, BooleanTypeSerializer.INSTANCE, hasGoogleServices);
                    mask |= 0x4000;
                    break;
                }
                case 15: {
                    brand = composite.decodeStringElement(descriptor, 15);
                    mask |= 0x8000;
                    break;
                }
                case 16: {
                    advertisingId = (String) composite.decodeNullableSerializableElement(descriptor, 16, StringTypeSerializer.INSTANCE, advertisingId);
                    // Larger bits are written in decimal: 65536 is 1 << 16, matching index 16.
                    mask |= 65536;
                    break;
                }
                case 17: {
                    adsetId = (String) composite.decodeNullableSerializableElement(descriptor, 17, StringTypeSerializer.INSTANCE, adsetId);
                    mask |= 131072;
                    break;
                }
                case 18: {
                    installerPackage = (String) composite.decodeNullableSerializableElement(descriptor, 18, StringTypeSerializer.INSTANCE, installerPackage);
                    mask |= 262144;
                    break;
                }
                case 19: {
                    startVersion = composite.decodeStringElement(descriptor, 19);
                    mask |= 524288;
                    break;
                }
                case 20: {
                    installTime = composite.decodeLongElement(descriptor, 20);
                    mask |= 1048576;
                    break;
                }
                case 21: {
                    updateTime = composite.decodeLongElement(descriptor, 21);
                    mask |= 2097152;
                    break;
                }
                case 22: {
                    environment = composite.decodeStringElement(descriptor, 22);
                    mask |= 4194304;
                    break;
                }
                case 23: {
                    firstOptionalString = (String) composite.decodeNullableSerializableElement(descriptor, 23, StringTypeSerializer.INSTANCE, firstOptionalString);
                    mask |= 8388608;
                    break;
                }
                case 24: {
                    secondOptionalString = (String) composite.decodeNullableSerializableElement(descriptor, 24, StringTypeSerializer.INSTANCE, secondOptionalString);
                    mask |= 16777216;
                    break;
                }
                case 25: {
                    thirdOptionalString = (String) composite.decodeNullableSerializableElement(descriptor, 25, StringTypeSerializer.INSTANCE, thirdOptionalString);
                    mask |= 33554432;
                    break;
                }
                case 26: {
                    // Map elements use the lazily resolved serializers from CHILD_SERIALIZERS
                    // slots 26 and 27, the same ones childSerializers and serialize use.
                    afLatestDeeplink = (Map) composite.decodeNullableSerializableElement(descriptor, 26, (KSerializer) lazySerializers[26].getValue(), afLatestDeeplink);
                    mask |= 67108864;
                    break;
                }
                case 27: {
                    afConversionData = (Map) composite.decodeNullableSerializableElement(descriptor, 27, (KSerializer) lazySerializers[27].getValue(), afConversionData);
                    mask |= 134217728;
                    break;
                }
                default: {
                    // An index outside 0 to 27 goes to throwUnknownField with that index, and no
                    // model is built.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        // Reached only after the loop ends on -1, before the model is built.
        composite.endStructure(descriptor);
        // Arguments follow element order after mask. For example, input that holds only index 0
        // gives mask 1, and every other value stays at its starting default.
        return new VisitorDeviceParamsModel(mask, deviceId, deviceModel, manufacturer, osVersion, apiLevel, appVersion, appVersionCode, screenWidth, screenHeight, screenDensity, packageName, appName, locale, timezone, hasGoogleServices, brand, advertisingId, adsetId, installerPackage, startVersion, installTime, updateTime, environment, firstOptionalString, secondOptionalString, thirdOptionalString, afLatestDeeplink, afConversionData);
    }

    /**
     * Returns the static descriptor, so every caller sees the same 28 elements and optional flags.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return VisitorDeviceParamsSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        // The cast is unchecked, so any other value type throws ClassCastException.
        final VisitorDeviceParamsModel model = (VisitorDeviceParamsModel) value;
        final SerialDescriptor descriptor = VisitorDeviceParamsSerializer.descriptor;
        final StructureEncoder composite = encoder.beginStructure(descriptor);
        final LazyValue[] lazySerializers = VisitorDeviceParamsModel.CHILD_SERIALIZERS;
        // Elements 0 to 22 are written on every call, in index order, whatever their values.
        composite.encodeStringElement(descriptor, 0, model.deviceId);
        composite.encodeStringElement(descriptor, 1, model.deviceModel);
        composite.encodeStringElement(descriptor, 2, model.manufacturer);
        composite.encodeStringElement(descriptor, 3, model.osVersion);
        // encodeIntElement takes the index first and the descriptor last, unlike the other element
        // writers here.
        composite.encodeIntElement(4, model.apiLevel, descriptor);
        composite.encodeStringElement(descriptor, 5, model.appVersion);
        composite.encodeIntElement(6, model.appVersionCode, descriptor);
        composite.encodeIntElement(7, model.screenWidth, descriptor);
        composite.encodeIntElement(8, model.screenHeight, descriptor);
        composite.encodeFloatElement(descriptor, 9, model.screenDensity);
        composite.encodeStringElement(descriptor, 10, model.packageName);
        // appName goes through the nullable writer unconditionally, so unlike indices 23 to 27 it
        // is never skipped when null.
        composite.encodeNullableSerializableElement(descriptor, 11, StringTypeSerializer.INSTANCE, model.appName);
        composite.encodeStringElement(descriptor, 12, model.locale);
        composite.encodeStringElement(descriptor, 13, model.timezone);
        composite.encodeNullableSerializableElement(descriptor, 14, BooleanTypeSerializer.INSTANCE, model.hasGoogleServices);
        composite.encodeStringElement(descriptor, 15, model.brand);
        composite.encodeNullableSerializableElement(descriptor, 16, StringTypeSerializer.INSTANCE, model.advertisingId);
        composite.encodeNullableSerializableElement(descriptor, 17, StringTypeSerializer.INSTANCE, model.adsetId);
        composite.encodeNullableSerializableElement(descriptor, 18, StringTypeSerializer.INSTANCE, model.installerPackage);
        composite.encodeStringElement(descriptor, 19, model.startVersion);
        composite.encodeLongElement(descriptor, 20, model.installTime);
        composite.encodeLongElement(descriptor, 21, model.updateTime);
        composite.encodeStringElement(descriptor, 22, model.environment);
        // Optional elements are written only when set or when defaults are encoded.
        if (composite.shouldEncodeElementDefault(descriptor) || model.firstOptionalString != null) {
            // For example, with defaults not encoded and firstOptionalString null, index 23 is
            // skipped. deserialize then leaves that value null and bit 8388608 clear.
            composite.encodeNullableSerializableElement(descriptor, 23, StringTypeSerializer.INSTANCE, model.firstOptionalString);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || model.secondOptionalString != null) {
            composite.encodeNullableSerializableElement(descriptor, 24, StringTypeSerializer.INSTANCE, model.secondOptionalString);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || model.thirdOptionalString != null) {
            composite.encodeNullableSerializableElement(descriptor, 25, StringTypeSerializer.INSTANCE, model.thirdOptionalString);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || model.afLatestDeeplink != null) {
            // Uses the same CHILD_SERIALIZERS slot 26 that deserialize reads with.
            composite.encodeNullableSerializableElement(descriptor, 26, (KSerializer) lazySerializers[26].getValue(), model.afLatestDeeplink);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || model.afConversionData != null) {
            composite.encodeNullableSerializableElement(descriptor, 27, (KSerializer) lazySerializers[27].getValue(), model.afConversionData);
        }
        composite.endStructure(descriptor);
    }
}
