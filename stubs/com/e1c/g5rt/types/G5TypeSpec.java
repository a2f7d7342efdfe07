package com.e1c.g5rt.types;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 */
public interface G5TypeSpec {
}
