/*
 * Script values that can each be converted to a number, boolean, string or iterator, unwrapped, or
 * invoked by name with a RecaptchaTaskContinuation and an argument list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptValue {
    /**
     * Interface fields are implicitly static and final, so each constant is one instance shared by
     * all users.
     */
    public static final VoidValue VOID = new VoidValue();
    public static final UndefinedValue UNDEFINED = new UndefinedValue();
    /**
     * The three signals share one class and differ only by their name string.
     */
    public static final SignalValue CONTINUE_SIGNAL = new SignalValue("continue");
    public static final SignalValue BREAK_SIGNAL = new SignalValue("break");
    public static final SignalValue RETURN_SIGNAL = new SignalValue("return");
    public static final BooleanValue TRUE_VALUE = new BooleanValue(Boolean.TRUE);
    public static final BooleanValue FALSE_VALUE = new BooleanValue(Boolean.FALSE);
    public static final StringValue EMPTY_STRING = new StringValue("");

    ScriptValue invokeWith(String s, RecaptchaTaskContinuation invocation, ArrayList list);

    Iterator getIterator();

    ScriptValue unwrap();

    Double getNumberValue();

    Boolean getBooleanValue();

    String getStringValue();
}
