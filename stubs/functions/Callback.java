// Stand-in for Kotlin's kotlin.jvm.functions.Function0: a block with no arguments.
package functions;

public interface Callback {
    Object execute();
}
