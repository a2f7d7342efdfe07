package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceType;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.UiRtMetadataPaths;
import com.e1c.g5rt.types.utils.QName;

@RtMetadataType(name = "ClntRefTpInfo")
public interface IClientReferenceTypeInfo extends IRtMetadata {

	/**
	 * Подпапка, в которой хранятся метаданные описаний ссылок на клиенте для сущностей проекта.
	 */
	String REFERENCES_SUB_FOLDER = "refs";

	@RtMetadataField
	EntityReferenceType getType();

	/**
	 * Получить путь к папке с метаданными по статическому представлению ссылки для всех сущностей в проекте.
	 * 
	 * @param projectName Наименование проекта
	 * @return Путь к папке с метаданными
	 */
	static RtMetadataPath getClientReferencesMetadataFolderPath(String projectName) {
		RtMetadataPath basePath = UiRtMetadataPaths.projectPath(projectName);
		// Every client reference entry of a project sits under this one subfolder.
		return basePath.createChildPath(REFERENCES_SUB_FOLDER);
	}

	/**
	 * Получить путь к метаданным по статическому представлению ссылки для указанной сущности.
	 * 
	 * @param entityName Полное имя сущности
	 * @return Путь к метаданным
	 */
	static RtMetadataPath getClientReferenceMetadataPath(QName entityName) {
		// The entity's namespace string serves as the project name. Each entity's entry therefore
		// lands inside the folder that getClientReferencesMetadataFolderPath returns for that
		// namespace, named by the entity's short name.
		RtMetadataPath basePath = UiRtMetadataPaths.projectPath(entityName.getNamespace().asString());
		return basePath.createChildPath(REFERENCES_SUB_FOLDER, entityName.getName());
	}

	@RtMetadataField
	QName appliedObjectQName();

	@RtMetadataField
	QName objectFormName();

	@RtMetadataField
	QName listFormName();

}
