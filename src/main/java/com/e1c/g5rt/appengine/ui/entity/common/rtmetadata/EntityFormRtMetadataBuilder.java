/*
 * Holds a single form name and, once build() succeeds, locks itself and acts as its own finished
 * IEntityFormRtMetadata. The name is set through setFormName, setField or create(ref). build()
 * rejects a null name and sets the lock, after which every setter throws
 * RtMetadataLockedException. Equality and hashing call build() first, so they lock the instance,
 * or throw while the name is missing.
 */
package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IMutableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QName;

/**
 * Строитель для {@link IEntityFormRtMetadata}.
 */
public final class EntityFormRtMetadataBuilder implements IRtMetadataBuilder, IMutableRtMetadata, IEntityFormRtMetadata {

	private QName formName;

	/**
	 * Set only by a successful build(); nothing in this class clears it.
	 */
	private boolean _locked = false;

	private EntityFormRtMetadataBuilder() {
	}

	public EntityFormRtMetadataBuilder setFormName(QName value) {
		checkNotLocked();
		formName = value;
		return this;
	}

	@Override
	public QName formName() {
		return formName;
	}

	/**
	 * Создать новый строитель с пустыми значениями полей.
	 * 
	 * @return строитель
	 */
	public static EntityFormRtMetadataBuilder create() {
		return new EntityFormRtMetadataBuilder();
	}

	/**
	 * Создать строитель с предустановленными значениями полей.
	 * 
	 * @param ref объект для копирования значений полей
	 * @return строитель
	 */
	public static EntityFormRtMetadataBuilder create(IEntityFormRtMetadata ref) {
		EntityFormRtMetadataBuilder result = create();
		result.formName = ref.formName();
		return result;
	}

	@Override
	public void rewrapCollections() {
	}

	/**
	 * Returns this, not a copy, and once locked returns without checking again. A null formName
	 * throws and leaves the instance unlocked and editable.
	 */
	public IEntityFormRtMetadata build() {
		if (_locked) {
			return this;
		}
		if (formName == null) {
			throw new RtMetadataFieldNotInitializedException("formName");
		}
		_locked = true;
		return this;
	}

	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Accepts only the exact name "formName". The lock check runs before the name check, and a
	 * value that is not a QName fails the cast with ClassCastException.
	 */
	public void setField(String fieldName, Object value) {
		checkNotLocked();
		if (fieldName.equals("formName")) {
			formName = (QName)value;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + fieldName);
	}

	/**
	 * build() runs first and locks this instance; other may be any IEntityFormRtMetadata and is
	 * compared by formName alone.
	 */
	@Override
	public boolean equals(Object other) {
		build();
		if (other == this) {
			return true;
		}
		if (other == null) {
			return false;
		}
		if (!(other instanceof IEntityFormRtMetadata)) {
			return false;
		}
		IEntityFormRtMetadata _other = (IEntityFormRtMetadata)other;
		if (formName() == null) {
			if (_other.formName() != null) {
				return false;
			}
		} else {
			if (formName().equals(_other.formName()) == false) {
				return false;
			}
		}
		return true;
	}

	public boolean isContentEqual(Object other) {
		build();
		if (other == this) {
			return true;
		}
		if (other == null) {
			return false;
		}
		if (!(other instanceof IEntityFormRtMetadata)) {
			return false;
		}
		IEntityFormRtMetadata _other = (IEntityFormRtMetadata)other;
		if (formName() == null) {
			if (_other.formName() != null) {
				return false;
			}
		} else {
			if (formName().equals(_other.formName()) == false) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Starts at 58 and folds in the name's hash h, giving 31 * 58 + h = 1798 + h; contentHash
	 * below computes the same value.
	 */
	@Override
	public int hashCode() {
		build();
		int result = 58;
		if (formName != null) {
			result = 31 * result + formName.hashCode();
		}
		return result;
	}

	public int contentHash() {
		build();
		int result = 58;
		if (formName != null) {
			result = 31 * result + formName.hashCode();
		}
		return result;
	}

	@Override
	public IRtMetadata buildMetadata() {
		return build();
	}

}
