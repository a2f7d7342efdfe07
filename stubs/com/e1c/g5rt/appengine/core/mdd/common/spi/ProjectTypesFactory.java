package com.e1c.g5rt.appengine.core.mdd.common.spi;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Set;

import java8.util.function.Function;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 * Creates project types from the type gen info of the kinds that its terms name.
 */
public interface ProjectTypesFactory {

    Set<Term> terms();

    Collection<? extends ProjectType> createTypes(ITypeGenInfo typeGenInfo,
            Function<String, G5TypeSpec> typeSpecByName, Function<QName, G5TypeSpec> typeSpecByQName);
}
