/*
 * Collects the seven values that describe a generated auto form, then locks itself and serves as
 * its own finished result, since the class also implements the read-only interface. Values come in
 * through the chained setters, through the name-based setField, or through create(ref), which
 * copies another instance. build() checks that none of them is null and sets the lock, after which
 * every setter throws RtMetadataLockedException. equals, isContentEqual, hashCode and contentHash
 * all call build() first, so comparing or hashing an instance locks it, or throws while a value is
 * still missing.
 */
package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IMutableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;

/**
 * Строитель для {@link IEntityAutoFormTypeGenInfo}.
 */
public final class EntityAutoFormTypeGenInfoBuilder implements IRtMetadataBuilder, IMutableRtMetadata, IEntityAutoFormTypeGenInfo {

	private QName autoFormName;

	private QName autoFormCfgObjectTypeName;

	private VisibilityScope scope;

	private String uuid;

	private String cfgObjName;

	private String cfgObjectType;

	private Namespace namespace;

	/**
	 * Starts false and becomes true only when build() finds every field set; nothing in this class
	 * clears it, so a locked instance stays read-only for good.
	 */
	private boolean _locked = false;

	/**
	 * Private, so instances come only from the two create methods.
	 */
	private EntityAutoFormTypeGenInfoBuilder() {
	}

	/**
	 * Every setter follows the same pattern: fail if locked, assign, return this for chaining;
	 * null is accepted here and rejected only later by build().
	 */
	public EntityAutoFormTypeGenInfoBuilder setAutoFormName(QName value) {
		checkNotLocked();
		autoFormName = value;
		return this;
	}

	@Override
	public QName autoFormName() {
		return autoFormName;
	}

	public EntityAutoFormTypeGenInfoBuilder setAutoFormCfgObjectTypeName(QName value) {
		checkNotLocked();
		autoFormCfgObjectTypeName = value;
		return this;
	}

	@Override
	public QName autoFormCfgObjectTypeName() {
		return autoFormCfgObjectTypeName;
	}

	public EntityAutoFormTypeGenInfoBuilder setScope(VisibilityScope value) {
		checkNotLocked();
		scope = value;
		return this;
	}

	@Override
	public VisibilityScope scope() {
		return scope;
	}

	public EntityAutoFormTypeGenInfoBuilder setUuid(String value) {
		checkNotLocked();
		uuid = value;
		return this;
	}

	@Override
	public String uuid() {
		return uuid;
	}

	public EntityAutoFormTypeGenInfoBuilder setCfgObjName(String value) {
		checkNotLocked();
		cfgObjName = value;
		return this;
	}

	@Override
	public String cfgObjName() {
		return cfgObjName;
	}

	public EntityAutoFormTypeGenInfoBuilder setCfgObjectType(String value) {
		checkNotLocked();
		cfgObjectType = value;
		return this;
	}

	@Override
	public String cfgObjectType() {
		return cfgObjectType;
	}

	public EntityAutoFormTypeGenInfoBuilder setNamespace(Namespace value) {
		checkNotLocked();
		namespace = value;
		return this;
	}

	@Override
	public Namespace namespace() {
		return namespace;
	}

	/**
	 * Создать новый строитель с пустыми значениями полей.
	 * 
	 * @return строитель
	 */
	public static EntityAutoFormTypeGenInfoBuilder create() {
		return new EntityAutoFormTypeGenInfoBuilder();
	}

	/**
	 * Создать строитель с предустановленными значениями полей.
	 * 
	 * @param ref объект для копирования значений полей
	 * @return строитель
	 */
	public static EntityAutoFormTypeGenInfoBuilder create(IEntityAutoFormTypeGenInfo ref) {
		// Copies each value through ref's accessors by reference, writing the fields directly; the
		// result is neither locked nor checked, so a null coming from ref surfaces only when
		// build() runs.
		EntityAutoFormTypeGenInfoBuilder result = create();
		result.autoFormName = ref.autoFormName();
		result.autoFormCfgObjectTypeName = ref.autoFormCfgObjectTypeName();
		result.scope = ref.scope();
		result.uuid = ref.uuid();
		result.cfgObjName = ref.cfgObjName();
		result.cfgObjectType = ref.cfgObjectType();
		result.namespace = ref.namespace();
		return result;
	}

