/*
 * Reads unknown protobuf fields off the wire and stores each one under its tag.
 * getMutableUnknownFields gives a message its own set in place of the shared EMPTY one.
 * mergeFieldFrom reads one field, recursing for groups, and reports whether reading may go on.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldUtil {
  public static UnknownFieldSet getMutableUnknownFields(Object message) {
    GeneratedMessage generatedMessage = (GeneratedMessage) message;
    UnknownFieldSet unknownFieldSet = generatedMessage.unknownFields;
    // EMPTY is shared, so a fresh set is stored on the message before anything can be added to it.
    if (unknownFieldSet == UnknownFieldSet.EMPTY) {
      unknownFieldSet = UnknownFieldSet.newInstance();
      generatedMessage.unknownFields = unknownFieldSet;
    }
    return unknownFieldSet;
  }

  public static boolean mergeFieldFrom(
      int depth, InputReader input, Object unknownFields) throws IOException {
    int tag = input.readTag();
    // The low three bits hold the wire type and the rest the field number: tag 26 gives field 3,
    // wire type 2, a length-delimited value.
    int fieldNumber = tag >>> 3;
    int wireType = tag & 7;
    switch (wireType) {
      // Each case stores the value under (fieldNumber << 3) | wireType, which is the tag just
      // read.
      case 0:
        long value = input.readVarint64();
        ((UnknownFieldSet) unknownFields).storeField(fieldNumber << 3, value);
        return true;
      case 1:
        long fixed64 = input.readFixed64();
        ((UnknownFieldSet) unknownFields).storeField((fieldNumber << 3) | 1, fixed64);
        return true;
      case 2:
        ByteString bytes = input.readBytes();
        ((UnknownFieldSet) unknownFields).storeField((fieldNumber << 3) | 2, bytes);
        return true;
      case 3:
        UnknownFieldSet group = UnknownFieldSet.newInstance();
        int endGroupTag = (fieldNumber << 3) | 4;
        int nextDepth = depth + 1;
        // The check refuses nesting once nextDepth reaches 100, so a call at depth 99 that meets a
        // group start throws.
        if (nextDepth >= 100) {
          throw new ProtocolException(
              "Protocol message had too many levels of nesting.  May be"
                  + " malicious.  Use setRecursionLimit() to increase the recursion"
                  + " depth limit.");
        }
        while (input.getBytesUntilLimit() != Integer.MAX_VALUE) {
          // A false return means an end-group tag was read, which ends this group's loop.
          if (!mergeFieldFrom(nextDepth, input, group)) {
            break;
          }
        }
        // A group on field 5 opens with tag 43 and must close with tag 44.
        if (endGroupTag != input.getLastTag()) {
          throw new ProtocolException("Protocol message end-group tag did not match expected tag.");
        }
        if (group.isMutable) {
          group.isMutable = false;
        }
        ((UnknownFieldSet) unknownFields).storeField((fieldNumber << 3) | 3, group);
        return true;
      case 4:
        // End-group tag: returning false stops the enclosing group loop, which then checks the tag
        // through getLastTag.
        return false;
      case 5:
        int fixed32 = input.readFixed32();
        ((UnknownFieldSet) unknownFields).storeField((fieldNumber << 3) | 5, fixed32);
        return true;
      default:
        throw ProtocolException.invalidWireType();
    }
  }
}
