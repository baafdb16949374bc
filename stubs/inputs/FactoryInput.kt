// Stand-in: the shrunk build's input type of app.contracts.Factory; no member is called.
package inputs

interface FactoryInput
