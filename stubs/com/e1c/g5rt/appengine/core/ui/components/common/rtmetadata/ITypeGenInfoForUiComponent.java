package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 * Type gen info of a UI component.
 */
public interface ITypeGenInfoForUiComponent extends ITypeGenInfo {

    QName baseTypeName();

    MdList<QNames> contractTypeNames();
}
