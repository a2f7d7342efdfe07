package com.e1c.g5rt.appengine.core.mdd.model.collections;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 * An unmodifiable list of rt metadata values.
 */
public final class MdList<E> extends AbstractList<E> {

    public static final MdList<?> EMPTY_LIST = new MdList<>(Collections.emptyList());

    private final List<E> items;

    private MdList(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
