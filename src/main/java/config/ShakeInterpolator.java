package config;

import android.view.animation.Interpolator;

/**
 * A shake that dies away: the value swings around the end value with the given frequency, and
 * the swing shrinks faster the smaller the amplitude is.
 */
public class ShakeInterpolator implements Interpolator {
    private final double amplitude;
    private final double frequency;

    public ShakeInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (1 - Math.exp(-time / amplitude) * Math.cos(frequency * time));
    }
}
