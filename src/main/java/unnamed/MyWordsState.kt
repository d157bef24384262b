/*
 * Wraps a MyWordsScreenState; toString prints the wrapper under the name MyWordsVm.
 */
package unnamed

data class MyWordsState(val state: MyWordsScreenState) : MyWordsVmState {
    override fun toString(): String = "MyWordsVm(state=$state)"
}
