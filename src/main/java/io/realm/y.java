/*
 * Converts JSON into Realm lists of simple values, choosing a branch by the element class. a reads
 * one array from a streaming JsonReader into a new RealmList. b writes a field of a JSONObject
 * into the native list behind an existing RealmList. Both store JSON null elements as nulls, and
 * both send any element class they do not handle to c, which throws.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.OsList;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;

import javax.annotation.Nullable;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class y {

    /**
     * Returns null, not an empty list, when the whole value is JSON null. The reader must be
     * positioned on the value, and on success it ends just past the closing bracket. An empty
     * array gives an empty list.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    static <E> RealmList<E> a(Class<E> collectionType, JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        // It's a list
        reader.beginArray();
        //noinspection unchecked
        RealmList<E> list = new RealmList<>();
        // Only the exact classes tested below match; any other class falls through to c.
        if (collectionType == Boolean.class) {
            while (reader.hasNext()) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    list.add(null);
                } else {
                    list.add((E) Boolean.valueOf(reader.nextBoolean()));
                }
            }
        } else if (collectionType == Float.class) {
            while (reader.hasNext()) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    list.add(null);
                } else {
                    // The double is narrowed to float, so digits beyond float precision are lost.
                    list.add((E) Float.valueOf((float) reader.nextDouble()));
                }
            }
        } else if (collectionType == Double.class) {
            while (reader.hasNext()) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    list.add(null);
                } else {
                    list.add((E) Double.valueOf(reader.nextDouble()));
                }
            }
        } else if (collectionType == String.class) {
            while (reader.hasNext()) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    list.add(null);
                } else {
                    list.add((E) reader.nextString());
                }
            }
        } else if (collectionType == byte[].class) {
            while (reader.hasNext()) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    list.add(null);
                } else {
                    // Each string is passed through JsonUtils.a, and the returned byte array is
                    // stored as is.
                    byte[] item = JsonUtils.a(reader.nextString());
                    list.add((E) item);
                }
            }
        } else if (collectionType == Date.class) {
            while (reader.hasNext()) {
                // A Date may arrive as a number token, used directly as milliseconds for new Date,
                // or as any other token, read as a string and handed to JsonUtils.b.
                JsonToken token = reader.peek();
                if (token == JsonToken.NULL) {
                    reader.skipValue();
                    list.add(null);
                } else if (token == JsonToken.NUMBER) {
                    list.add((E) new Date(reader.nextLong()));
                } else {
                    list.add((E) JsonUtils.b(reader.nextString()));
                }
            }
        } else if (collectionType == Long.class) {
            while (reader.hasNext()) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    list.add(null);
                } else {
                    list.add((E) Long.valueOf(reader.nextLong()));
                }
            }
        } else if (collectionType == Integer.class) {
            while (reader.hasNext()) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    list.add(null);
                } else {
                    // nextLong is read and then narrowed with a cast, so out-of-range values wrap
                    // silently: 3000000000 becomes -1294967296.
                    list.add((E) Integer.valueOf((int) reader.nextLong()));
                }
            }
        } else if (collectionType == Short.class) {
            while (reader.hasNext()) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    list.add(null);
                } else {
                    // The same narrowing applies to short, so 70000 becomes 4464.
                    list.add((E) Short.valueOf((short) reader.nextLong()));
                }
            }
        } else if (collectionType == Byte.class) {
            while (reader.hasNext()) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    list.add(null);
                } else {
                    // For byte, 300 becomes 44.
                    list.add((E) Byte.valueOf((byte) reader.nextLong()));
                }
            }
        } else if (collectionType == ObjectId.class) {
            while (reader.hasNext()) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    list.add(null);
                } else {
                    // The string goes to the ObjectId constructor, which rejects text it cannot
                    // read as an id.
                    list.add((E) new ObjectId(reader.nextString()));
                }
            }
        } else if (collectionType == Decimal128.class) {
            while (reader.hasNext()) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    list.add(null);
                } else {
                    list.add((E) Decimal128.q(reader.nextString()));
                }
            }
        } else {
            // c always throws, so endArray is never reached and the reader is left inside the
            // array.
            c(collectionType);
        }
        reader.endArray();
        return list;
    }

    /**
     * Leaves the list untouched when the key is absent. When the value is JSON null or an array,
     * nativeList.M() runs first, and for an array the elements are then written in index order.
     * Elements go straight to the OsList returned by list.M(), and the branch is chosen by the
     * class held in list.d.
     */
    static <E> void b(RealmList<E> list, JSONObject json, String fieldName) throws JSONException {
        // Handle non-existing list.
        if (!json.has(fieldName)) {
            return;
        }

        OsList nativeList = list.M();

        if (json.isNull(fieldName)) {
            nativeList.M();
        } else {
            JSONArray array = json.getJSONArray(fieldName);
            nativeList.M();

            int size = array.length();
            //noinspection UnnecessaryLocalVariable
            Class<E> elementType = list.d;

            if (elementType == Boolean.class) {
                for (int i = 0; i < size; i++) {
                    // JSON null entries are written through j() instead of a value, so positions
                    // stay aligned with the array indices.
                    if (array.isNull(i)) {
                        nativeList.j();
                    } else {
                        nativeList.b(array.getBoolean(i));
                    }
                }
            } else if (elementType == Float.class) {
                for (int i = 0; i < size; i++) {
                    if (array.isNull(i)) {
                        nativeList.j();
                    } else {
                        // The value is read as a double and narrowed, as in a.
                        nativeList.f((float) array.getDouble(i));
                    }
                }
            } else if (elementType == Double.class) {
                for (int i = 0; i < size; i++) {
                    if (array.isNull(i)) {
                        nativeList.j();
                    } else {
                        nativeList.e(array.getDouble(i));
                    }
                }
            } else if (elementType == String.class) {
                for (int i = 0; i < size; i++) {
                    if (array.isNull(i)) {
                        nativeList.j();
                    } else {
                        nativeList.m(array.getString(i));
                    }
                }
            } else if (elementType == byte[].class) {
                for (int i = 0; i < size; i++) {
                    if (array.isNull(i)) {
                        nativeList.j();
                    } else {
                        // This uses the same JsonUtils.a path as the streaming reader, so both
                        // entry points store the same bytes for the same string.
                        byte[] item = JsonUtils.a(array.getString(i));
                        nativeList.a(item);
                    }
                }
            } else if (elementType == Date.class) {
                for (int i = 0; i < size; i++) {
                    if (array.isNull(i)) {
                        nativeList.j();
                    } else {
                        // Strings go through JsonUtils.b; any other value is read with getLong, so
                        // a number is taken as milliseconds.
                        Object item = array.get(i);
                        if (item instanceof String) {
                            nativeList.c(JsonUtils.b((String) item));
                        } else {
                            nativeList.c(new Date(array.getLong(i)));
                        }
                    }
                }
            } else if (elementType == Long.class || elementType == Integer.class || elementType == Short.class || elementType == Byte.class) {
                for (int i = 0; i < size; i++) {
                    if (array.isNull(i)) {
                        nativeList.j();
                    } else {
                        nativeList.i(array.getLong(i));
                    }
                }
            } else if (elementType == ObjectId.class) {
                for (int i = 0; i < size; i++) {
                    if (array.isNull(i)) {
                        nativeList.j();
                    } else {
                        // A string builds a new ObjectId; any other value is cast directly, which
                        // works only if the JSONObject already holds an ObjectId instance.
                        Object item = array.get(i);
                        if (item instanceof String) {
                            nativeList.k(new ObjectId((String)item));
                        } else {
                            nativeList.k((ObjectId) item);
                        }
                    }
                }
            } else if (elementType == Decimal128.class) {
                for (int i = 0; i < size; i++) {
                    if (array.isNull(i)) {
                        nativeList.j();
                    } else {
                        // The checks run in order: a stored Decimal128, then a string, then an
                        // Integer, Long or Double number, each converted to a Decimal128.
                        Object item = array.get(i);
                        if (item instanceof Decimal128) {
                            nativeList.d((Decimal128) item);
                        } else if (item instanceof String) {
                            nativeList.d(Decimal128.q((String) item));
                        } else if (item instanceof Integer) {
                            nativeList.d(new Decimal128((int) item));
                        } else if (item instanceof Long) {
                            nativeList.d(new Decimal128((long) item));
                        } else if (item instanceof Double) {
                            // new BigDecimal(double) keeps the exact binary value, so 0.1 is
                            // stored as 0.1000000000000000055511151231257827021181583404541015625,
                            // not as 0.1.
                            nativeList.d(new Decimal128(new BigDecimal((double) item)));
                        } else {
                            nativeList.d((Decimal128) item);
                        }
                    }
                }
            } else {
                c(elementType);
            }
        }
    }

    /**
     * Both readers share this. String.format prints a null class as "null" through %s, so a
     * message is still produced.
     */
    private static void c(@Nullable Class elementType) {
        throw new IllegalArgumentException(String.format(Locale.ENGLISH,"Element type '%s' is not handled.", elementType));
    }

}
