/*
 * Handles one ZIP extra field per call, given its header id and data size. It reads from the fqf
 * source and stores timestamps into ObjectRef holders shared with the caller. Variant 0 handles
 * the extended timestamp field 0x5455, and variant 1 handles the NTFS field's attribute tag
 * 0x0001. It returns Unit to continue, and null after passing a message to tg7.h for a malformed
 * field.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class ZipExtraFieldParser private constructor(
    private val variant: Int,
    val modifiedTime: Ref.ObjectRef<Any?>,
    val source: fqf,
    val accessTime: Ref.ObjectRef<Any?>,
    val createTime: Ref.ObjectRef<Any?>,
) : Function2<Int, Long, Unit?> {

    // Extended timestamp extra field
    constructor(
        source: fqf,
        modifiedTime: Ref.ObjectRef<Any?>,
        accessTime: Ref.ObjectRef<Any?>,
        createTime: Ref.ObjectRef<Any?>,
    ) : this(0, modifiedTime, source, accessTime, createTime)

    // NTFS extra field
    constructor(
        modifiedTime: Ref.ObjectRef<Any?>,
        source: fqf,
        accessTime: Ref.ObjectRef<Any?>,
        createTime: Ref.ObjectRef<Any?>,
    ) : this(1, modifiedTime, source, accessTime, createTime)

    /**
     * The two public constructors differ only in whether source or modifiedTime comes first, and
     * that argument order picks the variant.
     */
    override fun invoke(headerId: Int, dataSize: Long): Unit? {
        when (variant) {
            0 -> {
                if (headerId == 0x5455) {
                    // Checked before reading, so the flags byte is never read from an empty field.
                    if (dataSize < 1L) {
                        tg7.h("bad zip: extended timestamp extra too short")
                        return null
                    }
                    val flags = source.readByte().toInt() and 0xff
                    val isMtimePresent = flags and 0x01 == 0x01
                    val isAtimePresent = flags and 0x02 == 0x02
                    val isCtimePresent = flags and 0x04 == 0x04
                    // For example, flags 0x05 mark mtime and ctime, so requiredBytes is 9 and a
                    // dataSize of 5 is rejected after the flags byte was read. Bits above 0x04 are
                    // ignored.
                    var requiredBytes = 1L
                    if (isMtimePresent) requiredBytes += 4
                    if (isAtimePresent) requiredBytes += 4
                    if (isCtimePresent) requiredBytes += 4
                    if (dataSize < requiredBytes) {
                        tg7.h("bad zip: extended timestamp extra too short")
                        return null
                    }
                    // Values are read in mtime, atime, ctime order, and a later 0x5455 field
                    // overwrites earlier ones.
                    if (isMtimePresent) {
                        modifiedTime.element = source.E()
                    }
                    if (isAtimePresent) {
                        accessTime.element = source.E()
                    }
                    if (isCtimePresent) {
                        createTime.element = source.E()
                    }
                }
                return Unit
            }

            else -> {
                // Other tags return Unit without reading anything.
                if (headerId != 0x0001) return Unit

                // Relies on the caller starting modifiedTime at null; any value already set counts
                // as a repeat.
                if (modifiedTime.element != null) {
                    tg7.h("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    return null
                }
                // 24 bytes hold the three 8-byte NTFS times this tag carries.
                if (dataSize != 24L) {
                    tg7.h("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    return null
                }

                modifiedTime.element = source.G()
                accessTime.element = source.G()
                createTime.element = source.G()
                return Unit
            }
        }
    }
}
