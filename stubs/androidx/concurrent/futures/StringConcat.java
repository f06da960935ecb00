// Stand-in for the string-concatenation helper that the shrunk build moved under this name (no
// served androidx.concurrent artifact holds it): join(value, prefix) gives prefix + value.
package androidx.concurrent.futures;

public final class StringConcat {
    private StringConcat() {}

    public static String join(Object value, String prefix) {
        return prefix + value;
    }
}
