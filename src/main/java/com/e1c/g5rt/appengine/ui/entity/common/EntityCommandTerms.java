package com.e1c.g5rt.appengine.ui.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.spi.ProjectTypesFactory;
import com.e1c.g5rt.utils.common.Term;

/**
 * {@link Term Термины} команд сущности,
 * реализуемые ей.
 */
public interface EntityCommandTerms extends ProjectTypesFactory {

    /**
     * Автоматические команды
     */
    static final Term entityAutoCommands = Term.term("EntityAutoCommands");

    /**
     * Открыть список
     */
    static final Term openList = Term.term("OpenList", "ОткрытьСписок");

    /**
     * Создать объект
     */
    static final Term createObject = Term.term("CreateObject", "СоздатьОбъект");
}