	/**
	 * Empty because none of the fields is a collection.
	 */
	@Override
	public void rewrapCollections() {
	}

	/**
	 * Returns the same object, not a copy, and a locked instance returns at once without checking
	 * again. Otherwise the fields are checked in declaration order and the first null one is
	 * named: with uuid and namespace both null, the exception names uuid. The lock is set only
	 * after every check passes, so a failed build leaves the instance editable.
	 */
	public IEntityAutoFormTypeGenInfo build() {
		if (_locked) {
			return this;
		}
		if (autoFormName == null) {
			throw new RtMetadataFieldNotInitializedException("autoFormName");
		}
		if (autoFormCfgObjectTypeName == null) {
			throw new RtMetadataFieldNotInitializedException("autoFormCfgObjectTypeName");
		}
		if (scope == null) {
			throw new RtMetadataFieldNotInitializedException("scope");
		}
		if (uuid == null) {
			throw new RtMetadataFieldNotInitializedException("uuid");
		}
		if (cfgObjName == null) {
			throw new RtMetadataFieldNotInitializedException("cfgObjName");
		}
		if (cfgObjectType == null) {
			throw new RtMetadataFieldNotInitializedException("cfgObjectType");
		}
		if (namespace == null) {
			throw new RtMetadataFieldNotInitializedException("namespace");
		}
		_locked = true;
		return this;
	}

	/**
	 * Guard run first by every mutator, before any value is assigned.
	 */
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Sets a field by its exact, case-sensitive name. The lock check runs before the name lookup,
	 * so a locked instance throws RtMetadataLockedException even for an unknown name. A value of
	 * the wrong type fails the cast with ClassCastException before assignment, leaving the field
	 * unchanged, while a null value is stored.
	 */
	public void setField(String fieldName, Object value) {
		checkNotLocked();
		if (fieldName.equals("autoFormName")) {
			autoFormName = (QName)value;
			return;
		}
		if (fieldName.equals("autoFormCfgObjectTypeName")) {
			autoFormCfgObjectTypeName = (QName)value;
			return;
		}
		if (fieldName.equals("scope")) {
			scope = (VisibilityScope)value;
			return;
		}
		if (fieldName.equals("uuid")) {
			uuid = (String)value;
			return;
		}
		if (fieldName.equals("cfgObjName")) {
			cfgObjName = (String)value;
			return;
		}
		if (fieldName.equals("cfgObjectType")) {
			cfgObjectType = (String)value;
			return;
		}
		if (fieldName.equals("namespace")) {
			namespace = (Namespace)value;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + fieldName);
	}

