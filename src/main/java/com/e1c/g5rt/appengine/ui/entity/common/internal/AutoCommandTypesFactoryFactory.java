/*
 * Dagger factory for the stateless AutoCommandTypesFactory. create returns one shared factory from
 * a lazily initialized holder, while get and newInstance build a new AutoCommandTypesFactory on
 * each call.
 */
package com.e1c.g5rt.appengine.ui.entity.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoCommandTypesFactoryFactory implements Factory<AutoCommandTypesFactory> {
  @Override
  public AutoCommandTypesFactory get() {
    return newInstance();
  }

  public static AutoCommandTypesFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoCommandTypesFactory newInstance() {
    return new AutoCommandTypesFactory();
  }

  private static final class InstanceHolder {
    private static final AutoCommandTypesFactoryFactory INSTANCE = new AutoCommandTypesFactoryFactory();
  }
}
