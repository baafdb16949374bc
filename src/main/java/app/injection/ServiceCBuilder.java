/*
 * Builds a new ServiceCImpl around the shared singleton component on each build(); service()
 * returns the builder itself.
 */
package app.injection;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public final class ServiceCBuilder implements ServiceComponentBuilder {
  public final SingletonCImpl singletonC;
  public ServiceCBuilder(SingletonCImpl singletonC) {
    this.singletonC = singletonC;
  }

  @Override
  public ServiceCBuilder service(Service service) {
    return this;
  }

  @Override
  public ServiceCImpl build() {
    return new ServiceCImpl(singletonC);
  }
}
