package unnamed

/**
 * Base of the classifiers, such as LocalClass.
 */
abstract class ClassifierBase
