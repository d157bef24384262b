package unnamed

/**
 * Written from its users (ProductProperties: the redirect to a course): a marker, no member of it is read there.
 */
interface CourseRedirectFlow
