/*
 * Ties the service injection callback to Hilt's service component interfaces.
 */
package app.injection;

import app.service.ServiceCallback;

public abstract class ServiceComponentBase implements ServiceCallback,
    dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ServiceComponent {
}
