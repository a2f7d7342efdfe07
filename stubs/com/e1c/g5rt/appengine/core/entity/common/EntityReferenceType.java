package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.utils.QName;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 * The reference type of one entity.
 */
public final class EntityReferenceType {

    private final QName entityName;

    public EntityReferenceType(QName entityName) {
        this.entityName = entityName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntityReferenceType
                && entityName.equals(((EntityReferenceType) other).entityName);
    }

    @Override
    public int hashCode() {
        return entityName.hashCode();
    }

    @Override
    public String toString() {
        return "EntityReferenceType(" + entityName + ")";
    }
}
