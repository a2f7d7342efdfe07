package com.e1c.g5rt.types.utils;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 */
public interface QNames {
}
