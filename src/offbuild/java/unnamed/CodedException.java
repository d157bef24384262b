/*
 * An exception that carries an integer code in the public errorCode field. Some constructors fix
 * the code (0, 7, 12 or 19) and others take it as an argument. fillInStackTrace reads the code:
 * for 20 it records an empty trace instead of capturing one. Throwable's constructor calls
 * fillInStackTrace, so only constructors that assign errorCode before super() can reach case 20.
 * Constructors that assign it afterwards still read 0 there and capture a normal trace.
 */
package unnamed;

import java.util.Locale;

public class CodedException extends Exception {
    // Set before super() where it varies, so fillInStackTrace already sees it during construction.
    public int errorCode;

    /**
     * The first argument is the value actually seen and the second the expected one, so they
     * appear in the message in reverse order.
     */
    public CodedException(long l2, long l3) {
        StringBuilder sb2 = StringConcat.builder("Unexpected audio track timestamp discontinuity: expected ", l3, ", got ");
        sb2.append(l2);
        String string3 = sb2.toString();
        super(string3);
        this.errorCode = 0;
    }

    public CodedException(IllegalAccessException illegalAccessException) {
        String string2 = "Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible";
        super(string2, illegalAccessException);
        this.errorCode = 7;
    }

    public CodedException(String string2, int n2) {
        String string3;
        // Codes 2 and 11 use string2 as the whole message; any other code prefixes it with the
        // Content-Type text.
        if (n2 != 2 && n2 != 11) {
            string3 = "Bad Content-Type format: " + string2;
        } else {
            string3 = string2;
        }
        this.errorCode = n2;
        super(string3);
        if (n2 == 2) {
            // code 2 carries an explicitly null cause
            this.initCause(null);
        }
        // The lowercased copy is discarded, so for code 11 this line has no effect beyond the call
        // itself.
        if (n2 == 11 && string2 != null) {
            Locale locale = Locale.US;
            string2.toLowerCase(locale).getClass();
        }
        if (n2 != 2 && n2 != 11) {
            // For codes other than 2 and 11, a null string2 makes this throw NullPointerException
            // once the message has been built.
            string2.getClass();
        }
    }

    public CodedException(String string2, Throwable throwable, boolean bl2) {
        super(string2, throwable);
        this.errorCode = 19;
    }

    public CodedException(String string2, int n2, Throwable throwable) {
        this.errorCode = n2;
        super(string2, throwable);
    }

    public CodedException(int n2) {
        this.errorCode = n2;
        super();
    }

    public CodedException(String string2, int n2, boolean bl2) {
        this.errorCode = n2;
        super(string2);
    }

    public CodedException(int n2, Throwable throwable) {
        this.errorCode = n2;
        super(throwable);
    }

    public CodedException() {
        super("this device requires a Google Play Services update for the given feature to be supported".toString());
        this.errorCode = 12;
        this.errorCode = 12;
    }

    @Override
    public Throwable fillInStackTrace() {
        // Only code 20 falls through to the block below; every other code captures the stack
        // normally.
        switch (this.errorCode) {
            default: {
                return super.fillInStackTrace();
            }
            case 20: 
        }
        CodedException codedException2 = this;
        synchronized (codedException2) {
            // An empty array leaves the exception with no frames, so building it skips the cost of
            // walking the stack.
            StackTraceElement[] stackTraceElementArray = new StackTraceElement[]{};
            this.setStackTrace(stackTraceElementArray);
            return codedException2;
        }
    }
}
