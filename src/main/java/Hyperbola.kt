/*
 * Models f(x) = sa²/(x − dx) + dy on x > dx, with its slope, the x at which a given negative slope
 * occurs, and the piece through a given point with a given slope.
 */
import kotlin.math.sqrt

data class Hyperbola(val dx: Double, val dy: Double, val sa: Double) {
    operator fun plus(other: Hyperbola): Hyperbola {
        return Hyperbola(
                this.dx + other.dx,
                this.dy + other.dy,
                this.sa + other.sa
        )
    }

    operator fun minus(other: Hyperbola): Hyperbola {
        return Hyperbola(
                this.dx - other.dx,
                this.dy - other.dy,
                this.sa - other.sa
        )
    }

    fun eval(x: Double): Double {
        return sa * sa / (x - dx) + dy
    }

    fun derivative(x: Double): Double {
        return -sa * sa / (x - dx) / (x - dx)
    }

    fun byDerivative(d: Double): Double {
        return sa / sqrt(-d) + dx
    }

    companion object {
        /**
         * Sets dx so that the slope at x equals derivative, using x − dx = sa/√(−derivative), and
         * sets dy so that the value at x equals value.
         */
        fun byPoint(sa: Double, x: Double, value: Double, derivative: Double): Hyperbola {
            val derX = sa / sqrt(-derivative)
            val derY = sa * sa / derX
            return Hyperbola(x - derX, value - derY, sa)
        }
    }
}
