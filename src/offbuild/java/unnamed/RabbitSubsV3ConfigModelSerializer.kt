/*
 * Converts RabbitSubsV3ConfigModel to and from any kotlinx.serialization format by hand, in the
 * same pattern the plugin generates. The descriptor fixes thirteen elements and their indices.
 * childSerializers, deserialize and serialize all address elements by those indices, so the three
 * must stay in step. Decoding collects each element into a local, records in a bit mask which
 * indices arrived, and hands both to the model's constructor. Encoding always writes the five
 * required elements and writes the eight optional ones only when they differ from their default or
 * the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * GeneratedSerializer and PluginGeneratedSerialDescriptor are marked internal in
 * kotlinx.serialization, so this opt-in is needed to use them.
 */
@OptIn(InternalSerializationApi::class)
object RabbitSubsV3ConfigModelSerializer : GeneratedSerializer<RabbitSubsV3ConfigModel> {

    /**
     * The order of the addElement calls assigns element indices 0 to 12, which the when branches
     * and encode calls below rely on, and elementsCount must equal the number of elements added.
     * The names are the keys in the encoded form, and isOptional marks the elements a decoder may
     * find missing.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.cyrirel.words.payment_flow_component_impl.rabbit.subs.v3.RabbitSubsV3ConfigModel",
            generatedSerializer = this,
            elementsCount = 13
        ).apply {
            addElement(name = "main_products", isOptional = false)
            addElement(name = "background", isOptional = false)
            addElement(name = "highlight", isOptional = false)
            addElement(name = "package", isOptional = true)
            addElement(name = "close_button", isOptional = true)
            addElement(name = "trial", isOptional = false)
            addElement(name = "non_trial", isOptional = false)
            addElement(name = "my_family_redirect_flow", isOptional = true)
            addElement(name = "gift_product_id", isOptional = true)
            addElement(name = "gift_redirect_flow", isOptional = true)
            addElement(name = "prefetch_images", isOptional = true)
            addElement(name = "prefetch_lotties", isOptional = true)
            addElement(name = "prefetch_products", isOptional = true)
        }


    /**
     * Returns one serializer per element, in descriptor order. Elements 3, 4, 7, 8 and 9 are
     * wrapped with nullable so that an explicit null decodes. Elements 0, 5, 6, 10, 11 and 12
     * reuse the model's own child serializer entries, the same ones deserialize and serialize read
     * through kSerializerArray.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            RabbitSubsV3ConfigModel.childSerializers[0].value,
            String.serializer(),
            String.serializer(),
            PaymentPackageSerializer.nullable,
            CloseButtonModelSerializer.nullable,
            RabbitSubsV3ConfigModel.childSerializers[5].value,
            RabbitSubsV3ConfigModel.childSerializers[6].value,
            MyFamilyRedirectFlowModelSerializer.nullable,
            String.serializer().nullable,
            GiftRedirectFlowSerializer.nullable,
            RabbitSubsV3ConfigModel.childSerializers[10].value,
            RabbitSubsV3ConfigModel.childSerializers[11].value,
            RabbitSubsV3ConfigModel.childSerializers[12].value
        )
    }

    /**
     * Reads elements in whatever order the format yields them, not in descriptor order, so each
     * value waits in a local until the end marker. The constructor then receives the presence mask
     * first and the values in descriptor index order.
     */
    override fun deserialize(decoder: Decoder): RabbitSubsV3ConfigModel {
        // Holds the single bit for the element just read: element n uses 1 shl n, so element 9
        // gives 0x200 and element 12 gives 0x1000.
        var bitMask: Int

        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Is the same model-owned serializer array that childSerializers uses. Its entries are
        // read through value and then cast to the concrete Map or List type, since the entries
        // themselves carry no static element type.
        val kSerializerArray = RabbitSubsV3ConfigModel.childSerializers
        var mainProducts : Map<String, @Contextual Any>? = null
        var background : String? = null
        var highlight : String? = null
        var paymentPackage : PaymentPackage? = null
        var closeButtonModel : CloseButtonModel? = null
        var trialFlow : List<@Contextual Any>? = null
        var nonTrialFlow : List<@Contextual Any>? = null
        var myFamilyRedirectFlow : MyFamilyRedirectFlowModel? = null
        var giftProductId : String? = null
        var giftRedirectFlow : GiftRedirectFlow? = null
        var prefetchProducts : List<@Contextual Any>? = null
        var prefetchLotties : List<@Contextual Any>? = null
        var prefetchImages : List<@Contextual Any>? = null
        // bit mask of the elements that were decoded
        var index = 0
        // Stays true while elements remain and turns false when decodeElementIndex reports -1,
        // which ends the loop.
        var isFinished = true

        while (isFinished) {
            // Each call returns the index of the next element present in the input, or -1 once the
            // structure is exhausted. Any index outside 0 to 12 raises UnknownFieldException.
            when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                -1 -> isFinished = false
                0 -> {
                    bitMask = 0x1
                    // previousValue is passed so that, if main_products appears twice, the decoder
                    // receives the earlier map and may merge or replace it. Setting the bit a
                    // second time leaves the mask unchanged.
                    mainProducts = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = kSerializerArray[0].value,
                        previousValue = mainProducts
                    ) as Map<String, @Contextual Any>?
                    index = index or bitMask
                }

                1 -> {
                    bitMask = 0x2
                    // background and highlight are read with the non-nullable string reader,
                    // matching the plain String.serializer() entries in childSerializers, so they
                    // have no null form.
                    background = composite.decodeStringElement(
                        descriptor = descriptor,
                        index = 1
                    )
                    // OR accumulates presence. An input with only main_products, background and
                    // trial ends with index = 0x1 or 0x2 or 0x20 = 0x23.
                    index = index or bitMask
                }

                2 -> {
                    bitMask = 0x4
                    highlight = composite.decodeStringElement(
                        descriptor = descriptor,
                        index = 2
                    )
                    index = index or bitMask
                }

                3 -> {
                    bitMask = 0x8
                    // Optional nullable elements use decodeNullableSerializableElement. An
                    // explicit null in the input decodes to null and still sets the presence bit,
                    // while a missing key leaves the bit clear.
                    paymentPackage = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = PaymentPackageSerializer,
                        previousValue = paymentPackage
                    )
                    index = index or bitMask
                }

