package com.e1c.g5rt.appengine.core.ui.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

/**
 * Stand-in for the engine's type of this name; the engine is not part of this project.
 * Where the rt metadata of UI is stored.
 */
public final class UiRtMetadataPaths {

    private UiRtMetadataPaths() {
    }

    public static RtMetadataPath projectPath(String projectName) {
        return new RtMetadataPath("projects").createChildPath(projectName);
    }
}
