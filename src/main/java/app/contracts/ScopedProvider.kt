/*
 * A Component contract that also exposes a read-only Scope property.
 */
package app.contracts

import core.Component
import scopes.Scope

interface ScopedProvider : Component {
    val scope: Scope
}
