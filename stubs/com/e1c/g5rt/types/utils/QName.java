package com.e1c.g5rt.types.utils;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 * A name inside a namespace.
 */
public final class QName {

    private final Namespace namespace;
    private final String name;

    public QName(Namespace namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public Namespace getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return namespace.asString() + "." + name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QName && namespace.equals(((QName) other).namespace)
                && name.equals(((QName) other).name);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + name.hashCode();
    }

    @Override
    public String toString() {
        return getFullName();
    }
}
