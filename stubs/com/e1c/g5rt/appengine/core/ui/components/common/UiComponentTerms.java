package com.e1c.g5rt.appengine.core.ui.components.common;

import com.e1c.g5rt.utils.common.Term;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 */
public interface UiComponentTerms {

    Term uiComponent = Term.term("UiComponent");
}
