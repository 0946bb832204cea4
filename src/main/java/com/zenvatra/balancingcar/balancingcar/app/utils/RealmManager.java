package com.zenvatra.balancingcar.balancingcar.app.utils;

import android.content.Context;

import io.realm.Sort;
import io.realm.a0;
import io.realm.d0;
import io.realm.j0;
import io.realm.m0;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Every method uses the one static realm field. setRealm, getInstance and the private constructor
 * all write to it.
 */
public class RealmManager {
	private static a0 realm;

	/* ------------------------Realm------------------------- */

	/**
	 * set a specific realm instance
	 */
	public static void setRealm(a0 mRealm) {
		// Replaces the instance used by every later call, including calls through the singleton.
		RealmManager.realm = mRealm;
	}

	/**
	 * get manager instance, opening the default realm if none is set
	 */
	public static RealmManager getInstance() {
		// Opens the default instance only if none has been set; an instance given to setRealm is
		// kept.
		if (realm == null) {
			realm = a0.Z2();
		}
		return SingletonHolder.instance;
	}

	/**
	 * init realm
	 */
	public static a0 initRealm(Context context) {

		// The instance returned here is not stored. getInstance uses it only if the caller passes
		// it to setRealm.
		a0.h3(context);
		d0 config = new d0.a_2()
				.s("hwx_balancingcar.realm")//数据库名字
				.c(true).b(true)
				.i()
				.e();
		a0.r3(config);

		return a0.Z2();
	}

	/**
	 * get realm instance
	 */
	public static a0 getRealm() {
		return realm;
	}

	/*------------------------基本的增删改查-------------------------- **/

	/**
	 * query first data by int
	 */
	public j0 findFirstByInt(Class<? extends j0> clazz, String fieldName,
			int data) {
		return realm.s3(clazz).H(fieldName, data).d0();
	}

	/**
	 * 查找第一条数据，并且转换成unmanaged realm object
	 */
	public <T extends j0> T findFirstCopyByLong(Class<? extends j0> clazz, String fieldName,
			long data) {
		// Returns null when no row matches.
		j0 t = realm.s3(clazz).I(fieldName, data).d0();
		if (t == null) {
			return null;
		}
		return (T) realm.m2(t);
	}

	/**
	 * query first data by string, returned as unmanaged copy
	 */
	public <T extends j0> T findFirstCopyByString(Class<? extends j0> clazz, String fieldName, String value) {
		j0 t = realm.s3(clazz).K(fieldName, value).d0();
		if (t == null) {
			return null;
		}
		return (T) realm.m2(t);
	}

	/**
	 * replace single object
	 * 先清空表再插入
	 */
	public void replaceObject(Class<? extends j0> clazz, final j0 realmObject) {
		// The delete and the insert each run in their own R2 block, so nothing groups them. A null
		// realmObject leaves the table just emptied.
		deleteAllOfClass(clazz);
		insertObject(realmObject);
	}

	/**
	 * replace list
	 * 先清空表再插入
	 */
	public void replaceList(Class<? extends j0> clazz, List<? extends j0> realmList) {
		// Same two-step pattern as replaceObject.
		deleteAllOfClass(clazz);
		insertList(realmList);
	}

	/**
	 * 通过反射调用名为changeFieldn的方法修改字段
	 * 1.命名一定要按照规则
	 * 2.必须注意空指针的产生
	 */
	public void updateField(Class<? extends j0> clazz, String primaryKeyName, Object primaryKeyV, String changeFieldn

			, Object changeFieldV) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {

		// Only Integer and String keys are looked up; a key of any other type leaves object null.
		j0 object = null;
		//按主键查找
		if (primaryKeyV instanceof Integer) {
			int intV = (int) primaryKeyV;
			object = realm.s3(clazz).H(primaryKeyName, intV).d0();
		} else if (primaryKeyV instanceof String) {
			String stringV = (String) primaryKeyV;
			object = realm.s3(clazz).K(primaryKeyName, stringV).d0();
		}

		// j() runs before the setters and z(), marked as the commit, runs after them. An exception
		// from getMethod or invoke leaves z() uncalled.
		realm.j();

		if (changeFieldV instanceof Integer) {
			// An Integer value looks for a setter taking primitive int. Any other value looks for
			// a setter taking its exact runtime class, so a Long value needs setX(Long), and
			// setX(long) is not found.
			Method method = clazz.getMethod(changeFieldn, int.class);
			method.invoke(object, changeFieldV);
		} else {
			Method method = clazz.getMethod(changeFieldn, changeFieldV.getClass());
			method.invoke(object, changeFieldV);
		}

		//提交事务
		realm.z();
	}

