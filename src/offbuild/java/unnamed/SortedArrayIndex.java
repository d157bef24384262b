/*
 * Binary search over the int keys of an otg table that returns a non-negative index in every case.
 */
package unnamed;

public abstract class SortedArrayIndex {
	// Binary search for key + 1; returns the match or the insertion point.
	public static final int binarySearchIndex(otg table, int key) {
		int[] keys = table.f;
		key++;
		int high = table.e.length - 1;
		int low = 0;

		int mid;
		int current;
		while(low <= high) {
			mid = low + high >>> 1;
			current = keys[mid];
			if (current < key) {
				low = mid + 1;
			} else {
				if (current <= key) {
					low = mid;
					return low >= 0 ? low : ~low;
				}

				high = mid - 1;
			}
		}

		// Example: with keys {2, 5, 9} and key 5, the search looks for 6 and ends with low = 2.
		// Then mid = -3, and ~(-3) returns 2.
		mid = -low - 1;
		low = mid;
		return low >= 0 ? low : ~low;
	}
}
