// Stand-in for a data library's row cache: the cursor consumer that CollectingCallback
// implements and the localized name it collects.
package cache;

import java.util.Objects;

public final class RowCache {

    public interface CursorConsumer {
        Object collectRows(Object cursor);
    }

    /**
     * A name and its locale. Two names are equal when both strings are; the extra object is not
     * compared.
     */
    public static final class LocalizedName {
        public final String name;
        public final String locale;
        public final Object extra;

        public LocalizedName(String name, String locale, Object extra) {
            this.name = name;
            this.locale = locale;
            this.extra = extra;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof LocalizedName)) {
                return false;
            }
            LocalizedName that = (LocalizedName) other;
            return Objects.equals(name, that.name) && Objects.equals(locale, that.locale);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, locale);
        }
    }
}
