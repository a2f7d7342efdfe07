package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 * Type gen info stored as rt metadata of a project element.
 */
public interface ITypeGenInfoForProjectElement extends ITypeGenInfo, IRtMetadata {

    default RtMetadataPath getPath() {
        return new RtMetadataPath(namespace().asString()).createChildPath(cfgObjectType(), cfgObjName());
    }
}
