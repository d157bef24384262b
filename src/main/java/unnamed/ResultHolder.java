/*
 * Coroutine context element that stores one mutable result object, read and replaced through its
 * getter and setter.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ResultHolder extends CoroutineContext.Element {

    Object getResult();

    void setResult(Object result);

}
