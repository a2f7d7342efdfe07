/*
 * Holds the client-side description of a reference type: an EntityReferenceType plus three QNames
 * for the applied object, its object form and its list form. Values arrive through the chaining
 * setters, through the string-keyed setField, or are copied from another IClientReferenceTypeInfo
 * by create(original). build() then requires all four values to be non-null before it locks.
 * equals, matchesFields, hashCode and computeHash all call build() first, so they throw on an
 * incomplete instance and lock a complete one. Every change must therefore come before the first
 * comparison, hash or insertion into a hash-based collection.
 */
package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IMutableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QName;

/**
 * The builder is also the built value. build() validates and locks this same instance, and after
 * that every setter and setField throws RtMetadataLockedException.
 */
public final class ClientReferenceTypeInfoBuilder
    implements IMutableRtMetadata, IRtMetadataBuilder, IClientReferenceTypeInfo
{
    /**
     * Written by setType, by setField under the key "getType", or by create(original); build()
     * rejects it while it is null.
     */
    private EntityReferenceType type;

    /**
     * Returns this so that calls can chain; null is stored without complaint and is rejected only
     * later, by build().
     */
    public ClientReferenceTypeInfoBuilder setType(EntityReferenceType _type)
    {
        checkNotLocked();
        type = _type;
        return this;
    }

    @Override
    public EntityReferenceType getType()
    {
        return type;
    }
    private QName appliedObjectQName;

    public ClientReferenceTypeInfoBuilder setAppliedObjectQName(QName _appliedObjectQName)
    {
        checkNotLocked();
        appliedObjectQName = _appliedObjectQName;
        return this;
    }

    @Override
    public QName appliedObjectQName()
    {
        return appliedObjectQName;
    }
    private QName objectFormName;

    public ClientReferenceTypeInfoBuilder setObjectFormName(QName _objectFormName)
    {
        checkNotLocked();
        objectFormName = _objectFormName;
        return this;
    }

    @Override
    public QName objectFormName()
    {
        return objectFormName;
    }
    private QName listFormName;

    public ClientReferenceTypeInfoBuilder setListFormName(QName _listFormName)
    {
        checkNotLocked();
        listFormName = _listFormName;
        return this;
    }

    @Override
    public QName listFormName()
    {
        return listFormName;
    }
    /**
     * Private, so instances come only from the create methods, and each starts unlocked with all
     * four fields null.
     */
    private ClientReferenceTypeInfoBuilder()
    {
    }

    public static ClientReferenceTypeInfoBuilder create()
    {
        return new ClientReferenceTypeInfoBuilder();
    }

    /**
     * Assigns the fields straight from the accessors of original, bypassing checkNotLocked, and
     * shares the same references. The copy is unlocked even when original is locked, so it can be
     * edited and built again; original must not be null.
     */
    public static ClientReferenceTypeInfoBuilder create(IClientReferenceTypeInfo original)
    {
        final ClientReferenceTypeInfoBuilder builder = create();
        builder.type = original.getType();
        builder.appliedObjectQName = original.appliedObjectQName();
        builder.objectFormName = original.objectFormName();
        builder.listFormName = original.listFormName();
        return builder;
    }

    public void rewrapCollections()
    {
    }

    public IClientReferenceTypeInfo build()
    {
        // A locked instance has already passed these checks and cannot change, so it is returned
        // without checking again.
        if (_locked) return this;
        // Checks follow declaration order, so the exception names the first missing field: with
        // appliedObjectQName and listFormName both null, it reports "appliedObjectQName".
        if(type == null) {
            throw new RtMetadataFieldNotInitializedException("type");
        }
        if(appliedObjectQName == null) {
            throw new RtMetadataFieldNotInitializedException("appliedObjectQName");
        }
        if(objectFormName == null) {
            throw new RtMetadataFieldNotInitializedException("objectFormName");
        }
        if(listFormName == null) {
            throw new RtMetadataFieldNotInitializedException("listFormName");
        }
        // The flag is set only after every check passes, so a failed build leaves the builder open
        // for the missing field to be supplied.
        _locked = true;
        return this;
    }
    
// <editor-fold defaultstate="collapsed" desc="modifiable API">

    private boolean _locked = false;

    private void checkNotLocked() {
        if (_locked) throw new RtMetadataLockedException();
    }

    /**
     * Keys are matched exactly, case included; the type field is reached through "getType" and the
     * QNames through their field names. Values are cast without a null check: null is stored, a
     * value of the wrong class throws ClassCastException, an unknown key throws
     * IllegalArgumentException.
     */
    public void setField(String fieldName, Object value) {
    	checkNotLocked();
        if (fieldName.equals("getType")) {
            type = (EntityReferenceType)value;
            return;
        }
        if (fieldName.equals("appliedObjectQName")) {
            appliedObjectQName = (QName)value;
            return;
        }
        if (fieldName.equals("objectFormName")) {
            objectFormName = (QName)value;
            return;
        }
        if (fieldName.equals("listFormName")) {
            listFormName = (QName)value;
            return;
        }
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
        // Any IClientReferenceTypeInfo implementation is accepted and read only through its
        // accessors, so an object of another class with the same four values compares equal from
        // this side.
        if (!(obj instanceof IClientReferenceTypeInfo)) return false;
        final IClientReferenceTypeInfo r = (IClientReferenceTypeInfo) obj;
        // A field matches when both sides are null or when this side's equals accepts the other;
        // the first mismatch returns false.
        if (getType() == null)
        {
            if (r.getType() != null) return false;
        } else if (!type.equals(r.getType())) return false;
        if (appliedObjectQName() == null)
        {
            if (r.appliedObjectQName() != null) return false;
        } else if (!appliedObjectQName.equals(r.appliedObjectQName())) return false;
        if (objectFormName() == null)
        {
            if (r.objectFormName() != null) return false;
        } else if (!objectFormName.equals(r.objectFormName())) return false;
        if (listFormName() == null)
        {
            if (r.listFormName() != null) return false;
        } else if (!listFormName.equals(r.listFormName())) return false;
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
        if (!(obj instanceof IClientReferenceTypeInfo)) return false;
        final IClientReferenceTypeInfo r = (IClientReferenceTypeInfo) obj;
        if (getType() == null)
        {
            if (r.getType() != null) return false;
        } else if (!type.equals(r.getType())) return false;
        if (appliedObjectQName() == null)
        {
            if (r.appliedObjectQName() != null) return false;
        } else if (!appliedObjectQName.equals(r.appliedObjectQName())) return false;
        if (objectFormName() == null)
        {
            if (r.objectFormName() != null) return false;
        } else if (!objectFormName.equals(r.objectFormName())) return false;
        if (listFormName() == null)
        {
            if (r.listFormName() != null) return false;
        } else if (!listFormName.equals(r.listFormName())) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        build(); // lock immutable types
        // Seed 58, multiplier 31, with int overflow wrapping.
        int result = 58;
        // After build() no field is null, so all four terms are added: 58·31^4 + h1·31^3 + h2·31^2
        // + h3·31 + h4. With every field hash equal to 1, this is 53,564,218 + 29,791 + 961 + 31 +
        // 1 = 53,595,002.
        if (type != null) {
            result = 31 * result + type.hashCode();
        }
        if (appliedObjectQName != null) {
            result = 31 * result + appliedObjectQName.hashCode();
        }
        if (objectFormName != null) {
            result = 31 * result + objectFormName.hashCode();
        }
        if (listFormName != null) {
            result = 31 * result + listFormName.hashCode();
        }
        return result;
    }

    /**
     * Gives the same value as hashCode for the same state, including the locking build() call.
     */
    public int computeHash()
    {
        build(); // lock immutable types
        int result = 58;
        if (type != null) {
            result = 31 * result + type.hashCode();
        }
        if (appliedObjectQName != null) {
            result = 31 * result + appliedObjectQName.hashCode();
        }
        if (objectFormName != null) {
            result = 31 * result + objectFormName.hashCode();
        }
        if (listFormName != null) {
            result = 31 * result + listFormName.hashCode();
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
