/*
 * Field kinds, each carrying a default value; INT boxes 0 to an Integer, while ENUM and MESSAGE
 * default to null.
 */
package unnamed;

public enum FieldType {
  INT(0),
  LONG(Long.valueOf(0)),
  FLOAT(Float.valueOf(0)),
  DOUBLE(Double.valueOf(0)),
  BOOLEAN(Boolean.FALSE),
  STRING(""),
  BYTE_STRING(ByteStrings.EMPTY),
  ENUM(null),
  MESSAGE(null);

  public final Object defaultValue;

  private FieldType(Object value) {
    this.defaultValue = value;
  }
}
