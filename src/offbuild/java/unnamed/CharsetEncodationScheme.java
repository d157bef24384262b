package unnamed;

public final class CharsetEncodationScheme extends hz5 {
   public final int mode;

   public CharsetEncodationScheme(int mode) {
      super(14);
      this.mode = mode;
   }

   @Override
   public void C(im5 context) {
      switch(this.mode) {
         case 0:
            super.C(context);
            break;
         case 1:
            StringBuilder buffer = new StringBuilder();

            while(context.b()) {
               this.t(context.a(), buffer);
               ++context.d;
               // Values are flushed in groups of three
               if (buffer.length() % 3 == 0) {
                  N(context, buffer);
                  String message = context.a;
                  if (dx0.S(context.d, 3, message) != 3) {
                     context.e = 0;
                     break;
                  }
               }
            }

            this.z(context, buffer);
            break;
         default:
            super.C(context);
      }

   }

   @Override
   public final int t(char c, StringBuilder buffer) {
      switch(this.mode) {
         case 0:
            int written = 1;
            if (c == ' ') {
               buffer.append('\u0003');
            } else if (c >= '0' && c <= '9') {
               buffer.append((char)(c - '0' + 4));
            } else if (c >= 'a' && c <= 'z') {
               buffer.append((char)(c - 97 + 14));
            } else if (c < ' ') {
               buffer.append('\u0000');
               buffer.append(c);
               written = 2;
            } else if (c >= '!' && c <= '/') {
               buffer.append('\u0001');
               buffer.append((char)(c - 33));
               written = 2;
            } else if (c >= ':' && c <= '@') {
               buffer.append('\u0001');
               buffer.append((char)(c - 58 + 15));
               written = 2;
            } else if (c >= '[' && c <= '_') {
               buffer.append('\u0001');
               buffer.append((char)(c - 91 + 22));
               written = 2;
            } else if (c == '`') {
               buffer.append('\u0002');
               buffer.append((char)(c - 96));
               written = 2;
            } else if (c >= 'A' && c <= 'Z') {
               buffer.append('\u0002');
               buffer.append((char)(c - 65 + 1));
               written = 2;
            } else if (c >= '{' && c <= '\u007f') {
               buffer.append('\u0002');
               buffer.append((char)(c - 123 + 27));
               written = 2;
            } else {
               // Characters above 127 are shifted down and prefixed
               buffer.append("\u0001\u001e");
               int shifted = (char)(c - 128);
               written = 2 + this.t((char)shifted, buffer);
            }

            return written;
         default:
            if (c == '\r') {
               buffer.append('\u0000');
            } else if (c == ' ') {
               buffer.append('\u0003');
            } else if (c == '*') {
               buffer.append('\u0001');
            } else if (c == '>') {
               buffer.append('\u0002');
            } else if (c >= '0' && c <= '9') {
               buffer.append((char)(c - 48 + 4));
            } else {
               if (c < 'A' || c > 'Z') {
                  dx0.M(c);
                  throw null;
               }

               buffer.append((char)(c - 65 + 14));
            }

            return 1;
      }
   }

   @Override
   public final int w() {
      switch(this.mode) {
         case 0:
            return 2;
         default:
            return 3;
      }
   }

   @Override
   public void z(im5 context, StringBuilder buffer) {
      switch(this.mode) {
         case 0:
            super.z(context, buffer);
            break;
         case 1:
            StringBuilder codewords = context.c;
            context.c(codewords.length());
            int available = context.f.b - codewords.length();
            int count = buffer.length();
            context.d -= count;
            String message = context.a;
            if (message.length() - context.g - context.d > 1 || available > 1 || message.length() - context.g - context.d != available) {
               context.d('\u00fe');
            }

            if (context.e < 0) {
               context.e = 0;
            }
            break;
         default:
            super.z(context, buffer);
      }

   }
}
