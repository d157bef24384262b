/*
 * Holds the single $$INSTANCE holder whose serializer() always returns the shared
 * CourseSerializer.INSTANCE as a KSerializer.
 */
package com.cyrirel.words.courses_component_impl.data.remote.course;

import kotlinx.serialization.KSerializer;

import unnamed.CourseSerializer;
import unnamed.Serializable;

@Serializable
public final class CourseSerializerCompanion {
    static final CourseSerializerCompanion $$INSTANCE = new CourseSerializerCompanion();

    public final KSerializer serializer() {
        return CourseSerializer.INSTANCE;
    }
}
