package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 * Thrown when rt metadata is built with a field left unset.
 */
public class RtMetadataFieldNotInitializedException extends RuntimeException {

    public RtMetadataFieldNotInitializedException(String fieldName) {
        super("Rt metadata field is not initialized: " + fieldName);
    }
}
