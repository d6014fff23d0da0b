// Stand-in for the ads SDK's startup status listener.
package startup;

public interface ResultListener {
    void onEvent(Result result);
}
