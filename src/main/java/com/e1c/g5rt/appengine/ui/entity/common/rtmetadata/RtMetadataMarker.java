package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Пустой маркерный интерфейс пакета с параметрами, не допускающими null по умолчанию.
 */
@ParametersAreNonnullByDefault
interface RtMetadataMarker {

}
