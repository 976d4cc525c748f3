/*
 * Builds, for each input group, a curve of hyperbola pieces over an extra amount x, then merges
 * all groups by sweeping slopes so that every active piece shares one slope, and prints the merged
 * value at each query. readOne makes the pieces, main merges them through events sorted by slope,
 * and solveOne looks each query up in the merged list.
 */
import kotlin.math.absoluteValue
import kotlin.math.sqrt

const val EPS = 1e-9

fun readOne(): List<HyperbolaPart> {
    val data = readInts()
    val n = data[0]
    val current = data.subList(1, n + 1)
    val requiredInts = data.subList(n + 1, data.size)

    val total = requiredInts.sum()
    val required = requiredInts.map { it.toDouble() / total }
    val sum = current.sum()
    // Term i, current[i] − required[i]·(sum+x), changes sign at x = diffs[i]; for example, current
    // [3,1] with weights [1,1] gives sum 4 and diffs [2, −2].
    val diffs = (0 until n).map { current[it] / required[it] - sum }

    val changes = (
            diffs.filter { it > 0 } + listOf(0.0)
            ).sorted()

    val result = mutableListOf<HyperbolaPart>()

    for ((l, r) in changes.zipWithNext()) {
        if (r - l < EPS) {
            continue // skip degenerate intervals
        }
        val rp = (l + r) / 2

        // collapse the per-item terms on this interval into one hyperbola
        val a = (0 until n).map {
            if (current[it] - required[it] * (sum + rp) > 0) {
                -required[it]
            } else {
                required[it]
            }
        }.sum() - 1

        val b = (0 until n).map {
            (if (current[it] - required[it] * (sum + rp) > 0) {
                1
            } else {
                -1
            }) * (current[it] - required[it] * sum)

        }.sum()
        val c = sum.toDouble()

        require(b - a * c > EPS)
        val hyp = Hyperbola(-c, a, sqrt(b - a * c))

        result.add(HyperbolaPart(hyp, l, r))
    }

    return result
}

fun solveOne(hyps: List<HyperbolaPart>, position: Double): Double {
    // The insertion point is the first piece with toX ≥ position; past the last piece, or for
    // results below 1e-12, the answer is 0.
    var pos = hyps.binarySearchBy(position) { it.toX }
    if (pos < 0) pos = -pos - 1
    return if (pos == hyps.size) 0.0 else hyps[pos].hyp.eval(position).let {
        if (it < 1e-12) 0.0 else it
    }
}


fun main() {
    val (n, _) = readInts()
    val parts = List(n) { readOne() }

    val qs = readLongs()

    data class Event(val d: Double, val isAdd: Boolean, val sa: Double)

    val events = (
            parts.flatten().map {
                listOf(
                        Event(it.hyp.derivative(it.fromX), true, it.hyp.sa),
                        Event(it.hyp.derivative(it.toX), false, it.hyp.sa)
                )
            }.flatten().sortedBy { it.d })
    var currentSa = 0.0
    var currentPos = 0.0
    var currentValue = parts.fold(0.0) { acc, part -> acc + (part.firstOrNull()?.hyp?.eval(0.0) ?: 0.0) }
    var currentD = Double.NEGATIVE_INFINITY

    var cnt = 0

    val result = mutableListOf<HyperbolaPart>()

    for (event in events) {
        if (cnt > 0) {
            val fromX = currentPos
            // The active pieces act as one hyperbola whose sa is their sum, so x and value advance
            // by the sum of each member's move to slope event.d.
            val next = Hyperbola.byPoint(currentSa, currentPos, currentValue, currentD)
            val toX = next.byDerivative(event.d)


            if ((fromX - toX).absoluteValue > EPS) {
                result.add(HyperbolaPart(next, fromX, toX))
            }

            currentValue = next.eval(toX)
            currentPos = toX
        }
        if (event.isAdd) {
            cnt++
            currentSa += event.sa
        } else {
            cnt--
            currentSa -= event.sa
        }
        currentD = event.d
    }

    println(qs.map { solveOne(result, it.toDouble()) }.joinToString("\n"))
}

private fun readLn() = readLine()!!

private fun readInt() = readLn().toInt()

private fun readStrings() = readLn().split(" ")

private fun readInts() = readStrings().map { it.toInt() }

private fun readLongs() = readStrings().map { it.toLong() }
