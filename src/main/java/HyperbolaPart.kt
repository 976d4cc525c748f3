/**
 * Restricts a hyperbola to the x-range fromX to toX; solveOne expects these ordered by toX.
 */
data class HyperbolaPart(val hyp: Hyperbola, val fromX: Double, val toX: Double)