	/**
	 * Calls build() first, so this instance becomes locked, or the call throws
	 * RtMetadataFieldNotInitializedException while any field is null. other may be any
	 * IEntityAutoFormTypeGenInfo, not only this class; its values are read through the accessors
	 * and compared in declaration order, returning false at the first mismatch.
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
		if (!(other instanceof IEntityAutoFormTypeGenInfo)) {
			return false;
		}
		IEntityAutoFormTypeGenInfo _other = (IEntityAutoFormTypeGenInfo)other;
		// Each block treats two nulls as equal and otherwise delegates to the value's own equals.
		if (autoFormName() == null) {
			if (_other.autoFormName() != null) {
				return false;
			}
		} else {
			if (autoFormName().equals(_other.autoFormName()) == false) {
				return false;
			}
		}
		if (autoFormCfgObjectTypeName() == null) {
			if (_other.autoFormCfgObjectTypeName() != null) {
				return false;
			}
		} else {
			if (autoFormCfgObjectTypeName().equals(_other.autoFormCfgObjectTypeName()) == false) {
				return false;
			}
		}
		if (scope() == null) {
			if (_other.scope() != null) {
				return false;
			}
		} else {
			if (scope().equals(_other.scope()) == false) {
				return false;
			}
		}
		if (uuid() == null) {
			if (_other.uuid() != null) {
				return false;
			}
		} else {
			if (uuid().equals(_other.uuid()) == false) {
				return false;
			}
		}
		if (cfgObjName() == null) {
			if (_other.cfgObjName() != null) {
				return false;
			}
		} else {
			if (cfgObjName().equals(_other.cfgObjName()) == false) {
				return false;
			}
		}
		if (cfgObjectType() == null) {
			if (_other.cfgObjectType() != null) {
				return false;
			}
		} else {
			if (cfgObjectType().equals(_other.cfgObjectType()) == false) {
				return false;
			}
		}
		if (namespace() == null) {
			if (_other.namespace() != null) {
				return false;
			}
		} else {
			if (namespace().equals(_other.namespace()) == false) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Applies exactly the same checks as equals, including the locking call to build().
	 */
	public boolean isContentEqual(Object other) {
		build();
		if (other == this) {
			return true;
		}
		if (other == null) {
			return false;
		}
		if (!(other instanceof IEntityAutoFormTypeGenInfo)) {
			return false;
		}
		IEntityAutoFormTypeGenInfo _other = (IEntityAutoFormTypeGenInfo)other;
		if (autoFormName() == null) {
			if (_other.autoFormName() != null) {
				return false;
			}
		} else {
			if (autoFormName().equals(_other.autoFormName()) == false) {
				return false;
			}
		}
		if (autoFormCfgObjectTypeName() == null) {
			if (_other.autoFormCfgObjectTypeName() != null) {
				return false;
			}
		} else {
			if (autoFormCfgObjectTypeName().equals(_other.autoFormCfgObjectTypeName()) == false) {
				return false;
			}
		}
		if (scope() == null) {
			if (_other.scope() != null) {
				return false;
			}
		} else {
			if (scope().equals(_other.scope()) == false) {
				return false;
			}
		}
		if (uuid() == null) {
			if (_other.uuid() != null) {
				return false;
			}
		} else {
			if (uuid().equals(_other.uuid()) == false) {
				return false;
			}
		}
		if (cfgObjName() == null) {
			if (_other.cfgObjName() != null) {
				return false;
			}
		} else {
			if (cfgObjName().equals(_other.cfgObjName()) == false) {
				return false;
			}
		}
		if (cfgObjectType() == null) {
			if (_other.cfgObjectType() != null) {
				return false;
			}
		} else {
			if (cfgObjectType().equals(_other.cfgObjectType()) == false) {
				return false;
			}
		}
		if (namespace() == null) {
			if (_other.namespace() != null) {
				return false;
			}
		} else {
			if (namespace().equals(_other.namespace()) == false) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Calls build() first, with the same locking effect as equals. Starts at 58 and folds in each
	 * non-null field as 31 * result + hash in declaration order, with int overflow wrapping; for
	 * one field with hash h the result would be 31 * 58 + h = 1798 + h. It folds in the same
	 * fields that equals compares.
	 */
	@Override
	public int hashCode() {
		build();
		int result = 58;
		if (autoFormName != null) {
			result = 31 * result + autoFormName.hashCode();
		}
		if (autoFormCfgObjectTypeName != null) {
			result = 31 * result + autoFormCfgObjectTypeName.hashCode();
		}
		if (scope != null) {
			result = 31 * result + scope.hashCode();
		}
		if (uuid != null) {
			result = 31 * result + uuid.hashCode();
		}
		if (cfgObjName != null) {
			result = 31 * result + cfgObjName.hashCode();
		}
		if (cfgObjectType != null) {
			result = 31 * result + cfgObjectType.hashCode();
		}
		if (namespace != null) {
			result = 31 * result + namespace.hashCode();
		}
		return result;
	}

	/**
	 * Same calculation as hashCode, so both return the same value for a given instance.
	 */
	public int contentHash() {
		build();
		int result = 58;
		if (autoFormName != null) {
			result = 31 * result + autoFormName.hashCode();
		}
		if (autoFormCfgObjectTypeName != null) {
			result = 31 * result + autoFormCfgObjectTypeName.hashCode();
		}
		if (scope != null) {
			result = 31 * result + scope.hashCode();
		}
		if (uuid != null) {
			result = 31 * result + uuid.hashCode();
		}
		if (cfgObjName != null) {
			result = 31 * result + cfgObjName.hashCode();
		}
		if (cfgObjectType != null) {
			result = 31 * result + cfgObjectType.hashCode();
		}
		if (namespace != null) {
			result = 31 * result + namespace.hashCode();
		}
		return result;
	}

	/**
	 * Delegates to build(), so the same checks and locking apply and the returned metadata is this
	 * object.
	 */
	@Override
	public IRtMetadata buildMetadata() {
		return build();
	}

}
