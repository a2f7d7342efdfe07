/*
 * Describes an auto form to be generated for an entity and derives its storage path from the name
 * of the base configuration object type.
 */
package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.types.utils.QName;

/**
 * Общие метаданные для генерации автоформ для сущностей.
 */
@RtMetadataType(name = "ITypeGenInfoForEntityAutoForm")
public interface IEntityAutoFormTypeGenInfo extends ITypeGenInfoForProjectElement {

	/** Имя сгенерированной автоформы. */
	@RtMetadataField
	QName autoFormName();

	/**
	 * Имя базового объекта конфигурации, на основе которого формируется автоформа.
	 */
	@RtMetadataField
	QName autoFormCfgObjectTypeName();

	/**
	 * Builds a sibling of the inherited path named last + "_AutoForms_" +
	 * autoFormCfgObjectTypeName(), so the segment depends on how that QName converts to text.
	 */
	@Override
	default RtMetadataPath getPath() {

		RtMetadataPath path = ITypeGenInfoForProjectElement.super.getPath();

		String last = path.getLastSegment();

		return path.getParent()
				.createChildPath(last + "_AutoForms_" + autoFormCfgObjectTypeName());
	}

}
