package app.injection;

/**
 * Holds the singleton component for building service components.
 */
public final class ServiceCBuilder {
  public final SingletonCImpl singletonC;
  public ServiceCBuilder(SingletonCImpl singletonC) {
    this.singletonC = singletonC;
  }
}
