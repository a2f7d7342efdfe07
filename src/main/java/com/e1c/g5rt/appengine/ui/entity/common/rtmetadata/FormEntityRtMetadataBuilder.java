/*
 * Holds a single entity name and, once build() succeeds, locks itself and acts as its own finished
 * IFormEntityRtMetadata. The name is set through setEntityName, setField or create(ref). build()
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
 * Строитель для {@link IFormEntityRtMetadata}.
 */
public final class FormEntityRtMetadataBuilder implements IRtMetadataBuilder, IMutableRtMetadata, IFormEntityRtMetadata {

	private QName entityName;

	/**
	 * Set only by a successful build(); nothing in this class clears it.
	 */
	private boolean _locked = false;

	private FormEntityRtMetadataBuilder() {
	}

	public FormEntityRtMetadataBuilder setEntityName(QName value) {
		checkNotLocked();
		entityName = value;
		return this;
	}

	@Override
	public QName entityName() {
		return entityName;
	}

	/**
	 * Создать новый строитель с пустыми значениями полей.
	 * 
	 * @return строитель
	 */
	public static FormEntityRtMetadataBuilder create() {
		return new FormEntityRtMetadataBuilder();
	}

	/**
	 * Создать строитель с предустановленными значениями полей.
	 * 
	 * @param ref объект для копирования значений полей
	 * @return строитель
	 */
	public static FormEntityRtMetadataBuilder create(IFormEntityRtMetadata ref) {
		FormEntityRtMetadataBuilder result = create();
		result.entityName = ref.entityName();
		return result;
	}

	@Override
	public void rewrapCollections() {
	}

	/**
	 * Returns this, not a copy, and once locked returns without checking again. A null entityName
	 * throws and leaves the instance unlocked and editable.
	 */
	public IFormEntityRtMetadata build() {
		if (_locked) {
			return this;
		}
		if (entityName == null) {
			throw new RtMetadataFieldNotInitializedException("entityName");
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
	 * Accepts only the exact name "entityName". The lock check runs before the name check, and a
	 * value that is not a QName fails the cast with ClassCastException.
	 */
	public void setField(String fieldName, Object value) {
		checkNotLocked();
		if (fieldName.equals("entityName")) {
			entityName = (QName)value;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + fieldName);
	}

	/**
	 * build() runs first and locks this instance; other may be any IFormEntityRtMetadata and is
	 * compared by entityName alone.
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
		if (!(other instanceof IFormEntityRtMetadata)) {
			return false;
		}
		IFormEntityRtMetadata _other = (IFormEntityRtMetadata)other;
		if (entityName() == null) {
			if (_other.entityName() != null) {
				return false;
			}
		} else {
			if (entityName().equals(_other.entityName()) == false) {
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
		if (!(other instanceof IFormEntityRtMetadata)) {
			return false;
		}
		IFormEntityRtMetadata _other = (IFormEntityRtMetadata)other;
		if (entityName() == null) {
			if (_other.entityName() != null) {
				return false;
			}
		} else {
			if (entityName().equals(_other.entityName()) == false) {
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
		if (entityName != null) {
			result = 31 * result + entityName.hashCode();
		}
		return result;
	}

	public int contentHash() {
		build();
		int result = 58;
		if (entityName != null) {
			result = 31 * result + entityName.hashCode();
		}
		return result;
	}

	@Override
	public IRtMetadata buildMetadata() {
		return build();
	}

}
