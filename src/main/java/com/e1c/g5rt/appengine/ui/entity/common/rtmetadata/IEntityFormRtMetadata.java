/*
 * Marks form generation metadata keyed by form name and builds its storage paths under the
 * EntityForm root.
 */
package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;

/**
 * Метаданные RT для FormGen по EntityForm.
 */
@RtMetadataType(name = "IEntityForm")
public interface IEntityFormRtMetadata extends IRtMetadata {

	RtMetadataPath ROOT = new RtMetadataPath("EntityForm");

	@RtMetadataField
	QName formName();

	/**
	 * Nests two segments under ROOT, first the form's full name and then postfix, giving
	 * EntityForm / full name / postfix.
	 */
	static RtMetadataPath path(QName formName, String postfix) {
		return ROOT.createChildPath(formName.getFullName()).createChildPath(postfix);
	}

}
