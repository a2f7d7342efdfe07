/*
 * Generates project types for entity auto commands. terms advertises only the entityAutoCommands
 * term, and createTypes turns the matching generation info into one CommandsProjectType. The class
 * holds no state, and it does not use the name lookup functions passed in.
 */
package com.e1c.g5rt.appengine.ui.entity.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandsProjectType;
import com.e1c.g5rt.appengine.ui.entity.common.EntityCommandTerms;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityAutoCommandTypeGenInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import java8.util.Sets;
import java8.util.function.Function;

import javax.inject.Inject;

/**
 * Генератор проектных типов для автоматических команд сущности
 */
public class AutoCommandTypesFactory implements EntityCommandTerms {

    @Inject
    AutoCommandTypesFactory() {
    }

    @Override
    public Set<Term> terms() {
        return Sets.of(entityAutoCommands);
    }

    @Override
    public Collection<? extends ProjectType> createTypes(ITypeGenInfo typeGenInfo,
            Function<String, G5TypeSpec> typeSpecByName, Function<QName, G5TypeSpec> typeSpecByQName) {
        // Precondition: the info passed for the entityAutoCommands term must implement
        // IEntityAutoCommandTypeGenInfo, or this cast throws ClassCastException.
        IEntityAutoCommandTypeGenInfo info = (IEntityAutoCommandTypeGenInfo) typeGenInfo;
        // Exactly one type is produced, built from the info's namespace, command names, scope and
        // uuid in that order.
        return Collections.singletonList(
                new CommandsProjectType(
                        info.namespace(),
                        info.commandNames(),
                        info.scope(),
                        info.uuid()));
    }
}
