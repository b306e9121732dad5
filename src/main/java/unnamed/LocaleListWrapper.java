/*
 * Value wrapper around an Android LocaleList whose equality, hash code and text all delegate to
 * the wrapped list, so wrappers around equal lists are equal and hash alike.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final String toString() {
        return localeList.toString();
    }

    @Override
    public final int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LocaleListWrapper)) {
            return false;
        }
        LocaleList otherList = ((LocaleListWrapper) other).localeList;
        return localeList.equals(otherList);
    }

}
