package com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi;

import java.util.Set;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 * Lists rt metadata interfaces for the engine's serialization.
 */
public interface RtMetadataClassesProvider {

    Set<Class<?>> metadataClasses();
}