	/**
	 * @param data           key:方法名 value：改变后的值
	 * @throws NullPointerException      data为空时抛出
	 */

	public void updateFields(Class<? extends j0> clazz, String primaryKeyName, Object primaryKeyV,

							 Map<String, Object> data) throws NullPointerException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {

		j0 object = null;

		if (primaryKeyV instanceof Integer) {
			int intV = (int) primaryKeyV;
			object = realm.s3(clazz).H(primaryKeyName, intV).d0();
		} else if (primaryKeyV instanceof String) {
			String stringV = (String) primaryKeyV;
			object = realm.s3(clazz).K(primaryKeyName, stringV).d0();
		}

		realm.j();

		//防御性编程
		if (data == null || data.isEmpty()) {
			// This check comes after j(), so an empty or null map leaves without reaching z().
			throw new NullPointerException("It can't be empty by Map");
		}

		for (Map.Entry<String, Object> entry : data.entrySet()) {

			if (entry.getValue() instanceof Integer) {
				Method method = clazz.getMethod(entry.getKey(), int.class);
				method.invoke(object, entry.getValue());

			} else {

				// Same lookup rule as updateField: exact runtime class, except Integer maps to
				// int.
				Method method = clazz.getMethod(entry.getKey(), entry.getValue().getClass());
				method.invoke(object, entry.getValue());
			}
		}
		realm.z();

	}

	/**
	 * add single object to table
	 */
	public void insertObject(final j0 realmObject) {

		// A null object is ignored here. insertList has no such check.
		if (realmObject == null) {
			return;
		}
		realm.R2(new a0.d_2() {
			@Override
			public void execute(a0 realm) {

				realm.t2(realmObject);
			}
		});
	}

	/**
	 * add data list to table
	 */
	public void insertList(final List<? extends j0> realmObjects) {

		// insertObjectAsync and insertListAsync differ from these only by calling S2 instead of
		// R2.
		realm.R2(new a0.d_2() {
			@Override
			public void execute(a0 realm) {

				realm.u2(realmObjects);
			}
		});
	}

	/**
	 * 异步执行
	 * add single object to table
	 */
	public void insertObjectAsync(final j0 realmObject) {
		realm.S2(new a0.d_2() {
			@Override
			public void execute(a0 realm) {

				realm.t2(realmObject);
			}
		});
	}

	/**
	 * 异步执行
	 * add data list to table
	 */
	public void insertListAsync(final List<? extends j0> realmObjects) {
		realm.S2(new a0.d_2() {
			@Override
			public void execute(a0 realm) {

				realm.u2(realmObjects);
			}
		});
	}

	/**
	 * delete data by int
	 */
	public void deleteAllByIntAsync(Class<? extends j0> clazz, String fileName, int data) {
		// The query runs before R2 on the calling instance. Only g() on those results runs inside
		// the block.
		final m0<? extends j0> results = realm.s3(clazz).H(fileName, data).b0();
		realm.R2(new a0.d_2() {
			@Override
			public void execute(a0 realm) {
				results.g();
			}
		});
	}

	/**
	 * delete data by long
	 */
	public void deleteAllByLong(Class<? extends j0> clazz, String fileName, long data) {
		final m0<? extends j0> results = realm.s3(clazz).I(fileName, data).b0();
		realm.R2(new a0.d_2() {
			@Override
			public void execute(a0 realm) {
				results.g();
			}
		});
	}

	/**
	 * 同步
	 * delete all data of table
	 */
	public void deleteAllOfClass(Class<? extends j0> clazz) {
		// Called by replaceObject and replaceList before they insert.
		final m0<? extends j0> results = realm.s3(clazz).b0();
		realm.R2(new a0.d_2() {
			@Override
			public void execute(a0 realm) {
				results.g();
			}
		});
	}

	/**
	 * 异步
	 * delete all data of table
	 */
	public void deleteAllOfClassAsync(Class<? extends j0> clazz) {
		final m0<? extends j0> results = realm.s3(clazz).b0();
		realm.S2(new a0.d_2() {
			@Override
			public void execute(a0 realm) {
				results.g();
			}
		});
	}

	/**
	 * 同步执行
	 */
	public void updateAllInt(Class<? extends j0> clazz, final int b) {
		final m0<? extends j0> results = realm.s3(clazz).b0();
		realm.R2(new a0.d_2() {
			@Override
			public void execute(a0 realm) {
				results.n(b);
			}
		});
	}

