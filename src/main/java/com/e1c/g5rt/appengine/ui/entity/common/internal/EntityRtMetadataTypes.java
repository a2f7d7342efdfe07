/*
 * Lists the five rt metadata interfaces of the entity UI components for the
 * RtMetadataClassesProvider set that EntityUiComponentModule binds into. Among them are the two
 * type generation info interfaces that the auto form and auto command factories cast to.
 */
package com.e1c.g5rt.appengine.ui.entity.common.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.RtMetadataClassesProvider;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IClientReferenceTypeInfo;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityAutoCommandTypeGenInfo;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityAutoFormTypeGenInfo;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityFormRtMetadata;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IFormEntityRtMetadata;

import java.util.Set;

import java8.util.Sets;

import javax.inject.Inject;

public class EntityRtMetadataTypes implements RtMetadataClassesProvider {

    @Inject
    public EntityRtMetadataTypes() {
    }

    @Override
    public Set<Class<?>> metadataClasses() {
        // Builds an immutable set on each call. Sets.of rejects duplicates, so each class may
        // appear only once.
        return Sets.of(IEntityAutoFormTypeGenInfo.class,
                IEntityAutoCommandTypeGenInfo.class,
                IClientReferenceTypeInfo.class,
                IEntityFormRtMetadata.class,
                IFormEntityRtMetadata.class);
    }
}
