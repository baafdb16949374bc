// Stand-in: the shrunk build's element type that app.contracts.Factory builds; no member is called.
package elements

interface Element {
    interface Item
}
