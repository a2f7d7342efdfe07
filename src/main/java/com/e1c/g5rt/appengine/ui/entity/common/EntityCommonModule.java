/*
 * Dagger module that adds one RtMetadataBuilderRegistry to the multibound set of
 * RtMetadataBuildersProvider, so its builders join those that other modules contribute to the same
 * set.
 */
package com.e1c.g5rt.appengine.ui.entity.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.RtMetadataBuildersProvider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Dagger модуль общих компонентов сущностей.
 */
@Module
public class EntityCommonModule {

    @Provides
    @IntoSet
    public static RtMetadataBuildersProvider provideEntityCommonSpi() {
        return new RtMetadataBuilderRegistry();
    }

}
