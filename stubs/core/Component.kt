// Stand-in: the shrunk build's component type that app.contracts.ScopedProvider extends.
package core

interface Component
