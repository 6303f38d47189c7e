/*
 * Accumulates the gated loudness of interleaved 16-bit audio. addSamples runs each sample through
 * two cascaded biquads and stores the mean energy of each 100 ms step. loudness then groups the
 * steps into overlapping 400 ms blocks and gates them twice. Filter state and channel position
 * persist across calls, so buffers may split anywhere, even mid-frame. A trailing partial step is
 * never counted.
 */
package thumbs;

import java.util.ArrayList;
import java.util.List;

/**
 * Integrated loudness of 16-bit interleaved PCM, fed buffer by buffer (app.audio.LoudnessKt):
 * each channel goes through the K-weighting filter, energies are summed over 100 ms steps, and
 * 400 ms blocks (75% overlap) are gated at -70 and then 10 below their mean.
 */
public final class LoudnessAccumulator {
    private final int channels;
    private final int stepFrames;
    /** Per channel: the two biquads' state x1, x2, y1, y2 each. */
    private final double[][] state;
    private final double[] shelfB = new double[3];
    private final double[] shelfA = new double[3];
    private final double[] passA = new double[3];
    private final List<Double> steps = new ArrayList<>();
    private double stepEnergy;
    private int stepFill;
    private int channel;

    public LoudnessAccumulator(int sampleRate, int channelCount) {
        this.channels = Math.max(1, channelCount);
        // Example: at 48000 Hz a step is 4800 frames, so stereo audio needs 9600 samples per step.
        this.stepFrames = Math.max(1, sampleRate / 10);
        this.state = new double[this.channels][8];
        // The high shelf of the K-weighting filter
        double k = Math.tan(Math.PI * 1681.974450955533 / sampleRate);
        double q = 0.7071752369554196;
        double vh = Math.pow(10.0, 3.999843853973347 / 20.0);
        double vb = Math.pow(vh, 0.4996667741545416);
        // Every coefficient is divided by a0, so the leading denominator term is 1 and is never
        // stored; index 0 of shelfA and passA stays 0.
        double a0 = 1.0 + k / q + k * k;
        shelfB[0] = (vh + vb * k / q + k * k) / a0;
        shelfB[1] = 2.0 * (k * k - vh) / a0;
        shelfB[2] = (vh - vb * k / q + k * k) / a0;
        shelfA[1] = 2.0 * (k * k - 1.0) / a0;
        shelfA[2] = (1.0 - k / q + k * k) / a0;
        // The high-pass of the K-weighting filter; its numerator is 1, -2, 1
        k = Math.tan(Math.PI * 38.13547087602444 / sampleRate);
        q = 0.5003270373238773;
        a0 = 1.0 + k / q + k * k;
        passA[1] = 2.0 * (k * k - 1.0) / a0;
        passA[2] = (1.0 - k / q + k * k) / a0;
    }

    public void addSamples(short[] samples) {
        for (short sample : samples) {
            double[] s = state[channel];
            double x = sample / 32768.0;
            // s[0] and s[1] are the last two inputs and s[2] and s[3] the last two shelf outputs;
            // s[4] to s[7] hold the same for the high-pass, whose input is y.
            double y = shelfB[0] * x + shelfB[1] * s[0] + shelfB[2] * s[1] - shelfA[1] * s[2] - shelfA[2] * s[3];
            s[1] = s[0];
            s[0] = x;
            s[3] = s[2];
            s[2] = y;
            double z = y - 2.0 * s[4] + s[5] - passA[1] * s[6] - passA[2] * s[7];
            s[5] = s[4];
            s[4] = y;
            s[7] = s[6];
            s[6] = z;
            stepEnergy += z * z;
            if (++channel == channels) {
                channel = 0;
                if (++stepFill == stepFrames) {
                    steps.add(stepEnergy / stepFrames);
                    stepEnergy = 0.0;
                    stepFill = 0;
                }
            }
        }
    }

    /** The gated loudness, or null when no 400 ms block is louder than -70. */
    public Double loudness() {
        List<Double> blocks = new ArrayList<>();
        // Needs at least four complete steps: with less than 400 ms of complete steps no block
        // exists and null is returned.
        for (int i = 3; i < steps.size(); i++) {
            double energy = (steps.get(i - 3) + steps.get(i - 2) + steps.get(i - 1) + steps.get(i)) / 4.0;
            if (toLoudness(energy) > -70.0) {
                blocks.add(energy);
            }
        }
        if (blocks.isEmpty()) {
            return null;
        }
        // The relative gate cannot empty the second mean, because the loudest block is at least
        // the mean and so passes. Example: blocks 1.0 and 0.001 give -0.691 and -30.691. Their
        // mean, 0.5005, gives about -3.70, so the gate is -13.70, only 1.0 remains, and the result
        // is -0.691.
        double gate = toLoudness(mean(blocks, Double.NEGATIVE_INFINITY)) - 10.0;
        return toLoudness(mean(blocks, gate));
    }

    private static double mean(List<Double> blocks, double gate) {
        double sum = 0.0;
        int count = 0;
        for (double energy : blocks) {
            if (toLoudness(energy) > gate) {
                sum += energy;
                count++;
            }
        }
        return count == 0 ? 0.0 : sum / count;
    }

    private static double toLoudness(double energy) {
        return -0.691 + 10.0 * Math.log10(energy);
    }
}
