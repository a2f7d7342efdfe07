package com.e1c.g5rt.appengine.core.mdd.model.id;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 * Where an rt metadata record is stored: a list of segments.
 */
public final class RtMetadataPath {

    private final List<String> segments;

    public RtMetadataPath(String root) {
        this(Collections.singletonList(root));
    }

    private RtMetadataPath(List<String> segments) {
        this.segments = segments;
    }

    public RtMetadataPath createChildPath(String... children) {
        List<String> child = new ArrayList<>(segments);
        child.addAll(Arrays.asList(children));
        return new RtMetadataPath(child);
    }

    public String getLastSegment() {
        return segments.get(segments.size() - 1);
    }

    /**
     * @return the path without its last segment, or null for a path of one segment
     */
    public RtMetadataPath getParent() {
        return segments.size() == 1 ? null : new RtMetadataPath(segments.subList(0, segments.size() - 1));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RtMetadataPath && segments.equals(((RtMetadataPath) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (String segment : segments) {
            text.append(text.length() == 0 ? "" : "/").append(segment);
        }
        return text.toString();
    }
}
