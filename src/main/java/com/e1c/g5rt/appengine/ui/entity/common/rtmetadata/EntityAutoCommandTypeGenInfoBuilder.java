/*
 * Holds generation data for an entity's automatic command type: a Kind, a Term of command names, a
 * VisibilityScope, a uuid string, the configuration object's name and type strings, and a
 * Namespace. The seven values are filled by the chaining setters, by the string-keyed setField or
 * by the copying create(original). build() requires every value to be non-null, then locks this
 * same instance and returns it as the built value. equals, matchesFields, hashCode and computeHash
 * call build() first, so an incomplete instance makes them throw and a complete one is locked as a
 * side effect. All setting must happen before the first comparison or hash.
 */
package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IMutableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

public final class EntityAutoCommandTypeGenInfoBuilder
    implements IMutableRtMetadata, IRtMetadataBuilder, IEntityAutoCommandTypeGenInfo
{
    /**
     * Filled by setKind, by setField with the key "kind", or by create(original); build() rejects
     * it while it is null.
     */
    private Kind kind;

    /**
     * Like the other six setters, this one checks the lock, stores the value as given and returns
     * this; null is stored here and is rejected only by build().
     */
    public EntityAutoCommandTypeGenInfoBuilder setKind(Kind _kind)
    {
        checkNotLocked();
        kind = _kind;
        return this;
    }

    @Override
    public Kind kind()
    {
        return kind;
    }
    private Term commandNames;

    public EntityAutoCommandTypeGenInfoBuilder setCommandNames(Term _commandNames)
    {
        checkNotLocked();
        commandNames = _commandNames;
        return this;
    }

    @Override
    public Term commandNames()
    {
        return commandNames;
    }
    private VisibilityScope scope;

    public EntityAutoCommandTypeGenInfoBuilder setScope(VisibilityScope _scope)
    {
        checkNotLocked();
        scope = _scope;
        return this;
    }

    @Override
    public VisibilityScope scope()
    {
        return scope;
    }
    /**
     * Kept as a plain String; build() checks only for null, so no format is enforced anywhere in
     * this class.
     */
    private String uuid;

    public EntityAutoCommandTypeGenInfoBuilder setUuid(String _uuid)
    {
        checkNotLocked();
        uuid = _uuid;
        return this;
    }

    @Override
    public String uuid()
    {
        return uuid;
    }
    private String cfgObjName;

    public EntityAutoCommandTypeGenInfoBuilder setCfgObjName(String _cfgObjName)
    {
        checkNotLocked();
        cfgObjName = _cfgObjName;
        return this;
    }

    @Override
    public String cfgObjName()
    {
        return cfgObjName;
    }
    private String cfgObjectType;

    public EntityAutoCommandTypeGenInfoBuilder setCfgObjectType(String _cfgObjectType)
    {
        checkNotLocked();
        cfgObjectType = _cfgObjectType;
        return this;
    }

    @Override
    public String cfgObjectType()
    {
        return cfgObjectType;
    }
    private Namespace namespace;

    public EntityAutoCommandTypeGenInfoBuilder setNamespace(Namespace _namespace)
    {
        checkNotLocked();
        namespace = _namespace;
        return this;
    }

    @Override
    public Namespace namespace()
    {
        return namespace;
    }
    /**
     * Private, so instances come only from the create methods, and each starts unlocked with every
     * field null.
     */
    private EntityAutoCommandTypeGenInfoBuilder()
    {
    }

    public static EntityAutoCommandTypeGenInfoBuilder create()
    {
        return new EntityAutoCommandTypeGenInfoBuilder();
    }

    /**
     * Copies all seven values from the accessors of original straight into the fields, bypassing
     * checkNotLocked, and shares the same references. The new builder is unlocked whatever the
     * state of original, so it can be changed and built again; original must not be null.
     */
    public static EntityAutoCommandTypeGenInfoBuilder create(IEntityAutoCommandTypeGenInfo original)
    {
        final EntityAutoCommandTypeGenInfoBuilder builder = create();
        builder.kind = original.kind();
        builder.commandNames = original.commandNames();
        builder.scope = original.scope();
        builder.uuid = original.uuid();
        builder.cfgObjName = original.cfgObjName();
        builder.cfgObjectType = original.cfgObjectType();
        builder.namespace = original.namespace();
        return builder;
    }

    public void rewrapCollections()
    {
    }

    public IEntityAutoCommandTypeGenInfo build()
    {
        // Once locked, the fields have been validated and cannot change, so the same instance is
        // returned with no new checks.
        if (_locked) return this;
        // Checks follow declaration order and stop at the first null: with only uuid and namespace
        // unset, the exception names "uuid".
        if(kind == null) {
            throw new RtMetadataFieldNotInitializedException("kind");
        }
        if(commandNames == null) {
            throw new RtMetadataFieldNotInitializedException("commandNames");
        }
        if(scope == null) {
            throw new RtMetadataFieldNotInitializedException("scope");
        }
        if(uuid == null) {
            throw new RtMetadataFieldNotInitializedException("uuid");
        }
        if(cfgObjName == null) {
            throw new RtMetadataFieldNotInitializedException("cfgObjName");
        }
        if(cfgObjectType == null) {
            throw new RtMetadataFieldNotInitializedException("cfgObjectType");
        }
        if(namespace == null) {
            throw new RtMetadataFieldNotInitializedException("namespace");
        }
        // Locking only after all seven checks pass leaves a builder that failed validation open,
        // so the missing values can still be supplied.
        _locked = true;
        return this;
    }
    
// <editor-fold defaultstate="collapsed" desc="modifiable API">

    private boolean _locked = false;

    /**
     * Every setter and setField passes through here; there is no unlock, so a locked instance can
     * only be changed by copying it with create(original).
     */
    private void checkNotLocked() {
        if (_locked) throw new RtMetadataLockedException();
    }

    /**
     * Keys must equal the field names exactly, case included. Each value is cast to the field's
     * type without a null check: null is stored, a value of the wrong class throws
     * ClassCastException, and a null fieldName throws NullPointerException before any field is
     * touched.
     */
    public void setField(String fieldName, Object value) {
    	checkNotLocked();
        if (fieldName.equals("kind")) {
            kind = (Kind)value;
            return;
        }
        if (fieldName.equals("commandNames")) {
            commandNames = (Term)value;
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
        // Reached only when no key matched, so no field has been changed.
        throw new IllegalArgumentException("Unknown field: " + fieldName);
    }

// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="EQUALS/HASH">

    @Override
    public boolean equals(Object obj)
    {
        build(); // lock immutable types
        if (obj == this) {return true;}
        if (obj == null) return false;
        // Any implementation of the interface is accepted and read only through its accessors, so
        // an object of another class with equal values compares equal from this side.
        if (!(obj instanceof IEntityAutoCommandTypeGenInfo)) return false;
        final IEntityAutoCommandTypeGenInfo r = (IEntityAutoCommandTypeGenInfo) obj;
        // A field matches when both sides are null or when this side's equals accepts the other;
        // the first difference returns false without looking at later fields.
        if (kind() == null)
        {
            if (r.kind() != null) return false;
        } else if (!kind.equals(r.kind())) return false;
        if (commandNames() == null)
        {
            if (r.commandNames() != null) return false;
        } else if (!commandNames.equals(r.commandNames())) return false;
        if (scope() == null)
        {
            if (r.scope() != null) return false;
        } else if (!scope.equals(r.scope())) return false;
        if (uuid() == null)
        {
            if (r.uuid() != null) return false;
        } else if (!uuid.equals(r.uuid())) return false;
        if (cfgObjName() == null)
        {
            if (r.cfgObjName() != null) return false;
        } else if (!cfgObjName.equals(r.cfgObjName())) return false;
        if (cfgObjectType() == null)
        {
            if (r.cfgObjectType() != null) return false;
        } else if (!cfgObjectType.equals(r.cfgObjectType())) return false;
        if (namespace() == null)
        {
            if (r.namespace() != null) return false;
        } else if (!namespace.equals(r.namespace())) return false;
        return true;
    }

    /**
     * Performs the same build() call and field-by-field comparison as equals.
     */
    public boolean matchesFields(Object obj)
    {
        build(); // lock immutable types
        if (obj == this) {return true;}
        if (obj == null) return false;
        if (!(obj instanceof IEntityAutoCommandTypeGenInfo)) return false;
        final IEntityAutoCommandTypeGenInfo r = (IEntityAutoCommandTypeGenInfo) obj;
        if (kind() == null)
        {
            if (r.kind() != null) return false;
        } else if (!kind.equals(r.kind())) return false;
        if (commandNames() == null)
        {
            if (r.commandNames() != null) return false;
        } else if (!commandNames.equals(r.commandNames())) return false;
        if (scope() == null)
        {
            if (r.scope() != null) return false;
        } else if (!scope.equals(r.scope())) return false;
        if (uuid() == null)
        {
            if (r.uuid() != null) return false;
        } else if (!uuid.equals(r.uuid())) return false;
        if (cfgObjName() == null)
        {
            if (r.cfgObjName() != null) return false;
        } else if (!cfgObjName.equals(r.cfgObjName())) return false;
        if (cfgObjectType() == null)
        {
            if (r.cfgObjectType() != null) return false;
        } else if (!cfgObjectType.equals(r.cfgObjectType())) return false;
        if (namespace() == null)
        {
            if (r.namespace() != null) return false;
        } else if (!namespace.equals(r.namespace())) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        build(); // lock immutable types
        // Seed 58 and multiplier 31, applied once per field in declaration order, with int
        // overflow wrapping.
        int result = 58;
        // After build() none of the seven fields is null, so every step runs. With a kind hash of
        // k, the first step gives 58·31 + k = 1798 + k; commandNames with hash c then gives 55,738
        // + 31k + c, and so on. The full sum begins with 58·31^7, far past the int range, so the
        // result depends on the wrapping.
        if (kind != null) {
            result = 31 * result + kind.hashCode();
        }
        if (commandNames != null) {
            result = 31 * result + commandNames.hashCode();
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
     * Gives the same value as hashCode for the same state, by the same steps, including the
     * locking build() call.
     */
    public int computeHash()
    {
        build(); // lock immutable types
        int result = 58;
        if (kind != null) {
            result = 31 * result + kind.hashCode();
        }
        if (commandNames != null) {
            result = 31 * result + commandNames.hashCode();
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
     * Returns build() typed as IRtMetadata, with the same validation, lock and returned instance.
     */
    public IRtMetadata buildMetadata() {
        return build();
    }
    
// </editor-fold>
}
