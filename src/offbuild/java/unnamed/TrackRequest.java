/*
 * Protobuf message for a track request: a request id, a reason, a message text, and a oneof
 * request slot stored as an Object together with its case number. dynamicMethod answers the
 * runtime by method number. It can return message info that lists the field names and the eight
 * message classes the slot can hold. It can also return a new instance, a builder, the shared
 * default instance or a lazily created parser.
 */
package unnamed;

public final class TrackRequest extends GeneratedMessage {
  private int reason_;
  private int requestCase_ = 0;
  private Object request_;
  private String message_ = "";
  private int requestId_;

  private static final TrackRequest DEFAULT_INSTANCE;

  static {
    TrackRequest defaultInstance = new TrackRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(TrackRequest.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(int method) {
    // The cases follow the id that getMethodId returns; case 0 answers with byte 1 and case 1
    // returns null.
    switch (AnalyticsUtils.getMethodId(method)) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[13];
        objects[0] = "request_";
        objects[1] = "requestCase_";
        objects[2] = "requestId_";
        objects[3] = "reason_";
        objects[4] = "message_";
        objects[5] = AddTrackMessage.class;
        objects[6] = CallUpdateMessage.class;
        objects[7] = MuteMessage.class;
        objects[8] = PublishDataTrackMessage.class;
        objects[9] = TrickleMessage.class;
        objects[10] = UnpublishDataTrackMessage.class;
        objects[11] = UpdateAudioTrackMessage.class;
        objects[12] = UpdateVideoTrackMessage.class;
        TrackRequest defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objects);
      case 3:
        return new TrackRequest();
      case 4:
        return new Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile PARSER is read once without the lock and again
        // inside it, so concurrent first calls create only one parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (TrackRequest.class) {
            parser = PARSER;
            if (parser == null) {
              Parser defaultInstanceParser =
                  new DefaultInstanceParser(0);
              parser = defaultInstanceParser;
              PARSER = defaultInstanceParser;
            }
          }
          return parser;
        }
        return parser;
      default:
        ExhaustiveGuard.throwUnreachable();
        return null;
    }
  }

  private static volatile Parser PARSER;
  /**
   * Wire field numbers: 1 to 3 for the plain fields, 4 to 11 for the alternatives of the request
   * slot.
   */
  public static final int REQUEST_ID_FIELD_NUMBER = 1;
  public static final int REASON_FIELD_NUMBER = 2;
  public static final int MESSAGE_FIELD_NUMBER = 3;
  public static final int TRICKLE_FIELD_NUMBER = 4;
  public static final int ADD_TRACK_FIELD_NUMBER = 5;
  public static final int MUTE_FIELD_NUMBER = 6;
  public static final int UPDATE_METADATA_FIELD_NUMBER = 7;
  public static final int UPDATE_AUDIO_TRACK_FIELD_NUMBER = 8;
  public static final int UPDATE_VIDEO_TRACK_FIELD_NUMBER = 9;
  public static final int PUBLISH_DATA_TRACK_FIELD_NUMBER = 10;
  public static final int UNPUBLISH_DATA_TRACK_FIELD_NUMBER = 11;
}
