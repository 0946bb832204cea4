package com.zenvatra.balancingcar.balancingcar.app.utils;

import android.content.Context;

import io.realm.Sort;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Every method uses the one static realm field. setRealm, getInstance and the private constructor
 * all write to it.
 */
public class RealmManager {
	private static Realm realm;

	/* ------------------------Realm------------------------- */

	/**
	 * set a specific realm instance
	 */
	public static void setRealm(Realm mRealm) {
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
			realm = Realm.getDefaultInstance();
		}
		return SingletonHolder.instance;
	}

	/**
	 * init realm
	 */
	public static Realm initRealm(Context context) {

		// The instance returned here is not stored. getInstance uses it only if the caller passes
		// it to setRealm.
		Realm.init(context);
		RealmConfiguration config = new RealmConfiguration.Builder()
				.name("hwx_balancingcar.realm")//数据库名字
				.allowWritesOnUiThread(true).allowQueriesOnUiThread(true)
				.deleteRealmIfMigrationNeeded()
				.build();
		Realm.setDefaultConfiguration(config);

		return Realm.getDefaultInstance();
	}

	/**
	 * get realm instance
	 */
	public static Realm getRealm() {
		return realm;
	}

	/*------------------------基本的增删改查-------------------------- **/

	/**
	 * query first data by int
	 */
	public RealmObject findFirstByInt(Class<? extends RealmObject> clazz, String fieldName,
			int data) {
		return realm.where(clazz).equalTo(fieldName, data).findFirst();
	}

	/**
	 * 查找第一条数据，并且转换成unmanaged realm object
	 */
	public <T extends RealmObject> T findFirstCopyByLong(Class<? extends RealmObject> clazz, String fieldName,
			long data) {
		// Returns null when no row matches.
		RealmObject t = realm.where(clazz).equalTo(fieldName, data).findFirst();
		if (t == null) {
			return null;
		}
		return (T) realm.copyFromRealm(t);
	}

	/**
	 * query first data by string, returned as unmanaged copy
	 */
	public <T extends RealmObject> T findFirstCopyByString(Class<? extends RealmObject> clazz, String fieldName, String value) {
		RealmObject t = realm.where(clazz).equalTo(fieldName, value).findFirst();
		if (t == null) {
			return null;
		}
		return (T) realm.copyFromRealm(t);
	}

	/**
	 * replace single object
	 * 先清空表再插入
	 */
	public void replaceObject(Class<? extends RealmObject> clazz, final RealmObject realmObject) {
		// The delete and the insert each run in their own executeTransaction block, so nothing groups them. A null
		// realmObject leaves the table just emptied.
		deleteAllOfClass(clazz);
		insertObject(realmObject);
	}

	/**
	 * replace list
	 * 先清空表再插入
	 */
	public void replaceList(Class<? extends RealmObject> clazz, List<? extends RealmObject> realmList) {
		// Same two-step pattern as replaceObject.
		deleteAllOfClass(clazz);
		insertList(realmList);
	}

	/**
	 * 通过反射调用名为changeFieldn的方法修改字段
	 * 1.命名一定要按照规则
	 * 2.必须注意空指针的产生
	 */
	public void updateField(Class<? extends RealmObject> clazz, String primaryKeyName, Object primaryKeyV, String changeFieldn

			, Object changeFieldV) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {

		// Only Integer and String keys are looked up; a key of any other type leaves object null.
		RealmObject object = null;
		//按主键查找
		if (primaryKeyV instanceof Integer) {
			int intV = (int) primaryKeyV;
			object = realm.where(clazz).equalTo(primaryKeyName, intV).findFirst();
		} else if (primaryKeyV instanceof String) {
			String stringV = (String) primaryKeyV;
			object = realm.where(clazz).equalTo(primaryKeyName, stringV).findFirst();
		}

		// beginTransaction() runs before the setters and commitTransaction(), marked as the commit, runs after them. An exception
		// from getMethod or invoke (no such setter, or no matching row) cancels the transaction and is thrown on.
		realm.beginTransaction();

		try {
			if (changeFieldV instanceof Integer) {
				// An Integer value looks for a setter taking primitive int. Any other value looks for
				// a setter taking its exact runtime class, else the primitive it boxes, so a Long value
				// finds setX(Long) or setX(long).
				Method method = clazz.getMethod(changeFieldn, int.class);
				method.invoke(object, changeFieldV);
			} else {
				Method method = setter(clazz, changeFieldn, changeFieldV);
				method.invoke(object, changeFieldV);
			}
		} catch (Exception e) {
			realm.cancelTransaction();
			throw e;
		}

		//提交事务
		realm.commitTransaction();
	}

	/**
	 * @param data           key:方法名 value：改变后的值
	 * @throws NullPointerException      data为空时抛出
	 */

	public void updateFields(Class<? extends RealmObject> clazz, String primaryKeyName, Object primaryKeyV,

							 Map<String, Object> data) throws NullPointerException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {

		RealmObject object = null;

		if (primaryKeyV instanceof Integer) {
			int intV = (int) primaryKeyV;
			object = realm.where(clazz).equalTo(primaryKeyName, intV).findFirst();
		} else if (primaryKeyV instanceof String) {
			String stringV = (String) primaryKeyV;
			object = realm.where(clazz).equalTo(primaryKeyName, stringV).findFirst();
		}

		realm.beginTransaction();

		try {
			//防御性编程
			if (data == null || data.isEmpty()) {
				// This check comes after beginTransaction(), so an empty or null map cancels the transaction below.
				throw new NullPointerException("It can't be empty by Map");
			}

			for (Map.Entry<String, Object> entry : data.entrySet()) {

				if (entry.getValue() instanceof Integer) {
					Method method = clazz.getMethod(entry.getKey(), int.class);
					method.invoke(object, entry.getValue());

				} else {

					// Same lookup rule as updateField: exact runtime class or the primitive it boxes,
					// except Integer maps to int.
					Method method = setter(clazz, entry.getKey(), entry.getValue());
					method.invoke(object, entry.getValue());
				}
			}
		} catch (Exception e) {
			realm.cancelTransaction();
			throw e;
		}
		realm.commitTransaction();

	}

	/**
	 * the setter taking the value's class, else the primitive type it boxes (Long to long, Boolean to boolean ...)
	 */
	private static Method setter(Class<?> clazz, String name, Object value) throws NoSuchMethodException {
		try {
			return clazz.getMethod(name, value.getClass());
		} catch (NoSuchMethodException e) {
			try {
				return clazz.getMethod(name, (Class<?>) value.getClass().getField("TYPE").get(null));
			} catch (ReflectiveOperationException other) {
				throw e;
			}
		}
	}

	/**
	 * add single object to table
	 */
	public void insertObject(final RealmObject realmObject) {

		// A null object is ignored here. insertList has no such check.
		if (realmObject == null) {
			return;
		}
		realm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {

				realm.copyToRealmOrUpdate(realmObject);
			}
		});
	}

	/**
	 * add data list to table
	 */
	public void insertList(final List<? extends RealmObject> realmObjects) {

		// insertObjectAsync and insertListAsync differ from these only by calling executeTransactionAsync instead of
		// executeTransaction.
		realm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {

				realm.copyToRealmOrUpdate(realmObjects);
			}
		});
	}

	/**
	 * 异步执行
	 * add single object to table
	 */
	public void insertObjectAsync(final RealmObject realmObject) {
		realm.executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {

				realm.copyToRealmOrUpdate(realmObject);
			}
		});
	}

	/**
	 * 异步执行
	 * add data list to table
	 */
	public void insertListAsync(final List<? extends RealmObject> realmObjects) {
		realm.executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {

				realm.copyToRealmOrUpdate(realmObjects);
			}
		});
	}

	/**
	 * delete data by int
	 */
	public void deleteAllByIntAsync(Class<? extends RealmObject> clazz, String fieldName, int data) {
		// The query runs before executeTransaction on the calling instance. Only deleteAllFromRealm() on those results runs inside
		// the block.
		final RealmResults<? extends RealmObject> results = realm.where(clazz).equalTo(fieldName, data).findAll();
		realm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				results.deleteAllFromRealm();
			}
		});
	}

	/**
	 * delete data by long
	 */
	public void deleteAllByLong(Class<? extends RealmObject> clazz, String fieldName, long data) {
		final RealmResults<? extends RealmObject> results = realm.where(clazz).equalTo(fieldName, data).findAll();
		realm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				results.deleteAllFromRealm();
			}
		});
	}

	/**
	 * 同步
	 * delete all data of table
	 */
	public void deleteAllOfClass(Class<? extends RealmObject> clazz) {
		// Called by replaceObject and replaceList before they insert.
		final RealmResults<? extends RealmObject> results = realm.where(clazz).findAll();
		realm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				results.deleteAllFromRealm();
			}
		});
	}

	/**
	 * 异步
	 * delete all data of table
	 */
	public void deleteAllOfClassAsync(Class<? extends RealmObject> clazz) {
		final RealmResults<? extends RealmObject> results = realm.where(clazz).findAll();
		realm.executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				results.deleteAllFromRealm();
			}
		});
	}

	/**
	 * 同步执行
	 */
	public void updateAllInt(Class<? extends RealmObject> clazz, final int index) {
		final RealmResults<? extends RealmObject> results = realm.where(clazz).findAll();
		realm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				results.deleteFromRealm(index);
			}
		});
	}

	public void clearResultsInTransaction(Class<? extends RealmObject> clazz) {
		final RealmResults<? extends RealmObject> results = realm.where(clazz).findAll();
		realm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				results.deleteLastFromRealm();
			}
		});
	}

	public void refreshResults(Class<? extends RealmObject> clazz) {
		final RealmResults<? extends RealmObject> results = realm.where(clazz).findAll();
		realm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				results.load();
			}
		});
	}

	/**
	 * find all data of table
	 *
	 * @return RealmObject List
	 */
	public <T extends RealmObject> List<T> findAllOfClass(Class<T> clazz) {
		// Every query below follows one pattern: build with where, finish with findAll, then pass
		// the results to copyFromRealm before returning.
		RealmResults<T> results = realm.where(clazz).findAll();
		return realm.copyFromRealm(results);
	}

	/**
	 * query data by int
	 */
	public List<? extends RealmObject> queryByInt(Class<? extends RealmObject> clazz, String fieldName, int data)
			throws NoSuchFieldException {
		RealmResults<? extends RealmObject> results = realm.where(clazz).equalTo(fieldName, data).findAll();
		return realm.copyFromRealm(results);
	}

	/**
	 * query data by string
	 *
	 * @return RealmObject list
	 */
	public List<? extends RealmObject> queryByString(Class<? extends RealmObject> clazz, String fieldName, String data)
			throws NoSuchFieldException {

		RealmResults<? extends RealmObject> results = realm.where(clazz).equalTo(fieldName, data).findAll();
		return realm.copyFromRealm(results);
	}

	/**
	 * query data by boolean
	 *
	 * @return RealmObject list
	 */
	public <T extends RealmObject> List<T> queryByBoolean(Class<T> clazz, String fieldName, boolean data) {

		RealmResults<T> results = realm.where(clazz).equalTo(fieldName, data).findAll();
		return realm.copyFromRealm(results);
	}

	/**
	 * @return RealmObject list
	 */
	public List<? extends RealmObject> findAllUnique(Class<? extends RealmObject> clazz) {

		RealmResults<? extends RealmObject> results = realm.where(clazz).findAll();
		return realm.copyFromRealm(results);
	}

	/**
	 * @return RealmObject list
	 */
	public List<? extends RealmObject> findAllUniqueByInt(Class<? extends RealmObject> clazz, String fieldName, int data)
			throws NoSuchFieldException {

		RealmResults<? extends RealmObject> results = realm.where(clazz).equalTo(fieldName, data).findAll();
		return realm.copyFromRealm(results);
	}

	/**
	 * @return RealmObject list
	 */
	public List<? extends RealmObject> findAllUniqueByString(Class<? extends RealmObject> clazz, String fieldName, String data)
			throws NoSuchFieldException {
		RealmResults<? extends RealmObject> results = realm.where(clazz).equalTo(fieldName, data).findAll();
		return realm.copyFromRealm(results);
	}

	/**
	 * @param isAscend     boolean [true= ascend, false = descend]
	 * @return RealmObject list
	 */
	public List<? extends RealmObject> findAllSortedBy(Class<? extends RealmObject> clazz, String fieldName, Boolean isAscend) {
		// isAscend is a Boolean, so null throws NullPointerException when unboxed here.
		Sort sort = isAscend ? Sort.ASCENDING : Sort.DESCENDING;
		RealmResults<? extends RealmObject> results = realm.where(clazz).findAll().sort(fieldName, sort);
		return realm.copyFromRealm(results);
	}

	/**
	 * find list of data by int
	 *
	 * @return RealmObject list
	 */
	public <T extends RealmObject> List<T> findAllByInt(Class<T> clazz, String fieldName, int data) {
		RealmResults<T> results = realm.where(clazz).equalTo(fieldName, data).findAll();
		return realm.copyFromRealm(results);
	}

	/**
	 * find list of data by string
	 */
	public <T extends RealmObject> List<T> findAllByString(Class<T> clazz, String fieldName0, String data0) {
		RealmResults<T> results = realm.where(clazz).equalTo(fieldName0, data0).findAll();
		return realm.copyFromRealm(results);
	}

	/**
	 * filter by a string field and an int field
	 */
	public <T extends RealmObject> List<T> findAllByStringAndInt(Class<T> clazz, String fieldName0, String data0

			, String fieldName1, int data1) {

		RealmResults<T> results = realm.where(clazz).equalTo(fieldName0, data0).equalTo(fieldName1, data1).findAll();
		return realm.copyFromRealm(results);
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

	private RealmManager(Realm realm) {

		// Assigns the static field, not a per-instance one. The value passed is that same static
		// realm as read when the holder loads.
		this.realm = realm;
	}
}
