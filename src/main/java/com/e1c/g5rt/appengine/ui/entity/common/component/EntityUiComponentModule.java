/*
 * Dagger bindings for the entity UI components. The module includes EntityCommonModule, adds
 * EntityRtMetadataTypes to the set of rt metadata class providers, and adds the form and command
 * term interfaces to the set of ProjectTypesFactory. Each term interface is in turn bound to its
 * concrete internal factory, so those set entries resolve to AutoFormTypesFactory and
 * AutoCommandTypesFactory.
 */
package com.e1c.g5rt.appengine.ui.entity.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.ProjectTypesFactory;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.RtMetadataClassesProvider;
import com.e1c.g5rt.appengine.ui.entity.common.EntityCommandTerms;
import com.e1c.g5rt.appengine.ui.entity.common.EntityCommonModule;
import com.e1c.g5rt.appengine.ui.entity.common.EntityFormTerms;
import com.e1c.g5rt.appengine.ui.entity.common.internal.AutoCommandTypesFactory;
import com.e1c.g5rt.appengine.ui.entity.common.internal.AutoFormTypesFactory;
import com.e1c.g5rt.appengine.ui.entity.common.internal.EntityRtMetadataTypes;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * Dagger модуль общих компонентов сущностей.
 */
@Module(includes = EntityCommonModule.class)
public interface EntityUiComponentModule {

    @Binds
    @IntoSet
    RtMetadataClassesProvider bindRtMetadataTypes(EntityRtMetadataTypes entityRtMetadataTypes);

    @Binds
    @IntoSet
    ProjectTypesFactory bindFormTerms(EntityFormTerms entityFormTermProvider);

    /**
     * Without this binding, the EntityFormTerms set entry above would have no implementation to
     * resolve to; the same holds for the command binding below.
     */
    @Binds
    EntityFormTerms bindAutoFormTypesFactory(AutoFormTypesFactory autoFormTypesFactory);

    @Binds
    @IntoSet
    ProjectTypesFactory bindCommandTerms(EntityCommandTerms entityCommandTermProvider);

    @Binds
    EntityCommandTerms bindAutoCommandTypesFactory(AutoCommandTypesFactory autoCommandTypesFactory);

}
