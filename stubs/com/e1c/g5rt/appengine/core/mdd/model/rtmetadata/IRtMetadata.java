package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 * Marks a built rt metadata value.
 */
public interface IRtMetadata {
}
