/*
 * Abstract helper holding three static utilities alongside a reCAPTCHA verification flow: ceiling
 * integer division, a language-country locale list and a 16-byte block doubling. verifyAndContinue
 * checks, under locks, whether the FirebaseAuth instance holds a manager with a ready token
 * holder. If it does, it verifies through that manager and chains two continuations. Otherwise it
 * calls the subclass's requestToken and chains a fallback continuation carrying the site key,
 * action and auth.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import java.math.RoundingMode;
import java.util.Locale;

public abstract class RecaptchaVerifier {
    // Integer division, rounded toward positive infinity.
    public static int divideRoundingCeiling(int dividend, int divisor) {
        RoundingMode mode = RoundingMode.CEILING;
        if(divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }

        int quotient = dividend / divisor;
        // Java's / truncates toward zero, so remainder takes the dividend's sign.
        int remainder = dividend - divisor * quotient;
        if(remainder == 0) {
            return quotient;
        }

        // The XOR's sign bit, shifted, gives 0 when dividend and divisor share a sign and -1 when
        // they differ; |1 turns this into 1 or -1, the sign of the true quotient.
        int signum = (dividend ^ divisor) >> 0x1F | 1;
        switch(mode) {
            case UNNECESSARY: {
                throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
            }
            case DOWN: {
                return quotient;
            }
            case FLOOR: {
                if(signum < 0) {
                    break;
                }
                return quotient;
            }
            case UP: {
                break;
            }
            case CEILING: {
                // Only a positive true quotient is truncated below its ceiling. For example, 7/2
                // gives quotient 3, remainder 1 and signum 1, so it returns 4. For -7/2 the
                // quotient is -3, which is already the ceiling.
                if(signum > 0) {
                    break;
                }
                return quotient;
            }
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                int absRemainder = Math.abs(remainder);
                int halfComparison = absRemainder - (Math.abs(divisor) - absRemainder);
                if(halfComparison == 0) {
                    RoundingMode halfUp = RoundingMode.HALF_UP;
                    RoundingMode halfEven = RoundingMode.HALF_EVEN;
                    return quotient;
                }
                if(halfComparison > 0) {
                    break;
                }
                return quotient;
            }
            default: {
                throw new AssertionError();
            }
        }

        // Moves one step away from zero, in the direction of the result's sign.
        quotient += signum;
        return quotient;
    }

    public static String getLocaleDescription() {
        Locale locale = Locale.getDefault();
        // Gives "fr-FR, en-US" for a French (France) default locale, and "en-US" alone when the
        // default is Locale.US.
        StringBuilder builder = new StringBuilder();
        String part = locale.getLanguage();
        if(part != null) {
            builder.append(part);
            part = locale.getCountry();
            if(part != null) {
                builder.append("-");
                builder.append(part);
            }
        }

        if(!locale.equals(Locale.US)) {
            if(builder.length() > 0) {
                builder.append(", ");
            }

            part = Locale.US.getLanguage();
            if(part != null) {
                builder.append(part);
                part = Locale.US.getCountry();
                if(part != null) {
                    builder.append("-");
                    builder.append(part);
                }
            }
        }

        return builder.toString();
    }

    // Shifts a 16-byte block left by one bit and folds the carried-out bit back in with 0x87.
    public static byte[] doubleBlock(byte[] block) {
        int i;
        if(block.length == 16) {
            byte[] doubled = new byte[0x10];
            for(i = 0; i < 16; ++i) {
                doubled[i] = ((byte)(block[i] << 1 & 0xFE));
                if(i < 15) {
                    // Brings the next byte's top bit in as this byte's low bit; the & 1 is needed
                    // because >> 7 on a negative byte yields -1.
                    doubled[i] = ((byte)(doubled[i] | ((byte)((block[i + 1] >> 7) & 1))));
                }
            }

            byte last = doubled[15];
            // block[0] >> 7 sign-extends to -1 when its top bit is set, so the mask yields 0x87 or
            // 0. For example, block[0] = 0x80 with every other byte zero returns all zeros except
            // doubled[15] = 0x87.
            doubled[15] = ((byte)(last ^ ((byte)((block[0] >> 7) & 0x87))));
            return doubled;
        }

        // Any length other than 16 goes to Preconditions.fail; the null return is reached only if
        // fail returns.
        Preconditions.fail("value must be a block.");
        return null;
    }

    public Task verifyAndContinue(FirebaseAuth auth, String siteKey, RecaptchaAction action) {
        // The same continuation, bound to this verifier, is used in both the ready chain and the
        // fallback chain.
        RecaptchaContinuation continuation = new RecaptchaContinuation();
        continuation.verifier = this;
        RecaptchaManager manager;
        // The manager reference is read under the auth monitor, and the holder state under
        // manager.lock, so each read is made under the lock that guards it.
        synchronized(auth) {
            manager = auth.j;
        }

        if(manager != null) {
            boolean ready;
            synchronized(manager.lock) {
                TokenHolder holder = (TokenHolder)manager.tokenHolder;
                // Ready only when a holder exists and reports isReady; a null manager or holder
                // leads to the fallback path.
                ready = holder != null && holder.isReady();
            }

            if(ready) {
                Task task = manager.verify(siteKey, Boolean.FALSE, action);
                RecaptchaTaskContinuation next = new RecaptchaTaskContinuation(siteKey, manager, action, continuation);
                // The verify result passes through continuation first, then next, which also
                // receives the site key, manager and action.
                return task.continueWithTask(continuation).continueWithTask(next);
            }
        }

        // Without a ready manager, the subclass supplies the task through requestToken with a null
        // key; fallback carries action, auth, site key and continuation into the chained step.
        Task task = requestToken(null);
        RecaptchaTaskContinuation fallback = new RecaptchaTaskContinuation(2, false);
        fallback.action = action;
        fallback.auth = auth;
        fallback.siteKey = siteKey;
        fallback.continuation = continuation;
        return task.continueWithTask(fallback);
    }

    /**
     * Subclasses supply the task used when no ready manager exists; verifyAndContinue always
     * passes null here.
     */
    public abstract Task requestToken(String key);
}
