/**
 * Пакет с параметрами, не допускающими null по умолчанию.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.annotations.ParametersAreNonnullByDefault;
