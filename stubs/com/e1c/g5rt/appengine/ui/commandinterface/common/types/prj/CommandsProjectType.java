package com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj;

import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 * A project type of commands, named by the English command name in its namespace.
 */
public class CommandsProjectType extends ProjectType {

    private final Term commandNames;

    public CommandsProjectType(Namespace namespace, Term commandNames, VisibilityScope scope, String uuid) {
        super(new QName(namespace, commandNames.en()), null, scope, uuid);
        this.commandNames = commandNames;
    }

    @Override
    public String toString() {
        return super.toString() + " commands=" + commandNames;
    }
}
