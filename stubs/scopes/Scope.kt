// Stand-in: the shrunk build's scope type that app.contracts.ScopedProvider exposes.
package scopes

interface Scope
