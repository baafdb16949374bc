// Stand-in: the shrunk build's operator types that FlowFactory names; no member of them is called.
package app.sync

interface Operators {
    interface MapOperator
    interface Counter
    interface Buffer
    interface Collector
    interface Reducer
    interface Timer
}

interface FilterOperator
interface PairOperator
interface LeftInput
interface RightInput
