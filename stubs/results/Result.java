// Stand-in for the ads SDK's InitializationStatus: what AdsInitializer hands its listener.
package results;

public final class Result {
}
