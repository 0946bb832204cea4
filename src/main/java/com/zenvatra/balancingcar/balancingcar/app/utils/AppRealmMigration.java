/*
 * Realm schema migration hook that makes no schema changes for any version; it only advances a
 * local copy of oldVersion from 888 and falls through.
 */
package com.zenvatra.balancingcar.balancingcar.app.utils;

import io.realm.RealmMigration;
import io.realm.DynamicRealm;

public class AppRealmMigration implements RealmMigration {
	@Override
	public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
		realm.getSchema();

		// 各版本暂无结构变更
		switch ((int)oldVersion){
			case 888:
				oldVersion++;
			case 889:
			default:
		}
	}
}
