package com.e1c.g5rt.utils.common;

import java.util.Objects;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 * A name in English and, where given, in Russian.
 */
public final class Term {

    private final String en;
    private final String ru;

    private Term(String en, String ru) {
        this.en = en;
        this.ru = ru;
    }

    public static Term term(String en) {
        return new Term(en, null);
    }

    public static Term term(String en, String ru) {
        return new Term(en, ru);
    }

    public String en() {
        return en;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Term)) {
            return false;
        }
        Term term = (Term) other;
        return en.equals(term.en) && Objects.equals(ru, term.ru);
    }

    @Override
    public int hashCode() {
        return Objects.hash(en, ru);
    }

    @Override
    public String toString() {
        return ru == null ? en : en + "/" + ru;
    }
}
