/*
 * Message type whose default instance is registered with the base class at load time. j answers
 * the base class's numbered requests, and parseFrom decodes bytes against the default instance.
 */
package unnamed;

public final class ProgressMessage2 extends g7m {
   private static final ProgressMessage2 DEFAULT_INSTANCE = new ProgressMessage2();
   private int bitField0_;
   private String text_ = "";


   static {
      g7m.f(ProgressMessage2.class, DEFAULT_INSTANCE);
   }

   public static ProgressMessage2 parseFrom(byte[] data) throws n8m {
      return (ProgressMessage2)g7m.o(DEFAULT_INSTANCE, data);
   }

   @Override
   public final Object j(int method) {
      // Requests are shifted by one: j(1) returns the byte 1, j(4) a new empty message and j(6)
      // the default, while j(2) and unknown numbers throw NullPointerException through throw null.
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         Object[] fields = new Object[]{"", ""};
         ProgressMessage2 instance = DEFAULT_INSTANCE;
         return new xam(instance, "", fields);
      case 3:
         return new ProgressMessage2();
      case 4:
         return new ProgressMessage2Builder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         throw null;
      }
   }

   public final String getText() {
      return this.text_;
   }
}
