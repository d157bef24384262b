package unnamed

/**
 * Written from its implementer (SuccessfulEmailSignIn: the file names its parent SignInResult, which in the build is
 * the e-mail sign-in's result, another class): a marker, it uses no member of it.
 */
interface PaywallSignInResult
