package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 * Thrown when built rt metadata is changed.
 */
public class RtMetadataLockedException extends RuntimeException {

    public RtMetadataLockedException() {
        super("Rt metadata is locked");
    }
}
