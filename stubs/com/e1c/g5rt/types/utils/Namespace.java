package com.e1c.g5rt.types.utils;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 */
public final class Namespace {

    private final String text;

    public Namespace(String text) {
        this.text = text;
    }

    public String asString() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Namespace && text.equals(((Namespace) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
