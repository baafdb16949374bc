/*
 * Declares a one-method contract that builds an Element.Item from a FactoryInput.
 */
package app.contracts

import elements.Element
import inputs.FactoryInput

interface Factory {
    fun create(context: FactoryInput): Element.Item
}
