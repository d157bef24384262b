/*
 * Factory whose behaviour depends on variant. Variant 0, used by INSTANCE, supplies message info
 * for subclasses of m47, and b reports which classes it accepts. Any other variant accepts no
 * class and throws if asked for info.
 */
package unnamed;

public final class MessageInfoFactory implements cbb {
   public static final MessageInfoFactory INSTANCE = new MessageInfoFactory(0);
   public final int variant;


   public MessageInfoFactory(int variant) {
      this.variant = variant;
   }

   @Override
   public final nnf a(Class type) {
      switch(this.variant) {
      case 0:
         boolean assignable = m47.class.isAssignableFrom(type);
         nnf info = null;
         if(assignable) {
            try {
               // A failure while fetching goes to the rethrow helper with the class name; if that
               // helper returns, null is returned.
               info = (nnf)m47.d(type.asSubclass(m47.class)).c(3);
            } catch (Exception e) {
               ExceptionHelper.rethrow("Unable to get message info for ".concat(type.getName()), e);
            }
         } else {
            Preconditions.requireFailed("Unsupported message type: ".concat(type.getName()));
         }

         return info;
      default:
         throw new IllegalStateException("This should never be called.");
      }
   }

   @Override
   public final boolean b(Class type) {
      switch(this.variant) {
      case 0:
         return m47.class.isAssignableFrom(type);
      default:
         return false;
      }
   }
}