	public void clearResultsInTransaction(Class<? extends j0> clazz) {
		final m0<? extends j0> results = realm.s3(clazz).b0();
		realm.R2(new a0.d_2() {
			@Override
			public void execute(a0 realm) {
				results.k();
			}
		});
	}

	public void refreshResults(Class<? extends j0> clazz) {
		final m0<? extends j0> results = realm.s3(clazz).b0();
		realm.R2(new a0.d_2() {
			@Override
			public void execute(a0 realm) {
				results.j();
			}
		});
	}

	/**
	 * find all data of table
	 *
	 * @return RealmObject List
	 */
	public <T extends j0> List<T> findAllOfClass(Class<T> clazz) {
		// Every query below follows one pattern: build with s3, finish with b0 or c0, then pass
		// the results to o2 before returning.
		m0<T> results = realm.s3(clazz).b0();
		return realm.o2(results);
	}

	/**
	 * query data by int
	 */
	public List<? extends j0> queryByInt(Class<? extends j0> clazz, String fieldName, int data)
			throws NoSuchFieldException {
		m0<? extends j0> results = realm.s3(clazz).H(fieldName, data).b0();
		return realm.o2(results);
	}

	/**
	 * query data by string
	 *
	 * @return RealmObject list
	 */
	public List<? extends j0> queryByString(Class<? extends j0> clazz, String fieldName, String data)
			throws NoSuchFieldException {

		m0<? extends j0> results = realm.s3(clazz).K(fieldName, data).b0();
		return realm.o2(results);
	}

	/**
	 * query data by boolean
	 *
	 * @return RealmObject list
	 */
	public <T extends j0> List<T> queryByBoolean(Class<T> clazz, String fieldName, boolean data) {

		m0<T> results = realm.s3(clazz).D(fieldName, data).b0();
		return realm.o2(results);
	}

	/**
	 * @return RealmObject list
	 */
	public List<? extends j0> findAllUnique(Class<? extends j0> clazz) {

		m0<? extends j0> results = realm.s3(clazz).c0();
		return realm.o2(results);
	}

	/**
	 * @return RealmObject list
	 */
	public List<? extends j0> findAllUniqueByInt(Class<? extends j0> clazz, String fieldName, int data)
			throws NoSuchFieldException {

		m0<? extends j0> results = realm.s3(clazz).H(fieldName, data).c0();
		return realm.o2(results);
	}

	/**
	 * @return RealmObject list
	 */
	public List<? extends j0> findAllUniqueByString(Class<? extends j0> clazz, String fieldName, String data)
			throws NoSuchFieldException {
		m0<? extends j0> results = realm.s3(clazz).K(fieldName, data).c0();
		return realm.o2(results);
	}

	/**
	 * @param isAscend     boolean [true= ascend, false = descend]
	 * @return RealmObject list
	 */
	public List<? extends j0> findAllSortedBy(Class<? extends j0> clazz, String fieldName, Boolean isAscend) {
		// isAscend is a Boolean, so null throws NullPointerException when unboxed here.
		Sort sort = isAscend ? Sort.ASCENDING : Sort.DESCENDING;
		m0<? extends j0> results = realm.s3(clazz).b0().A(fieldName, sort);
		return realm.o2(results);
	}

	/**
	 * find list of data by int
	 *
	 * @return RealmObject list
	 */
	public <T extends j0> List<T> findAllByInt(Class<T> clazz, String fieldName, int data) {
		m0<T> results = realm.s3(clazz).H(fieldName, data).b0();
		return realm.o2(results);
	}

	/**
	 * find list of data by string
	 */
	public <T extends j0> List<T> findAllByString(Class<T> clazz, String fieldName0, String data0) {
		m0<T> results = realm.s3(clazz).K(fieldName0, data0).b0();
		return realm.o2(results);
	}

	/**
	 * filter by a string field and an int field
	 */
	public <T extends j0> List<T> findAllByStringAndInt(Class<T> clazz, String fieldName0, String data0

			, String fieldName1, int data1) {

		m0<T> results = realm.s3(clazz).K(fieldName0, data0).H(fieldName1, data1).b0();
		return realm.o2(results);
	}

	/**
	 * 单例模式，静态内部类
	 */
	private static class SingletonHolder {
		/**
		 * Built on the first getInstance call, which has already filled realm if it was null.
		 */
		private static RealmManager instance = new RealmManager(realm);
	}

	private RealmManager(a0 realm) {

		// Assigns the static field, not a per-instance one. The value passed is that same static
		// realm as read when the holder loads.
		this.realm = realm;
	}
}
