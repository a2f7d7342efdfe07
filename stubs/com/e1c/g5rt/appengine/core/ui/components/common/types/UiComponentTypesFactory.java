package com.e1c.g5rt.appengine.core.ui.components.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ITypeGenInfoForUiComponent;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;
import java.util.Collections;

import java8.util.function.Function;

import javax.inject.Inject;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 * Creates the project type of one UI component.
 */
public class UiComponentTypesFactory {

    @Inject
    public UiComponentTypesFactory() {
    }

    public Collection<? extends ProjectType> createComponentTypes(ITypeGenInfoForUiComponent info,
            Function<String, G5TypeSpec> typeSpecByName, Function<QName, G5TypeSpec> typeSpecByQName) {
        return Collections.singletonList(new ProjectType(
                new QName(info.namespace(), info.cfgObjName()), info.baseTypeName(), info.scope(), info.uuid()));
    }
}
