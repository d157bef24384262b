package unnamed

/**
 * A category identified by its name.
 *
 * @property name The name of the category.
 */
@JvmInline
value class Category(val name: String)
