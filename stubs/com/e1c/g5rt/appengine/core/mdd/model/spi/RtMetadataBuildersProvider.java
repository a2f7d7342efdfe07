package com.e1c.g5rt.appengine.core.mdd.model.spi;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 * Hands the engine rt metadata builders by type name.
 */
public interface RtMetadataBuildersProvider {

    Map<String, Supplier<IRtMetadataBuilder>> builders();
}
