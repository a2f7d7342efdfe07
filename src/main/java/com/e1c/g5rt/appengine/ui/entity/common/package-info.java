/**
 * Tags the root package with ParametersAreNonnullByDefault and with MddComponent named
 * UiEntityCommon.
 */
@ParametersAreNonnullByDefault
@MddComponent(
    name = "UiEntityCommon"
)
package com.e1c.g5rt.appengine.ui.entity.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.MddComponent;
