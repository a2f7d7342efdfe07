package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.VisibilityScope;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 * What a project type is generated from.
 */
public interface ITypeGenInfo {

    @RtMetadataField
    String cfgObjectType();

    @RtMetadataField
    String cfgObjName();

    @RtMetadataField
    Namespace namespace();

    @RtMetadataField
    VisibilityScope scope();

    @RtMetadataField
    String uuid();
}
