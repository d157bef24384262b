package unnamed;

import java.io.IOException;

/**
 * Consumes two values; the operation may fail with an I/O error.
 */
public interface IoBiConsumer {

	/**
	 * Performs this operation on the given arguments.
	 *
	 * @param first the first input argument
	 * @param second the second input argument
	 * @throws IOException if an I/O error occurs.
	 */
	void accept(Object first, Object second) throws IOException;
}
