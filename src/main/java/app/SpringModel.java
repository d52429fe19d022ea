/*
 * Damped spring that steps an animation toward finalPosition. From a position, velocity and
 * elapsed milliseconds, update returns the closed-form position and velocity after that time.
 * Stiffness k sets the natural frequency to sqrt(k), and dampingRatio selects the overdamped,
 * critical or underdamped formula. init computes the roots or damped frequency once and caches
 * them until setStiffness clears initialized. The single MotionState is reused, so each update
 * overwrites the state returned before.
 */
package app;

public final class SpringModel {
    private double dampedFrequency;
    /**
     * Double.MAX_VALUE marks that no final position has been set. The no-argument constructor
     * leaves it that way, and init then throws.
     */
    double finalPosition = Double.MAX_VALUE;
    public boolean initialized = false;
    /**
     * Default stiffness of 1500 gives a natural frequency of about 38.73 rad/s.
     */
    private double naturalFrequency = Math.sqrt(1500.0d);
    public double dampingRatio = 0.5d;
    private final MotionAnimation.MotionState result = new MotionAnimation.MotionState();
    private double rootMinus;
    private double rootPlus;
    double velocitySnapshot;
    double positionSnapshot;

    public SpringModel() {
    }

    public SpringModel(float position) {
        this.finalPosition = (double) position;
    }

    public final SpringModel setStiffness(float stiffness) {
        // Zero or negative stiffness is rejected because its square root would be zero or NaN.
        if (stiffness <= 0.0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        this.naturalFrequency = Math.sqrt((double) stiffness);
        // Forces init to recompute the roots or damped frequency from the new frequency on the
        // next update.
        this.initialized = false;
        return this;
    }

    final MotionAnimation.MotionState update(double position, double velocity, long deltaMillis) {
        init();
        // For example, a 16 ms frame becomes 0.016 s.
        double seconds = ((double) deltaMillis) / 1000.0d;
        // The formulas work on the offset from rest, and finalPosition is added back when the
        // result is stored.
        double offset = position - this.finalPosition;
        double ratio = this.dampingRatio;
        double newOffset;
        double newVelocity;
        if (ratio > 1.0d) {
            // Overdamped: sum of two decaying exponentials.
            double minus = this.rootMinus;
            // Solves A + B = offset and A*rootMinus + B*rootPlus = velocity, where B is
            // plusCoefficient and A is minusCoefficient. This makes the curve start at the given
            // position and velocity.
            double plusCoefficient = (minus * offset - velocity) / (minus - this.rootPlus);
            double minusCoefficient = offset - plusCoefficient;
            // Math.pow with e as the base is e raised to that power, so each term is an
            // exponential decay at its root's rate.
            newOffset = Math.pow(2.718281828459045d, minus * seconds) * minusCoefficient
                    + Math.pow(2.718281828459045d, this.rootPlus * seconds) * plusCoefficient;
            double minusRoot = this.rootMinus;
            double pow = Math.pow(2.718281828459045d, minusRoot * seconds);
            double plusRoot = this.rootPlus;
            newVelocity = minusCoefficient * minusRoot * pow
                    + plusCoefficient * plusRoot * Math.pow(2.718281828459045d, plusRoot * seconds);
        } else if (ratio == 1.0d) {
            // Critically damped.
            double frequency = this.naturalFrequency;
            // Uses x(t) = (x0 + (v0 + w*x0)*t) * e^(-w*t), with slope = v0 + w*x0.
            double slope = velocity + frequency * offset;
            double linear = offset + slope * seconds;
            newOffset = Math.pow(2.718281828459045d, -frequency * seconds) * linear;
            double pow = Math.pow(2.718281828459045d, -this.naturalFrequency * seconds);
            double negativeFrequency = -this.naturalFrequency;
            // Velocity is the derivative: -w times the linear part times the decay, plus slope
            // times the decay.
            newVelocity = linear * pow * negativeFrequency
                    + slope * Math.pow(2.718281828459045d, seconds * negativeFrequency);
        } else {
            // Underdamped: decaying oscillation.
            double inverseDamped = 1.0d / this.dampedFrequency;
            double frequency = this.naturalFrequency;
            // Uses x(t) = e^(-z*w*t) * (x0*cos(wd*t) + ((z*w*x0 + v0)/wd)*sin(wd*t)), with wd the
            // damped frequency.
            double sinCoefficient = inverseDamped * (ratio * frequency * offset + velocity);
            newOffset = Math.pow(2.718281828459045d, -ratio * frequency * seconds)
                    * (Math.cos(this.dampedFrequency * seconds) * offset
                    + Math.sin(this.dampedFrequency * seconds) * sinCoefficient);
            double natural = this.naturalFrequency;
            double damping = this.dampingRatio;
            double pow = Math.pow(2.718281828459045d, -damping * natural * seconds);
            double damped = this.dampedFrequency;
            double sin = Math.sin(damped * seconds);
            double dampedAgain = this.dampedFrequency;
            // Derivative of the underdamped curve, reusing newOffset for the decay term. With the
            // defaults z = 0.5 and w ≈ 38.73, the damped frequency is about 33.54 rad/s.
            newVelocity = -natural * newOffset * damping
                    + (-damped * offset * sin + sinCoefficient * dampedAgain * Math.cos(dampedAgain * seconds)) * pow;
        }
        this.result.value = (float) (newOffset + this.finalPosition);
        this.result.velocity = (float) newVelocity;
        return this.result;
    }

    private void init() {
        if (!this.initialized) {
            // The rest position must be set before any update. Otherwise the IllegalStateException
            // below is thrown.
            if (this.finalPosition != Double.MAX_VALUE) {
                double ratio = this.dampingRatio;
                double frequency;
                double negativeRatio;
                double ratioSquared;
                if (ratio > 1.0d) {
                    frequency = this.naturalFrequency;
                    negativeRatio = -ratio;
                    ratioSquared = ratio * ratio;
                    // Roots are w*(-z ± sqrt(z^2 - 1)). For z = 2 and w = 10 they are about -2.68
                    // and -37.32, both negative, so the motion decays.
                    this.rootPlus = (negativeRatio * frequency) + (Math.sqrt(ratioSquared - 1.0d) * frequency);
                    ratio = -this.dampingRatio;
                    frequency = this.naturalFrequency;
                    negativeRatio = this.dampingRatio;
                    this.rootMinus = (ratio * frequency) - (Math.sqrt((negativeRatio * negativeRatio) - 1.0d) * frequency);
                } else if (ratio >= 0.0d && ratio < 1.0d) {
                    frequency = this.naturalFrequency;
                    negativeRatio = this.dampingRatio;
                    this.dampedFrequency = Math.sqrt(1.0d - (negativeRatio * negativeRatio)) * frequency;
                }
                this.initialized = true;
                return;
            }
            throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
        }
    }
}