                4 -> {
                    bitMask = 0x10
                    closeButtonModel = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = CloseButtonModelSerializer,
                        previousValue = closeButtonModel
                    )
                    index = index or bitMask
                }

                5 -> {
                    bitMask = 0x20
                    trialFlow = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = kSerializerArray[5].value,
                        previousValue = trialFlow
                    ) as List<@Contextual Any>?
                    index = index or bitMask
                }

                6 -> {
                    bitMask = 0x40
                    nonTrialFlow = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        deserializer = kSerializerArray[6].value,
                        previousValue = nonTrialFlow
                    ) as List<@Contextual Any>?
                    index = index or bitMask
                }

                7 -> {
                    bitMask = 0x80
                    myFamilyRedirectFlow = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 7,
                        deserializer = MyFamilyRedirectFlowModelSerializer,
                        previousValue = myFamilyRedirectFlow
                    )
                    index = index or bitMask
                }

                8 -> {
                    bitMask = 0x100
                    // giftProductId is a nullable string read through String.serializer() on the
                    // nullable path rather than decodeStringElement, so null is accepted here,
                    // unlike for background and highlight.
                    giftProductId = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 8,
                        deserializer = String.serializer(),
                        previousValue = giftProductId
                    )
                    index = index or bitMask
                }

                9 -> {
                    bitMask = 0x200
                    giftRedirectFlow = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 9,
                        deserializer = GiftRedirectFlowSerializer,
                        previousValue = giftRedirectFlow
                    )
                    index = index or bitMask
                }

                10 -> {
                    bitMask = 0x400
                    prefetchImages = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 10,
                        deserializer = kSerializerArray[10].value,
                        previousValue = prefetchImages
                    ) as List<@Contextual Any>?
                    index = index or bitMask
                }

                11 -> {
                    bitMask = 0x800
                    prefetchLotties = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 11,
                        deserializer = kSerializerArray[11].value,
                        previousValue = prefetchLotties
                    ) as List<@Contextual Any>?
                    index = index or bitMask
                }

                12 -> {
                    bitMask = 0x1000
                    prefetchProducts = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 12,
                        deserializer = kSerializerArray[12].value,
                        previousValue = prefetchProducts
                    ) as List<@Contextual Any>?
                    index = index or bitMask
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // endStructure must follow the loop, so the decoder consumes the end of the structure
        // before the model is built.
        composite.endStructure(descriptor)
        // The first argument is the presence mask, and the rest follow descriptor index order.
        // That is why prefetchImages, prefetchLotties and prefetchProducts appear in this order
        // even though their locals were declared the other way round.
        return RabbitSubsV3ConfigModel(
            index,
            mainProducts,
            background,
            highlight,
            paymentPackage,
            closeButtonModel,
            trialFlow,
            nonTrialFlow,
            myFamilyRedirectFlow,
            giftProductId,
            giftRedirectFlow,
            prefetchImages,
            prefetchLotties,
            prefetchProducts
        )
    }

    /**
     * Writes elements in descriptor order. Required elements 0, 1, 2, 5 and 6 are always written.
     * Each optional element is written only when shouldEncodeElementDefault returns true for it or
     * its value differs from the default this code compares against.
     */
    override fun serialize(encoder: Encoder, value: RabbitSubsV3ConfigModel) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val kSerializerArray = RabbitSubsV3ConfigModel.childSerializers
        // mainProducts, trialFlow and nonTrialFlow go through the same model child serializers
        // that deserialize uses, so both directions read and write the same shape.
        composite.encodeSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = kSerializerArray[0].value,
            value = value.mainProducts
        )
        composite.encodeStringElement(
            descriptor = descriptor,
            index = 1,
            value = value.background
        )
        composite.encodeStringElement(
            descriptor = descriptor,
            index = 2,
            value = value.highlight
        )
        // For elements 3, 4, 7, 8 and 9 the default is null. A null value is omitted unless
        // defaults are requested, in which case an explicit null is written.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.paymentPackage != null) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = PaymentPackageSerializer,
                value = value.paymentPackage
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.closeButtonModel != null) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 4,
                serializer = CloseButtonModelSerializer,
                value = value.closeButtonModel
            )
        }
        composite.encodeSerializableElement(
            descriptor = descriptor,
            index = 5,
            serializer = kSerializerArray[5].value,
            value = value.trialFlow
        )
        composite.encodeSerializableElement(
            descriptor = descriptor,
            index = 6,
            serializer = kSerializerArray[6].value,
            value = value.nonTrialFlow
        )
        if (composite.shouldEncodeElementDefault(
                descriptor,
                7
            ) || value.myFamilyRedirectFlow != null
        ) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 7,
                serializer = MyFamilyRedirectFlowModelSerializer,
                value = value.myFamilyRedirectFlow
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.giftProductId != null) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 8,
                serializer = String.serializer(),
                value = value.giftProductId
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.giftRedirectFlow != null) {
            composite.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 9,
                serializer = GiftRedirectFlowSerializer,
                value = value.giftRedirectFlow
            )
        }
        // For the three prefetch lists the default is an empty list, compared by list equality.
        // When defaults are not requested, an empty prefetchImages is left out, while a list such
        // as ["a.png"] is written.
        if (composite.shouldEncodeElementDefault(
                descriptor,
                10
            ) || value.prefetchImages != emptyList<@Contextual Any>()
        ) {
            composite.encodeSerializableElement(
                descriptor = descriptor,
                index = 10,
                serializer = kSerializerArray[10].value,
                value = value.prefetchImages
            )
        }
        if (composite.shouldEncodeElementDefault(
                descriptor,
                11
            ) || value.prefetchLotties != emptyList<@Contextual Any>()
        ) {
            composite.encodeSerializableElement(
                descriptor = descriptor,
                index = 11,
                serializer = kSerializerArray[11].value,
                value = value.prefetchLotties
            )
        }
        if (composite.shouldEncodeElementDefault(
                descriptor,
                12
            ) || value.prefetchProducts != emptyList<@Contextual Any>()
        ) {
            composite.encodeSerializableElement(
                descriptor = descriptor,
                index = 12,
                serializer = kSerializerArray[12].value,
                value = value.prefetchProducts
            )
        }
        // Closes the structure opened by beginStructure; every begin needs this matching call.
        composite.endStructure(descriptor)
    }

}
