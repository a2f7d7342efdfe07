/*
 * Generates project types for an entity's auto form by turning its generation info into a UI
 * component description and passing that to the injected UiComponentTypesFactory. terms claims
 * only entityAutoForm. createTypes casts the incoming info and delegates to createAutoFormTypes,
 * which wraps it in a private ITypeGenInfoForUiComponent and returns whatever the component
 * factory creates.
 */
package com.e1c.g5rt.appengine.ui.entity.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.ui.components.common.UiComponentTerms;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ITypeGenInfoForUiComponent;
import com.e1c.g5rt.appengine.core.ui.components.common.types.UiComponentTypesFactory;
import com.e1c.g5rt.appengine.ui.entity.common.EntityFormTerms;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityAutoFormTypeGenInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import java8.util.function.Function;

import javax.inject.Inject;

/**
 * Генератор проектных типов для автоматических форм сущности
 */
public final class AutoFormTypesFactory implements EntityFormTerms {

    /**
     * Фабрика для формирования единичных типов
     */
    private final UiComponentTypesFactory componentTypes;

    @Inject
    AutoFormTypesFactory(
            UiComponentTypesFactory componentTypes) {
        this.componentTypes = componentTypes;
    }

    @Override
    public Set<Term> terms() {
        return Collections.singleton(entityAutoForm);
    }

    @Override
    public Collection<? extends ProjectType> createTypes(
            ITypeGenInfo typeGenInfo,
            Function<String, G5TypeSpec> typeSpecByName,
            Function<QName, G5TypeSpec> typeSpecByQName) {
        // Precondition: the info passed for the entityAutoForm term must implement
        // IEntityAutoFormTypeGenInfo, or this cast throws ClassCastException.
        final IEntityAutoFormTypeGenInfo autoFormTypeGenInfo = (IEntityAutoFormTypeGenInfo) typeGenInfo;

        return createAutoFormTypes(autoFormTypeGenInfo, typeSpecByName, typeSpecByQName);
    }

    private Collection<? extends ProjectType> createAutoFormTypes(
            IEntityAutoFormTypeGenInfo autoFormTypeGenInfo,
            Function<String, G5TypeSpec> typeSpecByName,
            Function<QName, G5TypeSpec> typeSpecByQName) {
        // The auto form's qualified name is split in two: its namespace becomes the component's
        // namespace, and its local name becomes the component's config object name.
        final QName autoFormTypeName = autoFormTypeGenInfo.autoFormName();

        // Оболочку для основного типа автоформы представляем в виде отдельного компонента формы
        final ITypeGenInfoForUiComponent autoFormUiComponentTypeGenInfo =
                new AutoFormUiComponentTypeGenInfo(
                        autoFormTypeGenInfo.autoFormCfgObjectTypeName(),
                        autoFormTypeName.getNamespace(),
                        autoFormTypeName.getName(),
                        autoFormTypeGenInfo.scope(),
                        autoFormTypeGenInfo.uuid());

        // The lookup functions are passed through unchanged, and the component factory's result is
        // returned as is, with no types added here.
        return componentTypes.createComponentTypes(
                autoFormUiComponentTypeGenInfo, typeSpecByName, typeSpecByQName);
    }

    /**
     * Immutable adapter that presents auto form info as a UI component. Each value comes from the
     * constructor except two: the object type is always the English name of the uiComponent term,
     * and the contract type list is always empty.
     */
    private static final class AutoFormUiComponentTypeGenInfo implements ITypeGenInfoForUiComponent {
        private final QName baseType;
        private final Namespace namespace;
        private final String cfgObjectName;
        private final VisibilityScope scope;
        private final String uniqueId;

        private AutoFormUiComponentTypeGenInfo(QName baseType, Namespace namespace,
                String cfgObjectName, VisibilityScope scope, String uniqueId) {
            this.baseType = baseType;
            this.namespace = namespace;
            this.cfgObjectName = cfgObjectName;
            this.scope = scope;
            this.uniqueId = uniqueId;
        }

        @Override
        public String cfgObjectType() {
            // The result is the generic uiComponent term in English, whatever the wrapped entity
            // info is.
            return UiComponentTerms.uiComponent.en();
        }

        @Override
        public String cfgObjName() {
            return this.cfgObjectName;
        }

        @Override
        public Namespace namespace() {
            return this.namespace;
        }

        @Override
        public VisibilityScope scope() {
            return this.scope;
        }

        @Override
        public String uuid() {
            return this.uniqueId;
        }

        /**
         * The base type is the entity's config object type name, which the constructor receives as
         * its first argument, not the form's own name.
         */
        @Override
        public QName baseTypeName() {
            return this.baseType;
        }

        @Override
        public MdList<QNames> contractTypeNames() {
            // Auto form components declare no contract types, so the shared empty MdList is cast
            // to the required element type instead of building a new list.
            return (MdList) MdList.EMPTY_LIST;
        }
    }
}
