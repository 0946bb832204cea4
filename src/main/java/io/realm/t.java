/*
 * Handles list elements of type ObjectId. Writes cast each element to ObjectId before passing it
 * to d, which throws ClassCastException for other types; reads cast the result of d.w back, and
 * d(...) checks a value's type ahead of time.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import javax.annotation.Nullable;

import org.bson.types.ObjectId;

final class t extends o<ObjectId> {

    t(a_2 realm, OsList osList,
                                    Class<ObjectId> elementClazz) {
        super(realm, osList, elementClazz);
    }

    @Override
    public void c(Object element) {
        d.k((ObjectId) element);
    }

    @Override
    protected void d(@Nullable Object value) {
        // Null passes the check; any value that is not an ObjectId throws IllegalArgumentException
        // naming both types, for example with actual java.lang.String.
        if (value == null) {
            return; // allow null value
        }
        if (!(value instanceof ObjectId)) {
            throw new IllegalArgumentException(
                    String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, " +
                            "actual: %2$s .", "org.bson.types.ObjectId", value.getClass().getName()));
        }
    }

    @Override
    public void m(int index, Object element) {
        d.F(index, (ObjectId) element);
    }

    @Override
    protected void u(int index, Object element) {
        d.Y(index, (ObjectId) element);
    }

    @Override
    @Nullable
    public ObjectId i(int  index) {
        return (ObjectId) d.w(index);
    }

    @Override
    public boolean h() {
        // Always false for this element type.
        return false;
    }
}
