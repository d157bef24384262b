/*
 * A selection action keyed by a category string: equality and hash use only that string, while
 * toString shows it wrapped in Category.
 */
package unnamed

class CategorySelected(val category: String): CategoryAction {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CategorySelected) return false

		if (category != other.category) return false

		return true
	}

	override fun hashCode(): Int {
		return category.hashCode()
	}

	override fun toString(): String {
		return "CategorySelected(category=${Category(category)})"
	}


}
