/*
 * Dagger factory for the EntityCommonModule provider method: get delegates to provideSpi, which
 * calls the module's static method and checks that the result is not null, so each call yields a
 * new registry.
 */
package com.e1c.g5rt.appengine.ui.entity.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.RtMetadataBuildersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntityCommonModuleFactory implements Factory<RtMetadataBuildersProvider> {
  @Override
  public RtMetadataBuildersProvider get() {
    return provideSpi();
  }

  public static EntityCommonModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RtMetadataBuildersProvider provideSpi() {
    return Preconditions.checkNotNullFromProvides(EntityCommonModule.provideEntityCommonSpi());
  }

  // The single stateless factory is built when this holder class is first initialized, that is, on
  // the first call to create.
  private static final class InstanceHolder {
    private static final EntityCommonModuleFactory INSTANCE = new EntityCommonModuleFactory();
  }
}
