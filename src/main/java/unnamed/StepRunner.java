/*
 * Single-method contract: run one step with an initializer and a callback, returning any object.
 */
package unnamed;

public interface StepRunner {
    Object step(InitializeLambda initializeLambda, StepCallback callback);
}
