/*
 * Dagger factory for EntityRtMetadataTypes. create hands out one shared factory from a lazily
 * initialized holder, while get and newInstance each build a new, stateless EntityRtMetadataTypes.
 */
package com.e1c.g5rt.appengine.ui.entity.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntityRtMetadataTypesFactory implements Factory<EntityRtMetadataTypes> {
  @Override
  public EntityRtMetadataTypes get() {
    return newInstance();
  }

  public static EntityRtMetadataTypesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityRtMetadataTypes newInstance() {
    return new EntityRtMetadataTypes();
  }

  private static final class InstanceHolder {
    private static final EntityRtMetadataTypesFactory INSTANCE = new EntityRtMetadataTypesFactory();
  }
}
