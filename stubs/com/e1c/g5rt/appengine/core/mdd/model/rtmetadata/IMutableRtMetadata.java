package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 * The engine sets every rt metadata builder's fields by name through this interface.
 */
public interface IMutableRtMetadata {

    void setField(String fieldName, Object value);

    void rewrapCollections();
}
