package com.e1c.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 */
@Target(ElementType.PACKAGE)
public @interface ParametersAreNonnullByDefault {
}
