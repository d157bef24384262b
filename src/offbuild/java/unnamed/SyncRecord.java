/*
 * A protocol-buffer style message: the numbered FIELD_NUMBER constants sit beside
 * underscore-suffixed storage fields, and a few getters expose them. The static block creates one
 * default instance and registers it with the base class. dynamicMethod answers the base runtime by
 * method id, returning the default instance, a new instance, a builder, schema information naming
 * the fields, or a parser that is created once and shared.
 */
package unnamed;

import java.util.Collections;

public final class SyncRecord extends AbstractProtoMessage {
    public static final int CHANNEL_FIELD_NUMBER = 10;
    public static final int DATA_FIELD_NUMBER = 4;
    public static final int DELTA_FIELD_NUMBER = 8;
    public static final int EPOCH_FIELD_NUMBER = 14;
    public static final int INFO_FIELD_NUMBER = 5;
    public static final int KEY_FIELD_NUMBER = 11;
    public static final int OFFSET_FIELD_NUMBER = 6;
    /**
     * Created on the first parser request and then reused; volatile so the double-checked read in
     * dynamicMethod sees a fully built parser.
     */
    private static volatile ProtoParser PARSER = null;
    public static final int PREV_DATA_FIELD_NUMBER = 15;
    public static final int REMOVED_FIELD_NUMBER = 12;
    public static final int SCORE_FIELD_NUMBER = 13;
    public static final int TAGS_FIELD_NUMBER = 7;
    public static final int TIME_FIELD_NUMBER = 9;
    public static final int VERSION_FIELD_NUMBER = 16;
    private static final SyncRecord DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean delta_;
    private SyncInfo info_;
    private long offset_;
    private boolean removed_;
    private long score_;
    private long time_;
    private long version_;
    private TagMap tags_ = TagMap.EMPTY;
    private ByteBlob data_ = ByteBlob.EMPTY;
    private String channel_ = "";
    private String key_ = "";
    private String epoch_ = "";
    /**
     * Starts as the same empty blob that data_ holds.
     */
    private ByteBlob prevData_ = this.data_;

    public static SyncRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteBlob getData() {
        return this.data_;
    }

    public final SyncInfo getInfo() {
        SyncInfo syncInfo = this.info_;
        // An unset info reads as SyncInfo's default instance instead of the stored null.
        if (syncInfo == null) {
            syncInfo = SyncInfo.getDefaultInstance();
        }
        return syncInfo;
    }

    public final long getOffset() {
        return this.offset_;
    }

    public final void makeTagsImmutable() {
        Collections.unmodifiableMap(this.tags_);
    }

    @Override
    public final Object dynamicMethod(int methodId) {
        // getMethodToInvoke maps the raw id to a case; results it does not cover reach
        // ExhaustiveGuard.fail.
        switch (AnalyticsUtils.getMethodToInvoke(methodId)) {
            default: {
                ExhaustiveGuard.fail();
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // field names are looked up reflectively by the schema
                Object[] objectArray = new Object[]{"bitField0_", "data_", "info_", "offset_", "tags_", SyncFields.tagsDefaultEntry, "delta_", "time_", "channel_", "key_", "removed_", "score_", "epoch_", "prevData_", "version_"};
                // Each name string must match its field exactly, so renaming a listed field
                // without updating this array breaks the lookup.
                SyncRecord defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objectArray);
            }
            case 3: {
                return new SyncRecord();
            }
            case 4: {
                return new SyncRecordBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            // Case 6 drops out of the switch into the parser code below, while every other case
            // returns first.
            case 6: 
        }
        ProtoParser parser = PARSER;
        if (parser == null) {
            // The second read under the class lock keeps two threads from each creating and
            // publishing a parser.
            synchronized (SyncRecord.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new ProtoParserImpl(0);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public final boolean getDelta() {
        return this.delta_;
    }

    static {
        SyncRecord syncRecord;
        DEFAULT_INSTANCE = syncRecord = new SyncRecord();
        // Registers the default instance with the base class under SyncRecord.class, so the
        // runtime can find it by type.
        AbstractProtoMessage.registerDefaultInstance(SyncRecord.class, syncRecord);
    }
}
