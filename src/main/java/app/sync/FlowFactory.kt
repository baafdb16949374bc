/*
 * Factory contract that builds the operator types used in this package, taking their behavior as
 * untyped Function0 or Function1 values and pair inputs as separate left and right handles.
 */
package app.sync

interface FlowFactory {
    fun createMapOperator (transform: Function0<*>): Operators.MapOperator
    fun createFilterOperator (
        predicate: Function0<*>
    ): FilterOperator
    fun createCounter(): Operators.Counter
    fun createPair (left: LeftInput, right: RightInput): PairOperator
    fun createBuffer(): Operators.Buffer
    fun createCollector(collector: Function0<*>): Operators.Collector
    fun createReducer(accumulate: Function1<*, *>): Operators.Reducer
    fun createTimer(capacity: Function1<*, *>): Operators.Timer
}
