// Stand-in for Kotlin's kotlin.jvm.internal.Lambda under a readable name: the base of compiled
// lambdas, keeping their arity.
package lambdas;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda<Object> {

    public LambdaBase(int arity) {
        super(arity);
    }
}
