/*
 * Marks form generation metadata keyed by entity name and builds its storage path under the
 * FormEntity root.
 */
package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;

/**
 * Метаданные RT для FormGen по FormEntity.
 */
@RtMetadataType(name = "IFormEntity")
public interface IFormEntityRtMetadata extends IRtMetadata {

	RtMetadataPath ROOT = new RtMetadataPath("FormEntity");

	@RtMetadataField
	QName entityName();

	/**
	 * One level under ROOT, named by the entity's full name; unlike the EntityForm path, it has no
	 * postfix segment.
	 */
	static RtMetadataPath path(QName entityName) {
		return ROOT.createChildPath(entityName.getFullName());
	}

}
