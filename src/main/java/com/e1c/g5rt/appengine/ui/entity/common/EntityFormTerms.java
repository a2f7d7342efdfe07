package com.e1c.g5rt.appengine.ui.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.spi.ProjectTypesFactory;
import com.e1c.g5rt.utils.common.Term;

/**
 * {@link Term Термины} форм сущности,
 * реализуемые ей.
 */
public interface EntityFormTerms extends ProjectTypesFactory {

    /**
     * Автоматическая форма сущности
     */
    static final Term entityAutoForm = Term.term("EntityAutoForm");
}
