/*
 * Tests the budget solver in two ways. The end-to-end tests swap System.in and System.out, run
 * main, and parse each printed line as a Double. The other tests call readOne, solveOne and
 * Hyperbola directly. Every numeric comparison allows a tolerance of 1e-9.
 */
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertEquals

class BudgetTest {
    private fun <T> withInput(input: String, block: () -> T): T {
        val oldIn = System.`in`
        System.setIn(ByteArrayInputStream(input.toByteArray()))
        try {
            return block()
        } finally {
            // Restoring in finally gives later tests the real input stream back even when the
            // block throws.
            System.setIn(oldIn)
        }
    }

    private fun runMain(input: String): List<Double> {
        val oldOut = System.out
        val out = ByteArrayOutputStream()
        System.setOut(PrintStream(out, true))
        try {
            withInput(input) { main() }
        } finally {
            System.setOut(oldOut)
        }
        return out.toString().trim().lines().map { it.toDouble() }
    }

    private fun assertClose(expected: List<Double>, actual: List<Double>) {
        // The size check comes first because zip stops at the shorter list, so extra or missing
        // output lines would otherwise pass.
        assertEquals(expected.size, actual.size)
        expected.zip(actual).forEach { (e, a) -> assertEquals(e, a, 1e-9) }
    }

    @Test
    fun mainPrintsLeastDeviationForEachAmount() {
        assertClose(
                listOf(1.0, 16.0 / 21, 0.4327955589886, 0.0),
                runMain("2 4\n3 1 2 3 1 1 1\n2 5 1 1 1\n0 1 3 100\n")
        )
    }

    @Test
    fun budgetsAlreadyInProportionCountAsZero() {
        assertClose(
                listOf(11.0 / 21, 3.0 / 13, 1.0 / 15, 0.0),
                runMain("3 4\n1 5 3\n2 1 2 3 4\n2 4 2 1 1\n0 1 2 30\n")
        )
    }

    @Test
    fun readOnePiecesFollowOneAnotherUntilLastItemFallsToItsShare() {
        // Amounts 5, 4, 0 with equal shares of 9 + x: the items fall to their share at x = 3 and x = 6.
        val parts = withInput("3 5 4 0 1 1 1\n") { readOne() }
        assertEquals(listOf(0.0 to 3.0, 3.0 to 6.0), parts.map { it.fromX to it.toX })
        // Both pieces must give the same value at their shared boundary x = 3.
        assertEquals(parts[0].hyp.eval(3.0), parts[1].hyp.eval(3.0), 1e-9)
        assertEquals(0.0, parts[1].hyp.eval(6.0), 1e-9)
    }

    @Test
    fun solveOneReadsThePieceHoldingThePosition() {
        val first = HyperbolaPart(Hyperbola(-1.0, 0.0, 1.0), 0.0, 1.0)
        val second = HyperbolaPart(Hyperbola(-2.0, 0.0, 2.0), 1.0, 4.0)
        // Position 3 lies in the second piece's range from 1 to 4.
        assertEquals(4.0 / 5, solveOne(listOf(first, second), 3.0), 1e-9)
        // A position past the last piece's end yields exactly 0.0.
        assertEquals(0.0, solveOne(listOf(first, second), 5.0))
    }

    @Test
    fun hyperbolaCalls() {
        // The three checks below confirm that the curve has value 5 and slope -0.5 at position 3,
        // and that byDerivative maps slope -0.5 back to position 3.
        val h = Hyperbola.byPoint(2.0, 3.0, 5.0, -0.5)
        assertEquals(5.0, h.eval(3.0), 1e-9)
        assertEquals(-0.5, h.derivative(3.0), 1e-9)
        assertEquals(3.0, h.byDerivative(-0.5), 1e-9)
        // Sum and difference work coefficient by coefficient, so 1+3, 2+4 and 3+5 give 4, 6 and 8.
        assertEquals(Hyperbola(4.0, 6.0, 8.0), Hyperbola(1.0, 2.0, 3.0) + Hyperbola(3.0, 4.0, 5.0))
        assertEquals(Hyperbola(-2.0, -2.0, -2.0), Hyperbola(1.0, 2.0, 3.0) - Hyperbola(3.0, 4.0, 5.0))
    }
}
