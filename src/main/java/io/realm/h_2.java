/*
 * Handles a native list of Double elements. Values are checked in d(value) and converted with
 * Number.doubleValue() before each write, and reads cast the stored value to Double.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import javax.annotation.Nullable;

final class h_2 extends ManagedListOperator<Double> {

    h_2(BaseRealm realm, OsList osList, Class<Double> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void c(Object value) {
        d.e(((Number) value).doubleValue());
    }

    /**
     * Null passes with no error. Any non-Number, such as a String, throws IllegalArgumentException
     * naming both classes. Writes convert values, so Integer 3 is stored as 3.0.
     */
    @Override
    protected void d(@Nullable Object value) {
        if (value == null) {
            return;
        }
        if (!(value instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", Number.class.getName(), value.getClass().getName()));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void m(int index, Object value) {
        d.B(index, ((Number) value).doubleValue());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void u(int index, Object value) {
        d.U(index, ((Number) value).doubleValue());
    }

    @Override
    @SuppressWarnings("unchecked")
    @Nullable
    public Double i(int index) {
        return (Double) d.w(index);
    }

    @Override
    public boolean h() {
        return false;
    }
}
