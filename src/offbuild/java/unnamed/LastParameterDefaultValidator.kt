package unnamed

import kotlin.jvm.internal.Lambda

object LastParameterDefaultValidator : Lambda<String?>(1), Function1<TypeParameterHolder, String?> {
    /**
     * Returns null when valid, otherwise the message; an empty parameter list fails because
     * lastOrNull gives null.
     */
    override fun invoke(functionSource: TypeParameterHolder): String? {
        val lastParameter = functionSource.parameters.lastOrNull()
        // The last parameter must exist, must not be a vararg and must carry no default value
        val lastIsValid = lastParameter != null && !VarargChecker.isVararg(lastParameter) &&
            (lastParameter as DefaultableParameter).defaultValue == null
        ValidatorMessages.rules
        if (!lastIsValid) {
            return "last parameter should not have a default value or be a vararg"
        }
        return null
    }
}
