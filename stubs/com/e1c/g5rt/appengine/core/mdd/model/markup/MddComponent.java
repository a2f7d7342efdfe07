package com.e1c.g5rt.appengine.core.mdd.model.markup;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 * Names the MDD component that a package belongs to.
 */
public @interface MddComponent {

    String name();
}
