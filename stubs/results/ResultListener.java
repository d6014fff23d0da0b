// Stand-in for the ads SDK's OnInitializationCompleteListener.
package results;

public interface ResultListener {
    void onResult(Result result);
}
