/*
 * Type for an error that carries an ErrorKind, its format arguments and a message built once. It
 * answers every type query with a fixed value: the shared error constructor, no arguments, no
 * parameters, not nullable, and ErrorScope as its member scope.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ErrorType implements Supertypes {
    public final String[] args;
    public final String message;
    public final ErrorKind template;

    /**
     * getClass() throws on a null errorKind before any field is set. The pattern is filled with
     * the arguments and then wrapped: the pattern "Unknown %s" with "Foo" yields "[Error type:
     * Unknown Foo]".
     */
    public ErrorType(ErrorKind errorKind, String... formatArgs) {
        errorKind.getClass();
        this.template = errorKind;
        this.args = formatArgs;
        Object[] messageArgs = new Object[1];
        String pattern = errorKind.pattern;
        Object[] argsCopy = Arrays.copyOf(formatArgs, formatArgs.length);
        messageArgs[0] = String.format(pattern, Arrays.copyOf(argsCopy, argsCopy.length));
        this.message = String.format("[Error type: %s]", Arrays.copyOf(messageArgs, 1));
    }

    @Override
    public final CourseEntry getConstructor() {
        ErrorConstructors.INSTANCE.getClass();
        return ErrorConstructors.CONSTRUCTOR;
    }

    @Override
    public final Collection getArguments() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final MemberScope getMemberScope() {
        ErrorScope instance = ErrorScope.INSTANCE;
        return ErrorScope.INSTANCE;
    }

    @Override
    public final List getParameters() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public final String toString() {
        return this.message;
    }
}
