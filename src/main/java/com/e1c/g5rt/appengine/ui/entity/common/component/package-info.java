/**
 * Annotates the component package with ParametersAreNonnullByDefault; declares no types.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ui.entity.common.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;
