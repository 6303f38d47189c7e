// Stand-in for a library task holding a concurrent-futures Completer to complete (androidx.concurrent.futures).
package app.results;

public class ResultHolder {
    public Object completer;
}
