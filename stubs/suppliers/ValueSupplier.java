// Stand-in for a flag library's value supplier (a Supplier of Object).
package suppliers;

public interface ValueSupplier {
    Object get();
}
