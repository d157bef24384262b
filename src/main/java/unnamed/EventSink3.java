/*
 * A destination for named events: implementers must supply logEvent and getName, while the
 * property and user-id setters default to doing nothing.
 */
package unnamed;

import java.util.Map;

public interface EventSink3 {
	void logEvent(String name, Map params);
	String getName();
	
	default void setProperty(String key, String value) {}
	default void setProperties(Map properties) {}
    default void setUserProperty(String key, String value) {}
    default void setUserProperties(Map properties) {}
    default void setUserId(String id) {}
}
