package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 * A generated project type.
 */
public class ProjectType {

    private final QName name;
    private final QName baseTypeName;
    private final VisibilityScope scope;
    private final String uuid;

    /**
     * @param baseTypeName null where the type has no base type
     */
    public ProjectType(QName name, QName baseTypeName, VisibilityScope scope, String uuid) {
        this.name = name;
        this.baseTypeName = baseTypeName;
        this.scope = scope;
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + name + " base=" + baseTypeName + " scope=" + scope
                + " uuid=" + uuid;
    }
}
