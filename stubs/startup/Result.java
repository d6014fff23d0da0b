// Stand-in for the ads SDK's startup status, as AppEventListener receives it.
package startup;

public final class Result {
}
