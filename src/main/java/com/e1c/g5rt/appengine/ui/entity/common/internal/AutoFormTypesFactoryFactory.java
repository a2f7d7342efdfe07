/*
 * Dagger factory for AutoFormTypesFactory. It keeps a provider of UiComponentTypesFactory; on each
 * get it takes a component factory from that provider and passes it to newInstance, which calls
 * the package-private constructor.
 */
package com.e1c.g5rt.appengine.ui.entity.common.internal;

import com.e1c.g5rt.appengine.core.ui.components.common.types.UiComponentTypesFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoFormTypesFactoryFactory implements Factory<AutoFormTypesFactory> {
  private final Provider<UiComponentTypesFactory> componentTypesProvider;

  public AutoFormTypesFactoryFactory(
      Provider<UiComponentTypesFactory> componentTypesProvider) {
    this.componentTypesProvider = componentTypesProvider;
  }

  // The provider is asked on every call rather than once, so whether instances share one
  // UiComponentTypesFactory depends on how that provider is scoped.
  @Override
  public AutoFormTypesFactory get() {
    return newInstance(componentTypesProvider.get());
  }

  public static AutoFormTypesFactoryFactory create(
      Provider<UiComponentTypesFactory> componentTypesProvider) {
    return new AutoFormTypesFactoryFactory(componentTypesProvider);
  }

  public static AutoFormTypesFactory newInstance(
      UiComponentTypesFactory componentTypes) {
    return new AutoFormTypesFactory(componentTypes);
  }
}
