/*
 * Describes an auto command to be generated for an entity by its kind and its multilingual names,
 * and derives from that kind where the command's metadata is stored.
 */
package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.e1c.g5rt.utils.common.Term;

/**
 * Общие метаданные для генерации автокоманд для сущностей.
 */
@RtMetadataType(name = "ITypeGenInfoForEntityAutoCommand")
public interface IEntityAutoCommandTypeGenInfo extends ITypeGenInfoForProjectElement {

	/** Вид автокоманды. */
	@RtMetadataField
	Kind kind();

	/** Мультиязычные свойства с наименованиями команды. */
	@RtMetadataField
	Term commandNames();

	/**
	 * Replaces the inherited path's last segment with a sibling named after it plus the kind's
	 * ordinal: last segment Orders with CREATE_ITEM (ordinal 1) gives Orders_AutoCommands_1.
	 * Reordering the enum constants changes these paths.
	 */
	@Override
	default RtMetadataPath getPath() {

		RtMetadataPath path = ITypeGenInfoForProjectElement.super.getPath();
		String last = path.getLastSegment();

		return path.getParent().createChildPath(last + "_AutoCommands_" + kind().ordinal());
	}

	/**
	 * Вид генерируемой автокоманды.
	 */
	enum Kind implements ISerializableEnum {

		/** Открыть форму списка. */
		OPEN_LIST("OPEN_LIST"),

		/** Создать новый элемент. */
		CREATE_ITEM("CREATE_ITEM");

		/**
		 * Text returned by getSerializationName; for both kinds it matches the constant's name.
		 */
		private final String serializationName;

		Kind(String serializationName) {

			this.serializationName = serializationName;
		}

		@Override
		public String getSerializationName() {

			return serializationName;
		}
	}

}
