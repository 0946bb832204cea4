package com.zenvatra.balancingcar.balancingcar.app.utils;

import io.realm.g0;
import io.realm.i;

public class AppRealmMigration implements g0 {
	@Override
	public void a(i realm, long oldVersion, long newVersion) {
		realm.U0();

		// 各版本暂无结构变更
		switch ((int)oldVersion){
			// Cases fall through so each step runs in order. None of them changes the schema.
			case 888:
				oldVersion++;
			case 889:
			default:
		}
	}
}
