/*
 * Encodes one stack frame into an encoder context by writing five named fields: pc, symbol, file,
 * offset and importance.
 */
package unnamed;

import java.io.IOException;

public final class CrashFrameEncoder implements cgc {
    /**
     * Shared instance. The keys are built once at class load and reused on every call.
     */
    public static final CrashFrameEncoder INSTANCE = new CrashFrameEncoder();
    public static final b56 IMPORTANCE_KEY = b56.a("importance");
    public static final b56 FILE_KEY = b56.a("file");
    public static final b56 OFFSET_KEY = b56.a("offset");
    public static final b56 SYMBOL_KEY = b56.a("symbol");
    public static final b56 PC_KEY = b56.a("pc");

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        // Both casts assume a StackFrame that is also a StackFrameValue, and a dgc context.
        // Anything else throws ClassCastException before any field is written.
        StackFrame frame = (StackFrame) value;
        dgc context = (dgc) encoderContext;
        long pc = ((StackFrameValue) frame).pc;
        context.g(CrashFrameEncoder.PC_KEY, pc);
        StackFrameValue info = (StackFrameValue) frame;
        String symbol = info.symbol;
        context.a(SYMBOL_KEY, symbol);
        context.a(CrashFrameEncoder.FILE_KEY, info.file);
        context.g(OFFSET_KEY, info.offset);
        context.e(IMPORTANCE_KEY, info.importance);
    }
}
