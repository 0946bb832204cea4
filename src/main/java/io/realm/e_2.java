/*
 * Adapts the generic managed-list operator o to Date elements by checking element types in d and
 * casting to Date before delegating each read or write to the OsList field d. The casting methods
 * assume a Date argument and throw ClassCastException for anything else.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Operates on a managed list of {@link Date} values.
 */
final class e_2 extends o<Date> {

    e_2(BaseRealm realm, OsList osList, Class<Date> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object notNullObject) {
        d.c((Date)notNullObject);
    }

    @Override
    protected void d(@Nullable Object object) {
        if (object == null) {
            return;
        }
        if (!(object instanceof Date)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "java.util.Date", object.getClass().getName()));
        }
    }

    @Override
    public void m(int rowIndex, Object object) {
        d.z(rowIndex, (Date) object);
    }

    @Override
    protected void u(int rowIndex, Object object) {
        d.S(rowIndex, (Date) object);
    }

    @Override
    @Nullable
    public Date i(int index) {
        return (Date) d.w(index);
    }

    @Override
    public boolean h() {
        return false;
    }
}
