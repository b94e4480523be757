/*
 * Composite Algorithm. The start, pause and stop calls go to every entry of algorithms, but
 * process runs only the SVM instance and copies its output into a buffer that is reused across
 * calls.
 */
package app.location2;

import java.util.ArrayList;
import java.util.Arrays;

public class AlgoProxy extends Algorithm {

    public ArrayList<Algorithm> algorithms = new ArrayList<>();

    public SvmAlgo svmAlgo;
    /**
     * Shared three-element output that each process call overwrites and then returns, so callers
     * must copy it to keep a value.
     */
    public double[] result = new double[3];
    public AlgoProxy() {
        super(0);
        svmAlgo=new SvmAlgo();
        algorithms.add(svmAlgo);
    }

    @Override
    public void start() {
        for (int i = 0; i < algorithms.size(); i++) {
            algorithms.get(i).start();
        }
    }

    @Override
    public double[] process(double[] xyz) {
        Arrays.fill(result, 0d);
        double[] reSvm = svmAlgo.process(xyz);
        CoreLog.log("ArAlgoProxy", "pObserver SVM," + ArrayFormatter.format(reSvm, 4, false));

        double[] out = result;
        // Copies exactly three values, so the SVM output needs at least three elements or
        // arraycopy throws.
        System.arraycopy(reSvm, 0, out, 0, out.length);
        return result;
    }

    @Override
    public double[] train(double[][] points) {
        return MatrixUtil.calculate(points);
    }

    @Override
    public String name() {
        // Joins entry names with '_'. The list needs at least one entry, which the constructor
        // adds.
        StringBuilder sb = new StringBuilder(algorithms.get(0).name());
        for (int i = 1; i < algorithms.size(); i++) {
            sb.append('_').append(algorithms.get(i).name());
        }
        return sb.toString();
    }

    @Override
    public void pause() {
        for (int i = 0; i < algorithms.size(); i++) {
            algorithms.get(i).pause();
        }
    }

    @Override
    public void stop() {
        for (int i = 0; i < algorithms.size(); i++) {
            algorithms.get(i).stop();
        }
    }

}
